/*
 * Shows a list of colours for one step of a colouring flow, either the start colour or the desired
 * colour, styled for the chosen service. The colour type, service and optional sub-service are put
 * into the fragment arguments by one of the two newInstance factories and read back in onCreate.
 * The list is fed by one of three mixer view model live-data streams: the fast start or fast
 * desired colours for the services "morbida" and "intensa", otherwise the general colour list.
 * Each emission replaces the adapter's values. Service and sub-service then pick the logo,
 * progress line and control-bar colour, and the host's listener is passed to the adapter.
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

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.domain.viewmodel.MixerViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.adapter.ColorAdapter;
import sm.eleven.sensus.view.adapter.ResultAdapter;
import sm.eleven.sensus.view.utils.Util;

public class ColorFragment extends BaseFragment {

    /**
     * Argument keys shared by both factories and onCreate.
     */
    public static final String COLOR_TYPE = "colortype";
    public static final String SERVICE = "service";
    public static final String SUB_SERVICE = "subservice";

    /**
     * Values for the colour-type argument; both the stream choice and setupView compare mType
     * against these with equals.
     */
    public static final Integer START_COLOR = 0;
    public static final Integer DESIRED_COLOR = 1;

    private OnListFragmentInteractionListener mListener;
    private ColorAdapter mRecyclerViewAdapter;
    private MixerViewModel mViewModel;
    private IlluminaViewModel mIlluminaViewModel;
    private AccountViewModel mAccountViewModel;
    private List<Content> mContents;


    /**
     * Stays null when the fragment has no arguments; setupView guards for that.
     */
    private Integer mType;
    private String mService;
    /**
     * Only the three-argument factory sets this; when it is non-null, every styling branch except
     * the two fast services switches to the full progress line and a different logo.
     */
    private String mSubService;

    private ResultAdapter mResultAdapter;

    /**
     * The framework needs an empty constructor to recreate the fragment; the factories are the way
     * to supply arguments.
     */
    public ColorFragment() {
    }

    /**
     * Leaves SUB_SERVICE out of the bundle, so getString returns null for it in onCreate.
     */
    public static ColorFragment newInstance(Integer type, String service) {
        ColorFragment fragment = new ColorFragment();
        Bundle args = new Bundle();
        args.putInt(COLOR_TYPE, type);
        args.putString(SERVICE, service);
        fragment.setArguments(args);
        return fragment;
    }

    public static ColorFragment newInstance(Integer type, String service, String subService) {
        ColorFragment fragment = new ColorFragment();
        Bundle args = new Bundle();
        args.putInt(COLOR_TYPE, type);
        args.putString(SERVICE, service);
        args.putString(SUB_SERVICE, subService);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Log.d("FRAGMET", "Creating fragment with argument: " + getArguments().getInt(COLOR_TYPE));
            mType = getArguments().getInt(COLOR_TYPE);
            mService = getArguments().getString(SERVICE);
            mSubService = getArguments().getString(SUB_SERVICE);
        }
        mViewModel = ViewModelProviders.of(getActivity()).get(MixerViewModel.class);
        mIlluminaViewModel = ViewModelProviders.of(getActivity()).get(IlluminaViewModel.class);
        mAccountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        // Loaded once; setupView reads the step label text from it.
        mContents = mIlluminaViewModel.getContentsSync();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Context context = getContext();
        View rootView = inflater.inflate(R.layout.fragment_color_first, container, false);
        TextView txtStepLabel = rootView.findViewById(R.id.txtStepLabel);
        ImageView imgLine = rootView.findViewById(R.id.progressLine);
        ImageButton btnAccount =  rootView.findViewById(R.id.btnAccount);
        ImageView imgLogo =  rootView.findViewById(R.id.imgLogo);
        ImageView imgLogo2 =  rootView.findViewById(R.id.imgLogo2);
        ViewGroup controls = rootView.findViewById(R.id.fullscreen_content_controls);

        // Set the adapter
        RecyclerView recyclerView = rootView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));



        // Runs before the styling block below, so that block can replace the progress line set
        // here with the full line when a sub-service is present.
        setupView(txtStepLabel, imgLine);

        // Starts empty; the observer chosen below fills it through setValues.
        mRecyclerViewAdapter = new ColorAdapter(new ArrayList<>(), mListener, getActivity().getPackageName(), mViewModel, mType, mService, getActivity(), mSubService);
        recyclerView.setAdapter(mRecyclerViewAdapter);

        // For the two fast services the stream depends on the colour type, e.g. "intensa" with
        // type 1 uses getColorsFastDesired; any other service uses the general list for either
        // type.
        if(mService.equals("morbida") || mService.equals("intensa")) {
                if (mType.equals(START_COLOR)) {
                    mViewModel.getColorsFastStart().observe(this, colors -> {
                        mRecyclerViewAdapter.setValues(colors);
                    });
                } else {
                    mViewModel.getColorsFastDesired().observe(this, colors -> {
                        mRecyclerViewAdapter.setValues(colors);
                    });
                }
        } else {
            mViewModel.getColors().observe(this, colors -> {
                mRecyclerViewAdapter.setValues(colors);
            });
        }

        ImageButton imgHome = rootView.findViewById(R.id.btnHome);
        imgHome.setOnClickListener(view -> getActivity().finish());

        // Hidden by default; only service "l" shows it and sets its image.
        imgLogo2.setVisibility(View.GONE);
        // Styling is chosen by exact service string, and any value that matches none of the first
        // five tests falls to the last branch.
        if(mService.equals("c")) {
            if(mSubService != null) {
                imgLine.setImageResource(R.drawable.progress_line_full);
                imgLogo.setImageResource(R.drawable.mc2_nectar_logo);
                controls.setBackgroundColor(getResources().getColor(R.color.mc2_green));
            } else {
                imgLogo.setImageResource(R.drawable.mc2logo);
                controls.setBackgroundColor(getResources().getColor(R.color.mc2_green));
            }
        }
        else if(mService.equals("g")) {
            if(mSubService != null) {
                imgLine.setImageResource(R.drawable.progress_line_full);
                imgLogo.setImageResource(R.drawable.giulietta_nectart_logo);
                controls.setBackgroundColor(getResources().getColor(R.color.giulietta_yellow));
            } else {
                imgLogo.setImageResource(R.drawable.logo_giulietta);
                controls.setBackgroundColor(getResources().getColor(R.color.giulietta_yellow));
            }
        }
        else if(mService.equals("intensa")) {
            // The fast services ignore the sub-service and keep the progress line that setupView
            // chose.
            imgLogo.setImageResource(R.drawable.logo_mc2_fast_color_3x);
            controls.setBackgroundColor(getResources().getColor(R.color.fast_blue));
        }
        else if(mService.equals("morbida")) {
            imgLogo.setImageResource(R.drawable.logo_mc2_fast_color_3x);
            controls.setBackgroundColor(getResources().getColor(R.color.fast_blue));
        }
        else if(mService.equals("l")) {
            imgLogo2.setVisibility(View.VISIBLE);
            if(mSubService != null) {
                imgLine.setImageResource(R.drawable.progress_line_full);
                imgLogo.setImageResource(R.drawable.logo_color_grace);
                imgLogo2.setImageResource(R.drawable.logo_color_grace_nectar);
                controls.setBackgroundColor(getResources().getColor(R.color.color_grace));
            } else {
                imgLogo.setImageResource(R.drawable.logo_color_grace);
                imgLogo2.setImageResource(R.drawable.logo_color_grace_text);
                controls.setBackgroundColor(getResources().getColor(R.color.color_grace));
            }
        }
        else {
            if(mSubService != null) {
                imgLine.setImageResource(R.drawable.progress_line_full);
                imgLogo.setImageResource(R.drawable.m3k_nectar_logo);
                controls.setBackgroundColor(getResources().getColor(R.color.m3k_brown));
            } else{
                imgLogo.setImageResource(R.drawable.logo_m3k);
                controls.setBackgroundColor(getResources().getColor(R.color.m3k_brown));
            }
        }

        btnAccount.setOnClickListener(v -> startAccount());

        Util.setUserImage(btnAccount, R.drawable.user, R.drawable.userdis, mAccountViewModel);


        return rootView;
    }

    /**
     * Does nothing for a null or unmatched type, leaving the layout's own label and line; type 1,
     * for example, shows content entry 6 with the full progress line.
     */
    protected void setupView(TextView txtStepLabel, ImageView imgLine) {
        if (mType != null && mType.equals(START_COLOR)) {
            txtStepLabel.setText(Util.getContent(mContents, 4));
            imgLine.setImageResource(R.drawable.progress_line);
        }
        else if (mType != null && mType.equals(DESIRED_COLOR)) {
            txtStepLabel.setText(Util.getContent(mContents, 6));
            imgLine.setImageResource(R.drawable.progress_line_full);
        }
    }

    /**
     * Unlike home, this does not finish the activity, so Back returns here from the account
     * screen.
     */
    private void startAccount() {
        startActivity(new Intent(getActivity(), AccountActivity.class));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws unless the host implements the listener; onDetach clears it again so that the
        // detached activity is no longer referenced.
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Two overloads for the host: the colour type with or without the sub-service.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(Integer colorType, String subService);
        void onListFragmentInteraction(Integer colorType);
    }
}
