/*
 * Shows a screen for picking a gray level and passes the choice to the host activity and a shared
 * view model. The service string given to newInstance picks which layout is inflated; only the "g"
 * layout gets a third level. Each level tile stores its number in the activity-scoped
 * MixerViewModel and then calls the host's OnGraySelectedListener. The label text comes from the
 * content list that is loaded once in onCreate. The home button closes the host activity, and the
 * account button opens AccountActivity.
 */
package sm.eleven.sensus.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.domain.viewmodel.MixerViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.utils.Util;

public class GrayFragment extends BaseFragment {

  /**
   * Key under which newInstance stores the service string and onCreate reads it back.
   */
  public static final String SERVICE_KEY = "service";
  private OnGraySelectedListener mListener;
  private String mService;
  private List<Content> mContents;
  private MixerViewModel mViewModel;
  private IlluminaViewModel mIlluminaViewModel;
  private AccountViewModel mAccountViewModel;

  /**
   * Keeping the service in the argument bundle rather than a field lets it survive when the system
   * recreates the fragment through the empty constructor.
   */
  public static GrayFragment newInstance(String service) {
    GrayFragment fragment = new GrayFragment();
    Bundle args = new Bundle();
    args.putString(SERVICE_KEY, service);
    fragment.setArguments(args);
    return fragment;
  }

  public GrayFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mService = getArguments().getString(SERVICE_KEY);
    }

    // The view models are scoped to the activity, so other fragments of the same activity share
    // the same instances and state.
    mViewModel = ViewModelProviders.of(getActivity()).get(MixerViewModel.class);
    mIlluminaViewModel = ViewModelProviders.of(getActivity()).get(IlluminaViewModel.class);
    mAccountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);

    // The content list is fetched once per fragment instance and reused by every later
    // onCreateView.
    mContents = mIlluminaViewModel.getContentsSync();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view;

    // The service value chooses the layout. "intensa" and "morbida" share one layout, and any
    // unmatched value falls back to fragment_gray_m3k. Every layout must contain gray0, gray1,
    // label, btnAccount and btnHome, because those ids are looked up whatever the service is.
    if (mService.equals("g")) {
      view = inflater.inflate(R.layout.fragment_gray_giuli, container, false);
    } else if (mService.equals("c")) {
      view = inflater.inflate(R.layout.fragment_gray, container, false);
    } else if (mService.equals("intensa")) {
      view = inflater.inflate(R.layout.fragment_gray_fast, container, false);
    } else if (mService.equals("morbida")) {
      view = inflater.inflate(R.layout.fragment_gray_fast, container, false);
    } else if (mService.equals("l")) {
      view = inflater.inflate(R.layout.fragment_gray_m3k_grace, container, false);
    } else {
      view = inflater.inflate(R.layout.fragment_gray_m3k, container, false);
    }
    FrameLayout gray0 = view.findViewById(R.id.gray0);

    FrameLayout gray1 = view.findViewById(R.id.gray1);
    TextView tvLabel = view.findViewById(R.id.label);
    ImageButton btnAccount = view.findViewById(R.id.btnAccount);



    // The label uses content entry 5 from the list loaded in onCreate.
    tvLabel.setText(Util.getContent(mContents, 5));

    // The level is written to the view model first, and then the host is told, but only while the
    // fragment is attached.
    gray0.setOnClickListener(v -> {
      mViewModel.setGrayLevel(0);
      if (mListener != null) {
        mListener.onGraySelected(0);
      }
    });
    gray1.setOnClickListener(v -> {
      mViewModel.setGrayLevel(1);
      if (mListener != null) {
        mListener.onGraySelected(1);
      }
    });

    // Only the "g" layout is searched for a third tile, which reports level 2.
    if (mService.equals("g")) {
      FrameLayout gray2 = view.findViewById(R.id.gray2);
      gray2.setOnClickListener(v -> {
        mViewModel.setGrayLevel(2);
        if (mListener != null) {
          mListener.onGraySelected(2);
        }
      });
    }

    ImageButton btnHome = view.findViewById(R.id.btnHome);
    btnHome.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Home closes the whole host activity.
        getActivity().finish();
      }
    });

    btnAccount.setOnClickListener(v -> startAccount());

    Util.setUserImage(btnAccount, R.drawable.user, R.drawable.userdis, mAccountViewModel);


    return view;
  }

  private void startAccount() {
    Intent intent = new Intent(getActivity(), AccountActivity.class);
    startActivity(intent);
  }

  /**
   * The host must implement OnGraySelectedListener; any other host makes attaching throw.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof OnGraySelectedListener) {
      mListener = (OnGraySelectedListener) context;
    } else {
      throw new RuntimeException(context.toString()
          + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Clearing the listener here makes the tile click handlers skip the callback after detach.
    mListener = null;
  }

  /**
   * Receives the chosen level, which is 0 or 1, or also 2 for the "g" service.
   */
  public interface OnGraySelectedListener {
    void onGraySelected(Integer gray);
  }
}
