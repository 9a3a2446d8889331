/*
 * Shows one page of a pager, where the PagerViewSection passed to newInstance supplies the layout
 * to inflate. Taps anywhere on the page and the page becoming visible are both reported to the
 * host through VisibleListener, together with that section.
 */
package sm.eleven.sensus.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sm.eleven.sensus.view.constants.interfaces.PagerViewSection;

public class HomeFragment extends BaseFragment {

  private VisibleListener mListener;
  /**
   * Key under which newInstance stores the section and onCreate reads it back.
   */
  public static final String SECTION = "section";

  private PagerViewSection section;

  public HomeFragment() {
    // Required empty public constructor
  }

  public static HomeFragment newInstance(PagerViewSection section) {
    HomeFragment fragment = new HomeFragment();
    Bundle args = new Bundle();
    args.putSerializable(SECTION, section);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // If the bundle lacks a section, creating the fragment throws.
      section = (PagerViewSection) getArguments().getSerializable(SECTION);
      if (section == null) {
        throw new RuntimeException("Position must be specified");
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(section.getResLayout(), container, false);
    // The whole root view is the click target, so a tap anywhere on the page is reported.
    view.setOnClickListener(v -> mListener.onLayoutClick(section));

    return view;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement VisibleListener; any other host makes attaching throw.
    if (context instanceof VisibleListener) {
      mListener = (VisibleListener) context;
    } else {
      throw new RuntimeException(context.toString()
          + " must implement VisibleListener");
    }
  }


  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // Only becoming visible is reported, and only once the fragment has a listener.
    if (isVisibleToUser && mListener != null) {
      mListener.onBecomingVisible(section);
    }
  }


  public interface VisibleListener {
    void onBecomingVisible(PagerViewSection section);
    void onLayoutClick(PagerViewSection section);
  }
}
