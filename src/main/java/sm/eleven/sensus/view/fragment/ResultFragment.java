/*
 * Shows the list of mix results for one service code, plus an optional sub-service code, both
 * taken from the fragment arguments. onCreate reads the arguments, takes three ViewModels scoped
 * to the host activity and loads the content strings. onCreateView builds the header, the branding
 * and an adapter that starts with an empty list. When the fragment becomes visible,
 * setUserVisibleHint chooses a query on the shared MixerViewModel by service and sub-service,
 * using the colors already stored there, and observes the LiveData it returns so that each emitted
 * list reaches the adapter. The host activity must implement the listener interface, because the
 * fragment hands that listener to the adapter.
 */
package sm.eleven.sensus.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.MixerResult;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.domain.viewmodel.MixerViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.adapter.ResultAdapter;
import sm.eleven.sensus.view.dialog.NectarDialog;
import sm.eleven.sensus.view.utils.Util;

/**
 * A fragment representing a list of Items.
 */
public class ResultFragment extends BaseFragment implements NectarDialog.OnDialogCloseListener {


    /**
     * Set in onAttach from the host activity and cleared in onDetach; onCreateView passes it to
     * the adapter, so the view must be built while the fragment is attached.
     */
    private OnResutFragmentInteractionListener mListener;
    /**
     * Service code from the arguments; "c", "g", "intensa", "morbida" and "l" have their own
     * branches, and any other value falls to the final else in both branding and result queries.
     */
    private String mService;
    /**
     * Optional sub-service code; null selects the gray-level result queries, and "ct", "tst" or
     * "bci" selects a nuance query, while any other non-null value matches no switch case and
     * loads nothing.
     */
    private String mSubService;
    private MixerViewModel mViewModel;
    private IlluminaViewModel mIlluminaViewModel;
    private ResultAdapter mResultAdapter;
    /**
     * Content strings stored in onCreate so that onCreateView can read the step label from them by
     * index.
     */
    private List<Content> mContents;
    private AccountViewModel mAccountViewModel;

    public final static String SERVICE_KEY = "service";
    public final static String SUB_SERVICE_KEY = "subservice";

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ResultFragment() {
    }

    /**
     * Stores only the service, so mSubService stays null and the fragment takes the gray-level
     * result queries and the plain logos.
     */
    public static ResultFragment newInstance(String service) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putString(SERVICE_KEY, service);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Stores both codes, so for services "c", "g", "l" and the default branch the nuance queries
     * run and the nectar logo variants are shown.
     */
    public static ResultFragment newInstance(String service, String subService) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putString(SERVICE_KEY, service);
        args.putString(SUB_SERVICE_KEY, subService);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the fullscreen system UI flag and hides the support action bar each time the fragment
     * resumes; the cast requires an AppCompatActivity host, and a host without an action bar is
     * skipped by the null check.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("ResultFragment", "onresum");
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();

