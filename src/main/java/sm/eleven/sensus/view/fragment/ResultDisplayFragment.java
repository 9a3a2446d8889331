/*
 * Shows one colour-mixing result for a service key taken from the fragment arguments; a
 * sub-service key switches it to a nectar variant. onCreate takes the activity-scoped
 * MixerViewModel and AccountViewModel and a content list, and onCreateView inflates a layout
 * chosen by the service key, binds its views and wires the home, close, account and save buttons.
 * setupViews runs from onResume and whenever the fragment becomes visible with a view; it observes
 * the matching result query and fills the views, either inline for plain results or through
 * nectarResult. The field result holds the row on screen, and the save flow reads it: a login
 * check opens buildDialog, and buildConfig turns the service keys and view-model state into a
 * MixerConfiguration saved through the account view model. The host activity must implement
 * OnResultDisplayCloseListener, and when that host is AccountActivity the fragment picks results
 * by nuance, hides saving and pops the back stack on close.
 */
package sm.eleven.sensus.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.api.MixerConfiguration;
import sm.eleven.sensus.domain.MixerResult;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.table.Nuance;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.MixerViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.utils.Util;

public class ResultDisplayFragment extends BaseFragment {

    /**
     * Argument key for the service. The display code recognises "c", "g", "intensa", "morbida" and
     * "l", and sends every other value down the M3K branch; buildConfig additionally matches "m".
     */
    public static final String SERVICE_KEY = "service";
    /**
     * Argument key for the optional sub-service. When it is present the nectar path runs. The
     * values "ct", "bci" and "tst" are matched in nectarResult and buildConfig.
     */
    public static final String SUB_SERVICE_KEY = "subservice";
    private static final String TAG = ResultDisplayFragment.class.getName();

    /**
     * Host activity, set in onAttach before onCreate. Several branches test whether it is an
     * AccountActivity and change how results are picked, whether saving is offered and how closing
     * works.
     */
    private OnResultDisplayCloseListener mListener;
    /**
     * Both view models come from the host activity's scope, so they outlive this fragment's view
     * and are the same instances any other fragment of that activity obtains.
     */
    private MixerViewModel mViewModel;
    private AccountViewModel mAccountViewModel;
    /**
     * Loaded once in onCreate. nectarResult, buildDialog and the not-logged-in message read texts
     * from it through Util.getContent with numeric keys, while the plain-result observers use the
     * live getContents list instead.
     */
    private List<Content> mContents;
    /**
     * Row currently on screen. Result observers and nectarResult assign it. The contents observers
     * read it when they fire, so they show whichever row it holds by then, and buildDialog passes
     * it to buildConfig when saving.
     */
    private MixerResult result;
    /**
     * Bound in onCreateView. In nectar mode the second and third colour rows are reused for
     * oxidant and nectar data rather than colours.
     */
    private TextView nuanceNumber, nuanceDesc, time,
            color1, color1name, color1quant,
            color2, color2name, color2quant,
            vol, volQuant, volText, title;
    private ImageButton home, close,  btnAccount,btnSave;
    private ImageView imgProd, imgLogo, imgLogo2, nuanceImg;

    /**
     * Read from the arguments in onCreate and dereferenced without a null check in onCreateView,
     * setupViews, nectarResult and buildConfig, so the fragment must be built through one of the
     * newInstance factories.
     */
    private String mService;
    private String mSubService;
    private Integer mPosition;