        if (actionBar != null) actionBar.hide();
    }

    /**
     * Arguments are optional here, but later code calls mService.equals, so callers are expected
     * to create the fragment through one of the newInstance methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mService = getArguments().getString(SERVICE_KEY);
            mSubService = getArguments().getString(SUB_SERVICE_KEY);
        }

        // Scoping to the activity rather than the fragment makes these the same ViewModel
        // instances other screens in that activity use, which is how the starting color, desired
        // color and gray level chosen earlier reach this fragment.
        mViewModel = ViewModelProviders.of(getActivity()).get(MixerViewModel.class);
        mIlluminaViewModel = ViewModelProviders.of(getActivity()).get(IlluminaViewModel.class);
        mAccountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);

        // Loaded here, before onCreateView runs, because the view reads entry 7 of this list while
        // it is being built.
        mContents = mIlluminaViewModel.getContentsSync();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        View view = inflater.inflate(R.layout.fragment_color_first, container, false);

        TextView txtStepLabel = view.findViewById(R.id.txtStepLabel);
        // The step label is the content entry at index 7, looked up through Util.getContent.
        txtStepLabel.setText(Util.getContent(mContents, 7));

        ImageView img = view.findViewById(R.id.progressLine);
        // The progress indicator is always drawn full on this screen.
        img.setImageResource(R.drawable.progress_line_full);
        ImageButton btnAccount = view.findViewById(R.id.btnAccount);


        // Home finishes the whole host activity rather than popping this fragment.
        ImageButton btnHome =  view.findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResultFragment.this.getActivity().finish();
            }
        });

        ImageView logo = view.findViewById(R.id.imgLogo);
        ImageView nectarLogo = view.findViewById(R.id.imgLogo2);

        // The second logo is visible only for service "l"; setLogoAndColors then sets its image
        // only when a sub-service is present, so otherwise it keeps the image from the layout.
        if (mService.equals("l")) {
            nectarLogo.setVisibility(View.VISIBLE);
        } else {
            nectarLogo.setVisibility(View.GONE);
        }

        ViewGroup viewGroup = view.findViewById(R.id.fullscreen_content_controls);


        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter begins with an empty list and is filled later through setResults when an
        // observed query emits; this fragment is passed too, since it implements the dialog close
        // callback.
        mResultAdapter = new ResultAdapter(mListener, getActivity().getPackageName(), mViewModel, new ArrayList<MixerResult>(), mService, getActivity(), mSubService, getFragmentManager(), this);
        recyclerView.setAdapter(mResultAdapter);

        // Runs after every view is found, because it writes the logo images and the background
        // color of the controls container.
        setLogoAndColors(logo, nectarLogo, viewGroup);
        setAccountBtn(btnAccount);
        // Both user drawables and the account ViewModel are handed to Util.setUserImage, which
        // decides which image the account button shows.
        Util.setUserImage(btnAccount, R.drawable.user, R.drawable.userdis, mAccountViewModel);


        return view;
    }


    /**
     * Protected so that a subclass can give the account button a different action; the default
     * opens the account screen.
     */
    protected void setAccountBtn(ImageButton btnAccount) {
        btnAccount.setOnClickListener((View v) -> startAccount());
    }


    /**
     * Chooses the logo and the controls background by service, and for most services chooses the
     * nectar logo variant when a sub-service is set. For example, service "g" with sub-service
     * "ct" gets the Giulietta nectar logo on yellow, and "intensa" and "morbida" share the same
     * logo and blue and ignore the sub-service. For "l" the main logo is always the Color Grace
     * image, and a sub-service changes the second logo instead. Any unmatched code gets the M3K
     * brown branch.
     */
    protected void setLogoAndColors(ImageView logo, ImageView nectarLogo, ViewGroup viewGroup) {
        if (mService.equals("c")) {
            if (mSubService != null) {
                logo.setImageResource(R.drawable.mc2_nectar_logo);
            } else {
                logo.setImageResource(R.drawable.mc2logo);
            }

            viewGroup.setBackgroundColor(getResources().getColor(R.color.mc2_green));

        } else if (mService.equals("g")) {
            if (mSubService != null) {
                logo.setImageResource(R.drawable.giulietta_nectart_logo);
            } else {
                logo.setImageResource(R.drawable.logo_giulietta);
            }

            viewGroup.setBackgroundColor(getResources().getColor(R.color.giulietta_yellow));
        } else if (mService.equals("intensa")) {
            logo.setImageResource(R.drawable.logo_mc2_fast_color_3x);
            viewGroup.setBackgroundColor(getResources().getColor(R.color.fast_blue));
        } else if (mService.equals("morbida")) {
            logo.setImageResource(R.drawable.logo_mc2_fast_color_3x);
            viewGroup.setBackgroundColor(getResources().getColor(R.color.fast_blue));
        } else if (mService.equals("l")) {
            logo.setImageResource(R.drawable.logo_color_grace);
            if (mSubService != null) {
                nectarLogo.setImageResource(R.drawable.logo_color_grace_nectar);
            } else {
                logo.setImageResource(R.drawable.logo_color_grace);
            }
            viewGroup.setBackgroundColor(getResources().getColor(R.color.color_grace));
        } else {
            if (mSubService != null) {
                logo.setImageResource(R.drawable.m3k_nectar_logo);
            } else {
                logo.setImageResource(R.drawable.logo_m3k);
            }
            viewGroup.setBackgroundColor(getResources().getColor(R.color.m3k_brown));

        }
    }


    /**
     * Starts AccountActivity on top of the host without finishing it, so back returns to the
     * results.
     */
    private void startAccount() {
        Intent intent = new Intent(getActivity(), AccountActivity.class);
        startActivity(intent);
    }

    /**
     * Fails as soon as the fragment attaches if the host does not implement the listener, instead
     * of failing later when the adapter is built.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnResutFragmentInteractionListener) {
            mListener = (OnResutFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnResutFragmentInteractionListener");
        }
    }


    /**
     * Nothing is queried until the hint becomes true. The branch reads mViewModel and
     * mResultAdapter, so it relies on onCreate and onCreateView having run. Each true hint
     * registers a new observer owned by this fragment, and LiveData removes it when the fragment
     * is destroyed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            // With a sub-service, the service picks the query family and the sub-service picks the
            // query within it; for example, "c" with "tst" calls getNuanceTST.
            if (mSubService != null) {

                if (mService.equals("c")) {
                    switch (mSubService) {
                        case "ct":
                            // The starting and desired colors are read from the shared ViewModel
                            // at the moment the hint arrives, not when the fragment was created.
                            mViewModel.getNuanceCT(mViewModel.getStartingColor(), mViewModel.getDesiredColor()).observe(this, new androidx.lifecycle.Observer<List<MixerResult>>() {
                                @Override
                                public void onChanged(List<MixerResult> mixerResults) {
                                    mResultAdapter.setResults(mixerResults);
                                }
                            });
                            break;
                        case "tst":
                            mViewModel.getNuanceTST(mViewModel.getStartingColor(), mViewModel.getDesiredColor()).observe(this, new androidx.lifecycle.Observer<List<MixerResult>>() {
                                @Override
                                public void onChanged(List<MixerResult> mixerResults) {
                                    mResultAdapter.setResults(mixerResults);
                                }
                            });
                            break;
                        case "bci":
                            mViewModel.getNuanceBCI(mViewModel.getStartingColor(), mViewModel.getDesiredColor()).observe(this, new androidx.lifecycle.Observer<List<MixerResult>>() {
                                @Override
                                public void onChanged(List<MixerResult> mixerResults) {
                                    mResultAdapter.setResults(mixerResults);
                                }
                            });
                            break;
                    }
                } else if (mService.equals("g")) {
                    switch (mSubService) {
                        case "ct":
                            mViewModel.getGiuliettaNuanceCT(mViewModel.getStartingColor(), mViewModel.getDesiredColor()).observe(this, new androidx.lifecycle.Observer<List<MixerResult>>() {
                                @Override
                                public void onChanged(List<MixerResult> mixerResults) {
                                    mResultAdapter.setResults(mixerResults);
                                }
                            });
                            break;
                        case "tst":
                            mViewModel.getGiuliettaNuanceTST(mViewModel.getStartingColor(), mViewModel.getDesiredColor()).observe(this, new androidx.lifecycle.Observer<List<MixerResult>>() {
                                @Override
                                public void onChanged(List<MixerResult> mixerResults) {
                                    mResultAdapter.setResults(mixerResults);
                                }
                            });
                            break;
                        case "bci":
                            mViewModel.getGiuliettaNuanceBCI(mViewModel.getStartingColor(), mViewModel.getDesiredColor()).observe(this, new androidx.lifecycle.Observer<List<MixerResult>>() {
                                @Override
                                public void onChanged(List<MixerResult> mixerResults) {
                                    mResultAdapter.setResults(mixerResults);
                                }
                            });
                            break;
                    }
                } else if (mService.equals("l")) {
                    switch (mSubService) {
                        case "ct":
                            mViewModel.getM3kGraceNuanceCT(mViewModel.getStartingColor(), mViewModel.getDesiredColor()).observe(this, new androidx.lifecycle.Observer<List<MixerResult>>() {
                                @Override
                                public void onChanged(List<MixerResult> mixerResults) {
                                    mResultAdapter.setResults(mixerResults);
                                }
                            });
                            break;
                        case "tst":
                            mViewModel.getM3kGraceNuanceTST(mViewModel.getStartingColor(), mViewModel.getDesiredColor()).observe(this, new androidx.lifecycle.Observer<List<MixerResult>>() {
                                @Override
                                public void onChanged(List<MixerResult> mixerResults) {
                                    mResultAdapter.setResults(mixerResults);
                                }
                            });
                            break;
                        case "bci":
                            mViewModel.getM3kGraceNuanceBCI(mViewModel.getStartingColor(), mViewModel.getDesiredColor()).observe(this, new androidx.lifecycle.Observer<List<MixerResult>>() {
                                @Override
                                public void onChanged(List<MixerResult> mixerResults) {
                                    mResultAdapter.setResults(mixerResults);
                                }
                            });
                            break;
                    }
                } else {
                    switch (mSubService) {
                        case "ct":
                            mViewModel.getM3kNuanceCT(mViewModel.getStartingColor(), mViewModel.getDesiredColor()).observe(this, new androidx.lifecycle.Observer<List<MixerResult>>() {
                                @Override
                                public void onChanged(List<MixerResult> mixerResults) {
                                    mResultAdapter.setResults(mixerResults);
                                }
                            });
                            break;
                        case "tst":
                            mViewModel.getM3kNuanceTST(mViewModel.getStartingColor(), mViewModel.getDesiredColor()).observe(this, new androidx.lifecycle.Observer<List<MixerResult>>() {
                                @Override
                                public void onChanged(List<MixerResult> mixerResults) {
                                    mResultAdapter.setResults(mixerResults);
                                }
                            });
                            break;
                        case "bci":
                            mViewModel.getM3kNuanceBCI(mViewModel.getStartingColor(), mViewModel.getDesiredColor()).observe(this, new androidx.lifecycle.Observer<List<MixerResult>>() {
                                @Override
                                public void onChanged(List<MixerResult> mixerResults) {
                                    mResultAdapter.setResults(mixerResults);
                                }
                            });
                            break;
                    }
                }

            } else {
                // Without a sub-service the gray level is passed as a third argument, and a null
                // service loads nothing.
                if (mService != null) {
                    if (mService.equals("c")) {
                        mViewModel.getResults(mViewModel.getStartingColor(), mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(this, new Observer<List<MixerResult>>() {
                            @Override
                            public void onChanged(List<MixerResult> mixerResults) {
                                // Each result's description is logged before the whole list
                                // reaches the adapter.
                                for (MixerResult mixerResult : mixerResults) {
                                    Log.d("RESULT", mixerResult.getDescrizione());
                                }
                                mResultAdapter.setResults(mixerResults);
                            }
                        });
                    } else if (mService.equals("g")) {
                        mViewModel.getResultsGiulietta(mViewModel.getStartingColor(), mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(this, new Observer<List<MixerResult>>() {
                            @Override
                            public void onChanged(List<MixerResult> mixerResults) {
                                for (MixerResult mixerResult : mixerResults) {
                                    Log.d("RESULT", mixerResult.getDescrizione());
                                }
                                mResultAdapter.setResults(mixerResults);
                            }
                        });
                    } else if (mService.equals("intensa")) {
                        mViewModel.getResultsFastIntensa(mViewModel.getStartingColor(), mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(this, new Observer<List<MixerResult>>() {
                            @Override
                            public void onChanged(List<MixerResult> mixerResults) {
                                for (MixerResult mixerResult : mixerResults) {
                                    Log.d("RESULT", mixerResult.getDescrizione());
                                }
                                mResultAdapter.setResults(mixerResults);
                            }
                        });
                    } else if (mService.equals("morbida")) {
                        mViewModel.getResultsFastMorbida(mViewModel.getStartingColor(), mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(this, new Observer<List<MixerResult>>() {
                            @Override
                            public void onChanged(List<MixerResult> mixerResults) {
                                for (MixerResult mixerResult : mixerResults) {
                                    Log.d("RESULT", mixerResult.getDescrizione());
                                }
                                mResultAdapter.setResults(mixerResults);
                            }
                        });
                    } else if (mService.equals("l")) {
                        mViewModel.getResultsM3KGrace(mViewModel.getStartingColor(), mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(this, new Observer<List<MixerResult>>() {
                            @Override
                            public void onChanged(List<MixerResult> mixerResults) {
                                for (MixerResult mixerResult : mixerResults) {
                                    Log.d("RESULT", mixerResult.getDescrizione());
                                }
                                mResultAdapter.setResults(mixerResults);
                            }
                        });
                    } else {
                        mViewModel.getResultsM3K(mViewModel.getStartingColor(), mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(this, new Observer<List<MixerResult>>() {
                            @Override
                            public void onChanged(List<MixerResult> mixerResults) {
                                for (MixerResult mixerResult : mixerResults) {
                                    Log.d("RESULT", mixerResult.getDescrizione());
                                }
                                mResultAdapter.setResults(mixerResults);
                            }
                        });
                    }
                }

            }

        }
    }


    /**
     * Repeats onResume's steps so the fullscreen flag is set and the action bar hidden again when
     * the dialog closes.
     */
    @Override
    public void onDialogClose() {
        Log.d("ResultFragment", "onresum");
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();

        if (actionBar != null) actionBar.hide();
    }

    @Override
    public void onStart() {

        super.onStart();
    }

    /**
     * Dropping the reference keeps the detached host activity from being held by this fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * The host activity must implement this; the fragment never calls it itself and only passes
     * the instance to ResultAdapter.
     */
    public interface OnResutFragmentInteractionListener {
        void onResultFragmentInteraction(Integer position);
    }


}