    /**
     * Without a sub-service mSubService stays null, so setupViews takes the plain path that
     * queries by starting colour, desired colour and gray level.
     */
    public static ResultDisplayFragment newInstance(String service) {
        ResultDisplayFragment fragment = new ResultDisplayFragment();
        Bundle args = new Bundle();
        args.putString(SERVICE_KEY, service);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Supplying a sub-service makes setupViews take the nectar path, and onCreateView also swaps
     * the product image.
     */
    public static ResultDisplayFragment newInstance(String service, String subService) {
        ResultDisplayFragment fragment = new ResultDisplayFragment();
        Bundle args = new Bundle();
        args.putString(SERVICE_KEY, service);
        args.putString(SUB_SERVICE_KEY, subService);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(getActivity()).get(MixerViewModel.class);
        mAccountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        // Read here once, rather than observed, so that the click handlers and nectarResult can
        // look up texts without waiting on a callback.
        mContents = mViewModel.getContentsSync();
        // Both factories always set arguments, so the null case only arises when the fragment is
        // created another way, leaving mService null.
        if (getArguments() != null) {
            mService = getArguments().getString(SERVICE_KEY);
            mSubService = getArguments().getString(SUB_SERVICE_KEY);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = null;

        // Layout chosen by service key, for example "intensa" inflates the fast intensa layout.
        // Any key not listed here, including "m", gets the plain M3K layout.
        if (mService.equals("c")) {
            v = inflater.inflate(R.layout.fragment_display_result_mc2, container, false);
        } else if (mService.equals("g")) {
            v = inflater.inflate(R.layout.fragment_display_result_giuli, container, false);
        } else if (mService.equals("intensa")) {
            v = inflater.inflate(R.layout.fragment_display_result_fast_intensa, container, false);
        } else if (mService.equals("morbida")) {
            v = inflater.inflate(R.layout.fragment_display_result_fast_morbida, container, false);
        }else if (mService.equals("l")) {
            v = inflater.inflate(R.layout.fragment_display_result_m3k_grace, container, false);
        }else  {
            v = inflater.inflate(R.layout.fragment_display_result_m3k, container, false);
        }

        // Every layout must contain home, btnAccount and btnSave, because they are used below
        // without a null check. close is null-checked and may be absent, and imgLogo2 is only
        // touched in the "l" nectar branch, so only the Grace layout needs it.
        nuanceNumber = v.findViewById(R.id.txtNuanceColor);
        nuanceDesc = v.findViewById(R.id.txtNuanceName);
        nuanceImg = v.findViewById(R.id.imgResult);
        time = v.findViewById(R.id.txtTime);
        color1 = v.findViewById(R.id.txtColor1);
        color1name = v.findViewById(R.id.txtColorName);
        color1quant = v.findViewById(R.id.txtColorQuant);
        color2 = v.findViewById(R.id.txtColor2);
        color2name = v.findViewById(R.id.txtColor2Name);
        color2quant = v.findViewById(R.id.txtColor2Quant);
        vol = v.findViewById(R.id.txtColor3);
        volQuant = v.findViewById(R.id.txtColor3Quant);
        volText = v.findViewById(R.id.txtColor3Name);
        title = v.findViewById(R.id.textView4);
        home = v.findViewById(R.id.btnHome);
        close = v.findViewById(R.id.included_menu_close);
        imgProd = v.findViewById(R.id.imageView35);
        btnSave = v.findViewById(R.id.btnSave);
        imgLogo = v.findViewById(R.id.imageView34);
        imgLogo2 = v.findViewById(R.id.imageView341);

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home ends the whole host activity rather than just removing this fragment.
                getActivity().finish();
            }
        });
        // Some layouts may have no close button, so its listener is only attached when one is
        // found.
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is notified first. Under AccountActivity the fragment then pops
                    // the back stack itself, so the previous fragment comes back.
                    mListener.onResultDisplayClose();
                    if (mListener instanceof AccountActivity) {
                        getFragmentManager().popBackStack();
                    }
                }
            });
        }

        btnAccount = v.findViewById(R.id.btnAccount);

        btnAccount.setOnClickListener(cv -> {
            startAccount();
        });

        // Set here and again in onResume, so the icon is refreshed every time the fragment
        // resumes.
        Util.setUserImage(btnAccount, R.drawable.user, R.drawable.userdis, mAccountViewModel);

        // Only the nectar path changes the product image. Without a sub-service the layout's own
        // image stays, and any service other than "c", "g" or "l" gets the M3K nectar tube.
        if(mSubService != null) {
            // Set image accordingly
            if (mService.equals("c")) {
                imgProd.setImageResource(R.drawable.mc2_nectar);
            } else if (mService.equals("g")) {
                imgProd.setImageResource(R.drawable.tubi_giulietta_nectar);
            }else if (mService.equals("l")) {
                imgProd.setImageResource(R.drawable.tubi_m3k_grace_nectar);
            } else {
                imgProd.setImageResource(R.drawable.tubi_m3k_nectar);
            }
        }

        // The login check is asynchronous: subscribe takes a success consumer and an error
        // consumer. A false result and an error both show the same message, content 31, so a
        // failed check looks like being logged out.
        btnSave.setOnClickListener( clickedView -> {
            mAccountViewModel.isLoggedIn().subscribe(success -> {
                        if (success) {
                            buildDialog();
                        } else {
                            Util.createOkOnlyDialog("Sens.ùs", Util.getContent(mContents, 31), ResultDisplayFragment.this.getActivity(),
                                    (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                    }).show();
                        }
                    },
                    error -> {
                        Util.createOkOnlyDialog("Sens.ùs", Util.getContent(mContents, 31), ResultDisplayFragment.this.getActivity(),
                                (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                }).show();
                    });
        } );

        // Inside AccountActivity this overrides the listener set just above, hiding the button and
        // removing its handler. setupViews applies the same visibility rule again each time it
        // runs.
        if(mListener instanceof AccountActivity) {
            btnSave.setVisibility(View.INVISIBLE);
            btnSave.setOnClickListener(null);
        }

        return v;
    }

    /**
     * Opens AccountActivity on top of the current activity; this fragment and its host stay on the
     * back stack.
     */
    private void startAccount() {
        startActivity(new Intent(getActivity(), AccountActivity.class));
    }

    /**
     * Runs from onResume and from setUserVisibleHint, so it can run several times. Each run
     * registers fresh observers with this fragment as lifecycle owner. Earlier observers stay
     * active until the fragment is destroyed, so every one of them writes into the same views.
     */
    private void setupViews() {
        // Shown by default, but never inside AccountActivity. The "l" branches below hide it again.
        btnSave.setVisibility(mListener instanceof AccountActivity ? View.INVISIBLE : View.VISIBLE);
        // Nectar path: the query takes the sub-service, getLunghezza and the current nuance, and
        // every branch hands the list to nectarResult, which shows only the first row.
        if(mSubService != null) {
            if(mService.equals("c")) {
                mViewModel.getResultsNectar(mSubService, mViewModel.getLunghezza(), mViewModel.getCurrentNuance()).observe(ResultDisplayFragment.this, new Observer<List<MixerResult>>() {
                    @Override
                    public void onChanged(List<MixerResult> mixerResults) {
                        nectarResult(mixerResults);
                    }
                });
            } else if(mService.equals("g")){
                mViewModel.getGiuliettaResultsNectar(mSubService, mViewModel.getLunghezza(), mViewModel.getCurrentNuance()).observe(ResultDisplayFragment.this, new Observer<List<MixerResult>>() {
                    @Override
                    public void onChanged(List<MixerResult> mixerResults) {
                        nectarResult(mixerResults);
                    }
                });
            } else if(mService.equals("l")){
                // GONE, unlike the INVISIBLE used elsewhere, so the button also gives up its space
                // in the Grace layout.
                btnSave.setVisibility(View.GONE);
                mViewModel.getM3kGraceResultsNectar( mSubService, mViewModel.getLunghezza(), mViewModel.getCurrentNuance()).observe(ResultDisplayFragment.this, new Observer<List<MixerResult>>() {
                    @Override
                    public void onChanged(List<MixerResult> mixerResults) {
                        nectarResult(mixerResults);
                    }
                });
            } else {
                mViewModel.getM3kResultsNectar(mSubService, mViewModel.getLunghezza(), mViewModel.getCurrentNuance()).observe(ResultDisplayFragment.this, new Observer<List<MixerResult>>() {
                    @Override
                    public void onChanged(List<MixerResult> mixerResults) {
                        nectarResult(mixerResults);
                    }
                });
            }
        } else {

        // Plain path: each service queries by starting colour, desired colour and gray level. The
        // five branches repeat the same display steps and differ only in the result query and in
        // which nuance lookup (getNuance, getNuanceGiuli, getNuanceFast or getNuanceM3k) names the
        // colours, so a change to the display has to be made in all five.
        if (mService.equals("c")) {

            mViewModel.getResults(mViewModel.getStartingColor(), mViewModel.getDesiredColor(), mViewModel.getGrayLevel())
                    .observe(ResultDisplayFragment.this, new Observer<List<MixerResult>>() {
                        @Override
                        public void onChanged(List<MixerResult> mixerResults) {
                            // A null or empty list changes nothing, so the views keep whatever a
                            // previous callback or the layout put there.
                            if (mixerResults != null) {
                                if(mixerResults.size() > 0) {
                                    Log.d(TAG, "Results size: " + mixerResults.size());
                                    if (mListener instanceof AccountActivity) {
                                        // Under AccountActivity the result is chosen by nuance
                                        // code, not by position. If several rows match, the last
                                        // one wins. If none matches, result keeps whatever it held
                                        // before this callback; with none held, nothing is shown.
                                        for (MixerResult mr : mixerResults) {
                                            if (mr.getNuance().equals(mViewModel.getCurrentNuance())) {
                                                result = mr;
                                            }
                                        }
                                        if (result == null) return;
                                    } else {
                                        // Outside AccountActivity the row is picked by index. With
                                        // three results, positions 0 to 2 are shown, while 3, -1
                                        // or a null position return before anything is updated.
                                        if (hasNoResultAtCurrentPosition(mixerResults)) return;
                                        result = mixerResults.get(mViewModel.getCurrentPosition());
                                    }

                                    nuanceNumber.setText(result.getNuance());
                                    nuanceDesc.setText(result.getDescrizione());
                                    time.setText(result.getTempoPosa());
                                    color1.setText(result.getColore1());
                                    color1quant.setText(result.getQuantita1());
                                    // The colour name arrives later through its own LiveData.
                                    // Until then, or when no nuance matches and n is null,
                                    // color1name keeps its previous text.
                                    mViewModel.getNuance(result.getColore1()).observe(ResultDisplayFragment.this, new Observer<Nuance>() {
                                        @Override
                                        public void onChanged(Nuance n) {
                                            if (n != null) {
                                                color1name.setText(n.getDescrizione());
                                            }
                                        }
                                    });


                                    // An empty second colour means a single-colour mix. The three
                                    // second-colour views are made invisible rather than gone, so
                                    // they keep their space in the layout, and a later two-colour
                                    // result shows them again. getColore2 must be non-null,
                                    // because equals is called on it.
                                    if (result.getColore2().equals("")) {
                                        color2.setVisibility(View.INVISIBLE);

                                        color2name.setVisibility(View.INVISIBLE);


                                        color2quant.setVisibility(View.INVISIBLE);
                                    } else {
                                        color2.setVisibility(View.VISIBLE);
                                        color2name.setVisibility(View.VISIBLE);
                                        color2quant.setVisibility(View.VISIBLE);
                                        color2.setText(result.getColore2());
                                        color2quant.setText(result.getQuantita2());
                                        mViewModel.getNuance(result.getColore2()).observe(ResultDisplayFragment.this, new Observer<Nuance>() {
                                            @Override
                                            public void onChanged(Nuance n) {
                                                if (n != null) {
                                                    color2name.setText(n.getDescrizione());
                                                }
                                            }
                                        });
                                    }

                                    // The texts use list positions 20, 19 and 8, so the contents
                                    // list must hold at least 21 entries. The volume line joins
                                    // Util.getVolPerc of the oxidant value with entry 20.
                                    mViewModel.getContents().observe(ResultDisplayFragment.this, new Observer<List<Content>>() {
                                        @Override
                                        public void onChanged(List<Content> c) {
                                            if (c != null) {
                                                vol.setText(Util.getVolPerc(result.getVolOxPercOx()) + " " + c.get(20).getText());
                                                volQuant.setText(result.getQuantitaOx());
                                                volText.setText(c.get(19).getText());
                                                title.setText(c.get(8).getText());
                                            }
                                        }
                                    });
                                    // The result image is named from the nuance and the service
                                    // key and then loaded from the "colors" folder by
                                    // Util.loadObbJpgImage.
                                    String name = Util.colorToDrawable(result.getNuance(), mService);
                                    Util.loadObbJpgImage(getContext(), nuanceImg, "colors", name);
                                }
                            }
                        }
                    });
        } else if (mService.equals("g")) {
            // Giulietta branch: it uses getResultsGiulietta for the rows and getNuanceGiuli for
            // the colour names, and logs the three query inputs.
            mViewModel.getResultsGiulietta(mViewModel.getStartingColor(), mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(ResultDisplayFragment.this, new Observer<List<MixerResult>>() {
                @Override
                public void onChanged(List<MixerResult> mixerResults) {
                    if (mixerResults != null) {
                        if (mixerResults.size() > 0) {
                            Log.d(TAG, "Start color: " + mViewModel.getStartingColor());
                            Log.d(TAG, "desired color: " + mViewModel.getDesiredColor());
                            Log.d(TAG, "gray level: " + mViewModel.getGrayLevel());

                            // Same selection rule as the MC2 branch: under AccountActivity the
                            // last row with the current nuance wins, and a result still null means
                            // nothing is shown.
                            if (mListener instanceof AccountActivity) {
                                for (MixerResult mr : mixerResults) {
                                    if (mr.getNuance().equals(mViewModel.getCurrentNuance())) {
                                        Log.d(TAG, "match");
                                        result = mr;
                                    }
                                }
                                if (result == null) return;
                            } else {


                                // Same bounds guard as in the other branches: an index outside the
                                // list ends the callback before any view changes.
                                if (hasNoResultAtCurrentPosition(mixerResults)) return;
                                result = mixerResults.get(mViewModel.getCurrentPosition());
                            }

                            Log.d(TAG, result.toString());


                            nuanceNumber.setText(result.getNuance());
                            nuanceDesc.setText(result.getDescrizione());
                            time.setText(result.getTempoPosa());
                            color1.setText(result.getColore1());
                            color1quant.setText(result.getQuantita1());
                            mViewModel.getNuanceGiuli(result.getColore1()).observe(ResultDisplayFragment.this, new Observer<Nuance>() {
                                @Override
                                public void onChanged(Nuance n) {
                                    if (n != null) {
                                        color1name.setText(n.getDescrizione());
                                    }
                                }
                            });

                            // An empty second colour hides the three second-colour views and a
                            // non-empty one shows them again; getColore2 must be non-null here.
                            if (result.getColore2().equals("")) {
                                color2.setVisibility(View.INVISIBLE);
                                color2name.setVisibility(View.INVISIBLE);
                                color2quant.setVisibility(View.INVISIBLE);
                            } else {
                                color2.setVisibility(View.VISIBLE);
                                color2name.setVisibility(View.VISIBLE);
                                color2quant.setVisibility(View.VISIBLE);
                                color2.setText(result.getColore2());
                                color2quant.setText(result.getQuantita2());
                                mViewModel.getNuanceGiuli(result.getColore2()).observe(ResultDisplayFragment.this, new Observer<Nuance>() {
                                    @Override
                                    public void onChanged(Nuance n) {
                                        if (n != null) {
                                            color2name.setText(n.getDescrizione());
                                        }
                                    }
                                });
                            }

                            mViewModel.getContents().observe(ResultDisplayFragment.this, new Observer<List<Content>>() {
                                @Override
                                public void onChanged(List<Content> c) {
                                    if (c != null) {
                                        vol.setText(Util.getVolPerc(result.getVolOxPercOx()) + " " + c.get(20).getText());
                                        volQuant.setText(result.getQuantitaOx());
                                        volText.setText(c.get(19).getText());
                                        title.setText(c.get(8).getText());
                                    }
                                }
                            });
                            String name = Util.colorToDrawable(result.getNuance(), mService);
                            Util.loadObbJpgImage(getContext(), nuanceImg, "colors", name);
                        }
                    }
                }
            });
        } else if (mService.equals("intensa")) {
            // Fast intensa branch: it uses getResultsFastIntensa for the rows and getNuanceFast
            // for the colour names.
            mViewModel.getResultsFastIntensa(mViewModel.getStartingColor(), mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(ResultDisplayFragment.this, new Observer<List<MixerResult>>() {
                @Override
                public void onChanged(List<MixerResult> mixerResults) {
                    if (mixerResults != null) {
                        if (mixerResults.size() > 0) {
                            Log.d(TAG, "Start color: " + mViewModel.getStartingColor());
                            Log.d(TAG, "desired color: " + mViewModel.getDesiredColor());
                            Log.d(TAG, "gray level: " + mViewModel.getGrayLevel());

                            if (mListener instanceof AccountActivity) {
                                for (MixerResult mr : mixerResults) {
                                    if (mr.getNuance().equals(mViewModel.getCurrentNuance())) {
                                        Log.d(TAG, "match");
                                        result = mr;
                                    }
                                }
                                if (result == null) return;
                            } else {

                                if (hasNoResultAtCurrentPosition(mixerResults)) return;
                                result = mixerResults.get(mViewModel.getCurrentPosition());
                            }
                            Log.d(TAG, result.toString());

                            nuanceNumber.setText(result.getNuance());
                            nuanceDesc.setText(result.getDescrizione());
                            time.setText(result.getTempoPosa());
                            color1.setText(result.getColore1());
                            color1quant.setText(result.getQuantita1());
                            mViewModel.getNuanceFast(result.getColore1()).observe(ResultDisplayFragment.this, new Observer<Nuance>() {
                                @Override
                                public void onChanged(Nuance n) {
                                    if (n != null) {
                                        color1name.setText(n.getDescrizione());
                                    }
                                }
                            });


                            if (result.getColore2().equals("")) {
                                color2.setVisibility(View.INVISIBLE);
                                color2name.setVisibility(View.INVISIBLE);
                                color2quant.setVisibility(View.INVISIBLE);
                            } else {
                                color2.setVisibility(View.VISIBLE);
                                color2name.setVisibility(View.VISIBLE);
                                color2quant.setVisibility(View.VISIBLE);
                                color2.setText(result.getColore2());
                                color2quant.setText(result.getQuantita2());
                                mViewModel.getNuanceFast(result.getColore2()).observe(ResultDisplayFragment.this, new Observer<Nuance>() {
                                    @Override
                                    public void onChanged(Nuance n) {
                                        if (n != null) {
                                            color2name.setText(n.getDescrizione());
                                        }
                                    }
                                });
                            }

                            mViewModel.getContents().observe(ResultDisplayFragment.this, new Observer<List<Content>>() {
                                @Override
                                public void onChanged(List<Content> c) {
                                    if (c != null) {
                                        vol.setText(Util.getVolPerc(result.getVolOxPercOx()) + " " + c.get(20).getText());
                                        volQuant.setText(result.getQuantitaOx());
                                        volText.setText(c.get(19).getText());
                                        title.setText(c.get(8).getText());
                                    }
                                }
                            });
                            String name = Util.colorToDrawable(result.getNuance(), mService);
                            Util.loadObbJpgImage(getContext(), nuanceImg, "colors", name);
                        }
                    }
                }
            });
        } else if (mService.equals("morbida")) {
            // Fast morbida branch: it differs from intensa only in calling getResultsFastMorbida;
            // the colour names also come from getNuanceFast.
            mViewModel.getResultsFastMorbida(mViewModel.getStartingColor(), mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(ResultDisplayFragment.this, new Observer<List<MixerResult>>() {
                @Override
                public void onChanged(List<MixerResult> mixerResults) {
                    if (mixerResults != null) {
                        if (mixerResults.size() > 0) {
                            Log.d(TAG, "Start color: " + mViewModel.getStartingColor());
                            Log.d(TAG, "desired color: " + mViewModel.getDesiredColor());
                            Log.d(TAG, "gray level: " + mViewModel.getGrayLevel());

                            if (mListener instanceof AccountActivity) {
                                for (MixerResult mr : mixerResults) {
                                    if (mr.getNuance().equals(mViewModel.getCurrentNuance())) {
                                        Log.d(TAG, "match");
                                        result = mr;
                                    }
                                }
                                if (result == null) return;
                            } else {

                                if (hasNoResultAtCurrentPosition(mixerResults)) return;
                                result = mixerResults.get(mViewModel.getCurrentPosition());
                            }
                            Log.d(TAG, result.toString());

                            nuanceNumber.setText(result.getNuance());
                            nuanceDesc.setText(result.getDescrizione());
                            time.setText(result.getTempoPosa());
                            color1.setText(result.getColore1());
                            color1quant.setText(result.getQuantita1());
                            mViewModel.getNuanceFast(result.getColore1()).observe(ResultDisplayFragment.this, new Observer<Nuance>() {
                                @Override
                                public void onChanged(Nuance n) {
                                    if (n != null) {
                                        color1name.setText(n.getDescrizione());
                                    }
                                }
                            });

                            if (result.getColore2().equals("")) {
                                color2.setVisibility(View.INVISIBLE);
                                color2name.setVisibility(View.INVISIBLE);
                                color2quant.setVisibility(View.INVISIBLE);
                            } else {
                                color2.setVisibility(View.VISIBLE);
                                color2name.setVisibility(View.VISIBLE);
                                color2quant.setVisibility(View.VISIBLE);
                                color2.setText(result.getColore2());
                                color2quant.setText(result.getQuantita2());
                                mViewModel.getNuanceFast(result.getColore2()).observe(ResultDisplayFragment.this, new Observer<Nuance>() {
                                    @Override
                                    public void onChanged(Nuance n) {
                                        if (n != null) {
                                            color2name.setText(n.getDescrizione());
                                        }
                                    }
                                });
                            }

                            mViewModel.getContents().observe(ResultDisplayFragment.this, new Observer<List<Content>>() {
                                @Override
                                public void onChanged(List<Content> c) {
                                    if (c != null) {
                                        vol.setText(Util.getVolPerc(result.getVolOxPercOx()) + " " + c.get(20).getText());
                                        volQuant.setText(result.getQuantitaOx());
                                        volText.setText(c.get(19).getText());
                                        title.setText(c.get(8).getText());
                                    }
                                }
                            });
                            String name = Util.colorToDrawable(result.getNuance(), mService);
                            Util.loadObbJpgImage(getContext(), nuanceImg, "colors", name);
                        }
                    }
                }
            });
        } else if (mService.equals("l")) {
            // Grace branch: saving is hidden before the query runs, whatever the host. The rows
            // come from getResultsM3KGrace and the names from getNuanceM3k.
            btnSave.setVisibility(View.GONE);
            mViewModel.getResultsM3KGrace(mViewModel.getStartingColor(), mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(ResultDisplayFragment.this, new Observer<List<MixerResult>>() {
                @Override
                public void onChanged(List<MixerResult> mixerResults) {
                    if (mixerResults != null) {
                        if (mixerResults.size() > 0) {
                            if (mListener instanceof AccountActivity) {
                                for (MixerResult mr : mixerResults) {
                                    if (mr.getNuance().equals(mViewModel.getCurrentNuance())) {
                                        result = mr;
                                    }
                                }
                                if (result == null) return;
                            } else {

                                if (hasNoResultAtCurrentPosition(mixerResults)) return;
                                result = mixerResults.get(mViewModel.getCurrentPosition());
                            }

                            nuanceNumber.setText(result.getNuance());
                            nuanceDesc.setText(result.getDescrizione());
                            time.setText(result.getTempoPosa());
                            color1.setText(result.getColore1());
                            color1quant.setText(result.getQuantita1());
                            mViewModel.getNuanceM3k(result.getColore1()).observe(ResultDisplayFragment.this, new Observer<Nuance>() {
                                @Override
                                public void onChanged(Nuance n) {
                                    if (n != null) {
                                        color1name.setText(n.getDescrizione());
                                    }
                                }
                            });

                            if (result.getColore2().equals("")) {
                                color2.setVisibility(View.INVISIBLE);
                                color2name.setVisibility(View.INVISIBLE);
                                color2quant.setVisibility(View.INVISIBLE);
                            } else {
                                color2.setVisibility(View.VISIBLE);
                                color2name.setVisibility(View.VISIBLE);
                                color2quant.setVisibility(View.VISIBLE);
                                color2.setText(result.getColore2());
                                color2quant.setText(result.getQuantita2());
                                mViewModel.getNuanceM3k(result.getColore2()).observe(ResultDisplayFragment.this, new Observer<Nuance>() {
                                    @Override
                                    public void onChanged(Nuance n) {
                                        if (n != null) {
                                            color2name.setText(n.getDescrizione());
                                        }
                                    }
                                });
                            }

                            mViewModel.getContents().observe(ResultDisplayFragment.this, new Observer<List<Content>>() {
                                @Override
                                public void onChanged(List<Content> c) {
                                    if (c != null) {
                                        vol.setText(Util.getVolPerc(result.getVolOxPercOx()) + " " + c.get(20).getText());
                                        volQuant.setText(result.getQuantitaOx());
                                        volText.setText(c.get(19).getText());
                                        title.setText(c.get(8).getText());
                                    }
                                }
                            });
                            String name = Util.colorToDrawable(result.getNuance(), mService);
                            Util.loadObbJpgImage(getContext(), nuanceImg, "colors", name);
                        }
                    }
                }
            });
        } else {
            // Fallback for every other service key, including "m": the rows come from
            // getResultsM3K and the colour names from getNuanceM3k.
            mViewModel.getResultsM3K(mViewModel.getStartingColor(), mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(ResultDisplayFragment.this, new Observer<List<MixerResult>>() {
                @Override
                public void onChanged(List<MixerResult> mixerResults) {
                    if (mixerResults != null) {
                        if (mixerResults.size() > 0) {
                            if (mListener instanceof AccountActivity) {
                                for (MixerResult mr : mixerResults) {
                                    if (mr.getNuance().equals(mViewModel.getCurrentNuance())) {
                                        result = mr;
                                    }
                                }
                                if (result == null) return;
                            } else {

                                if (hasNoResultAtCurrentPosition(mixerResults)) return;
                                result = mixerResults.get(mViewModel.getCurrentPosition());
                            }

                            nuanceNumber.setText(result.getNuance());
                            nuanceDesc.setText(result.getDescrizione());
                            time.setText(result.getTempoPosa());
                            color1.setText(result.getColore1());
                            color1quant.setText(result.getQuantita1());
                            mViewModel.getNuanceM3k(result.getColore1()).observe(ResultDisplayFragment.this, new Observer<Nuance>() {
                                @Override
                                public void onChanged(Nuance n) {
                                    if (n != null) {
                                        color1name.setText(n.getDescrizione());
                                    }
                                }
                            });

                            if (result.getColore2().equals("")) {
                                color2.setVisibility(View.INVISIBLE);
                                color2name.setVisibility(View.INVISIBLE);
                                color2quant.setVisibility(View.INVISIBLE);
                            } else {
                                color2.setVisibility(View.VISIBLE);
                                color2name.setVisibility(View.VISIBLE);
                                color2quant.setVisibility(View.VISIBLE);
                                color2.setText(result.getColore2());
                                color2quant.setText(result.getQuantita2());
                                mViewModel.getNuanceM3k(result.getColore2()).observe(ResultDisplayFragment.this, new Observer<Nuance>() {
                                    @Override
                                    public void onChanged(Nuance n) {
                                        if (n != null) {
                                            color2name.setText(n.getDescrizione());
                                        }
                                    }
                                });
                            }

                            mViewModel.getContents().observe(ResultDisplayFragment.this, new Observer<List<Content>>() {
                                @Override
                                public void onChanged(List<Content> c) {
                                    if (c != null) {
                                        vol.setText(Util.getVolPerc(result.getVolOxPercOx()) + " " + c.get(20).getText());
                                        volQuant.setText(result.getQuantitaOx());
                                        volText.setText(c.get(19).getText());
                                        title.setText(c.get(8).getText());
                                    }
                                }
                            });
                            String name = Util.colorToDrawable(result.getNuance(), mService);
                            Util.loadObbJpgImage(getContext(), nuanceImg, "colors", name);
                        }
                    }
                }
            });
        }
    }
    }

    /**
     * Returns true whenever the current position cannot index the list. The null checks come
     * before the comparisons because getCurrentPosition returns an Integer, and unboxing a null
     * would throw. For a list of four rows, only positions 0 to 3 return false. Protected, so a
     * subclass can override it.
     */
    protected boolean hasNoResultAtCurrentPosition(List<MixerResult> mixerResults) {
        if(mViewModel == null || mixerResults == null || mViewModel.getCurrentPosition() == null || mViewModel.getCurrentPosition() < 0 || mViewModel.getCurrentPosition() >= mixerResults.size()) {
            return true;
        }
        return false;
    }

    /**
     * Fills the views from the first row and from the product quantity instead of the row's own
     * quantities. Texts come from the content list read in onCreate, not from the live getContents
     * list.
     */
    private void nectarResult(List<MixerResult> mixerResults) {
        if (mixerResults != null) {
            if (mixerResults.size() > 0) {
                Log.d(TAG, mixerResults.size() + "");
                result = mixerResults.get(0);
                Log.d(TAG, result.toString());
                title.setText(Util.getContent(mContents, 8));
                nuanceNumber.setText(result.getNuance());
                nuanceDesc.setText(result.getDescrizione());
                time.setText(result.getTempoPosa());
                color1.setText(result.getColore1());

                // The first quantity is the product quantity itself, and color1name shows the
                // result's description instead of a colour name.
                color1quant.setText(mViewModel.getQuantitaProdotto() + " g");
                color1name.setText(result.getDescrizione());
                // The second row is reused for the oxidant: its percentage and content entry 20 in
                // color2, entry 19 as its name, and one and a half times the product quantity as
                // its amount.
                color2.setText(Util.getVolPerc(result.getVolOxPercOx()) + " " + Util.getContent(mContents, 20));
                color2name.setText(Util.getContent(mContents, 19));
                // Worked example: a product quantity of 60 gives 60 * 3 / 2 = 90 before the " g"
                // suffix.
                color2quant.setText((mViewModel.getQuantitaProdotto() * 3 / 2) + " g");
                // The third row shows the fixed word "nectar" in capitals on white, and the colour
                // and logo set below mark the service.
                vol.setAllCaps(true);
                vol.setText("nectar");
                vol.setBackgroundColor(getResources().getColor(R.color.white));
                volText.setText(Util.getContent(mContents, 118));
                // Text colour and logo follow the service key. Any key other than "c", "g" or "l"
                // gets the M3K brown and logo.
                if(mService.equals("c")) {
                    vol.setTextColor(getResources().getColor(R.color.mc2_green));
                    imgLogo.setImageResource(R.drawable.mc2_nectar_logo);
                }
                else {
                    if(mService.equals("g")) {
                        vol.setTextColor(getResources().getColor(R.color.giulietta_yellow));
                        imgLogo.setImageResource(R.drawable.giulietta_nectart_logo);
                    }
                    else {
                        if(mService.equals("l")) {
                            vol.setTextColor(getResources().getColor(R.color.color_grace));
                            imgLogo.setImageResource(R.drawable.logo_color_grace);
                            // Only the Grace branch sets the second logo, which is why only its
                            // layout needs imgLogo2.
                            imgLogo2.setImageResource(R.drawable.logo_color_grace_nectar);
                        }
                        else {
                            vol.setTextColor(getResources().getColor(R.color.m3k_brown));
                            imgLogo.setImageResource(R.drawable.m3k_nectar_logo); }

                    }
                }


                // Third quantity depends on the sub-service
                switch (mSubService) {
                    case "ct":
                        volQuant.setText((mViewModel.getQuantitaProdotto() / 2) + " g");
                        break;
                    case "bci":
                        volQuant.setText((mViewModel.getQuantitaProdotto() * 5 / 4) + " g");
                        break;
                    case "tst":
                        volQuant.setText((mViewModel.getQuantitaProdotto() * 5 / 6) + " g");
                        break;
                    default:
                        volQuant.setText((mViewModel.getQuantitaProdotto() / 2) + " g");
                }

                // Same image loading as the plain path, named from the nuance and the service key.
                String name = Util.colorToDrawable(result.getNuance(), mService);
                Util.loadObbJpgImage(getContext(), nuanceImg, "colors", name);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupViews();

        Util.setUserImage(btnAccount, R.drawable.user, R.drawable.userdis, mAccountViewModel);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only on becoming visible. setupViews touches the views, so it waits for them: a
        // hint that comes before onCreateView leaves it to onResume. mListener is checked because
        // the hint can arrive before onAttach.
        if(isVisibleToUser) {
            if (getView() != null) setupViews();
            if(mListener != null){
                // The host is told every time the fragment becomes visible, even when the view
                // does not exist yet and setupViews was skipped.
                mListener.onFragmentVisible();
            }
        }
    }

    /**
     * Timestamp for saved configurations, using the device clock and default time zone on a
     * 24-hour clock. A new formatter is built on each call, so none is shared between threads.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date());
    }

    /**
     * Builds the record to save in one of two shapes. Without a sub-service it stores the colours,
     * the gray level and the nuance of the given row. With one, it stores the product quantity and
     * the view model's current nuance. A service or sub-service key matching no case leaves
     * setMixerService uncalled.
     */
    private MixerConfiguration buildConfig(String name, MixerResult result){

        MixerConfiguration conf = new MixerConfiguration();
        conf.setName(name);
        conf.setDate(getDateTime());

        if(mSubService == null) {

            switch (mService){
                case "c":
                    conf.setMixerService(MixerConfiguration.MixerService.MC2);
                    break;
                case "g":
                    conf.setMixerService(MixerConfiguration.MixerService.GIULIETTA);
                    break;
                case "l":
                    conf.setMixerService(MixerConfiguration.MixerService.M3K_GRACE);
                    break;
                // "m" is matched explicitly here, while the display code sends every unmatched
                // key, "m" included, to M3K.
                case "m":
                    conf.setMixerService(MixerConfiguration.MixerService.M3K);
                    break;
                case "intensa":
                    conf.setMixerService(MixerConfiguration.MixerService.FAST_INTENSA);
                    break;
                case "morbida":
                    conf.setMixerService(MixerConfiguration.MixerService.FAST_MORBIDA);
                    break;
            }

            conf.setColoreDesiderato(mViewModel.getDesiredColor());
            conf.setColorePartenza(mViewModel.getStartingColor());
            // The gray level is stored as text, so getGrayLevel must return a non-null object
            // here.
            conf.setLivelloGrigio(mViewModel.getGrayLevel().toString());
            // The nuance of the row on screen is stored, so a save before any result arrives
            // passes a null result.
            conf.setNuanceSelezionata(result.getNuance());
        }
        else {
            // CASE SUBSERVICE

            switch (mService){
                // Only "c", "g", "l" and "m" have sub-service cases. A nectar save for "intensa"
                // or "morbida", or an unmatched sub-service, sets no mixer service.
                case "c":
                    switch (mSubService){
                        case "ct":
                            conf.setMixerService(MixerConfiguration.MixerService.MC2_COLORE);
                            break;
                        case "tst":
                            conf.setMixerService(MixerConfiguration.MixerService.MC2_TONO);
                            break;
                        case "bci":
                            conf.setMixerService(MixerConfiguration.MixerService.MC2_BAGNO_COLORE);
                            break;
                    }
                    break;
                case "g":
                    switch (mSubService){
                        case "ct":
                            conf.setMixerService(MixerConfiguration.MixerService.GIULIETTA_COLORE);
                            break;
                        case "tst":
                            conf.setMixerService(MixerConfiguration.MixerService.GIULIETTA_TONO);
                            break;
                        case "bci":
                            conf.setMixerService(MixerConfiguration.MixerService.GIULIETTA_BAGNO_COLORE);
                            break;
                    }
                    break;
                case "l":
                    switch (mSubService){
                        case "ct":
                            conf.setMixerService(MixerConfiguration.MixerService.M3K_GRACE_COLORE);
                            break;
                        case "tst":
                            conf.setMixerService(MixerConfiguration.MixerService.M3K_GRACE_TONO);
                            break;
                        case "bci":
                            conf.setMixerService(MixerConfiguration.MixerService.M3K_GRACE_BAGNO_COLORE);
                            break;
                    }
                    break;
                case "m":
                    switch (mSubService){
                        case "ct":
                            conf.setMixerService(MixerConfiguration.MixerService.M3K_COLORE);
                            break;
                        case "tst":
                            conf.setMixerService(MixerConfiguration.MixerService.M3K_TONO);
                            break;
                        case "bci":
                            conf.setMixerService(MixerConfiguration.MixerService.M3K_BAGNO_COLORE);
                            break;
                    }
                    break;
            }

            conf.setQuantitaProdotto(mViewModel.getQuantitaProdotto());
            // On the nectar path the nuance comes from the view model, not from the displayed row.
            conf.setNuanceSelezionata(mViewModel.getCurrentNuance());

        }

        return conf;
    }

    /**
     * Builds the save dialog from the dialog_save layout, using texts from content keys 55, 67, 39
     * and 68 for the message, the two actions and the name hint. The dialog closes on a successful
     * save or on exit; after a failed save it stays open beneath the error message.
     */
    private void buildDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_save, null);

        final EditText name = dialogView.findViewById(R.id.txtName);
        final TextView save = dialogView.findViewById(R.id.txtSave);
        final TextView exit = dialogView.findViewById(R.id.txtExit);
        final TextView message = dialogView.findViewById(R.id.textView3);

        message.setText(Util.getContent(mContents, 55));
        save.setText(Util.getContent(mContents, 67));
        exit.setText(Util.getContent(mContents, 39));
        name.setHint(Util.getContent(mContents, 68));

        builder.setView(dialogView);

        // Created before the listeners are set so that the save and exit lambdas can capture it
        // and cancel it later.
        final AlertDialog dialog = builder.create();

        save.setOnClickListener(clickView -> {
            // An empty name makes the tap do nothing and leaves the dialog open; a name made only
            // of spaces is accepted.
            if(name.getText().toString() != null && !name.getText().toString().isEmpty()) {
                MixerConfiguration conf = buildConfig(name.getText().toString(), result);
                // The saved name is exactly the field text, and the configuration is built from
                // the row shown at the moment of the tap.
                mAccountViewModel.saveMixerConfiguration(conf)
                        .subscribe((mixerConfiguration) -> {
                            // The entry dialog closes first, then a confirmation built from
                            // content keys 52 and 56 is shown.
                            dialog.cancel();
                            Util.createOkCustomDialog(getActivity(), Util.getContent(mContents,52), Util.getContent(mContents,56), "ok").show();
                        }, throwable -> {
                            Log.d(TAG, throwable.toString());
                            // The error dialog shows the throwable's toString text, which includes
                            // its class name.
                            Util.createOkOnlyDialog("Sens.ùs", throwable.toString(), ResultDisplayFragment.this.getActivity(),
                                    (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                    }).show();

                        });
            }
        });

        exit.setOnClickListener(clickView -> {
            Log.d(TAG, "click");
            // Exit closes the dialog without saving anything.
            dialog.cancel();
        });

        dialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnResultDisplayCloseListener) {
            mListener = (OnResultDisplayCloseListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    /**
     * Host callbacks: onResultDisplayClose fires when the close button is tapped, and
     * onFragmentVisible fires each time the fragment is marked visible to the user.
     */
    public interface OnResultDisplayCloseListener {
        public void onResultDisplayClose();
        public void onFragmentVisible();
    }
}
