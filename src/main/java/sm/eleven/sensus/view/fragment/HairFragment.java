/*
 * Collects a hair profile through four groups of three toggle buttons: spessore, texture,
 * condizioni and trattamenti. Each ToggleButtonGroup is tied to the activity-scoped
 * IlluminaViewModel and a category constant. Every group shares one check listener, which enables
 * the next button and whitens its label only when all groups have a choice. Next reports to the
 * host through OnFragmentInteractionListener. Each time the page becomes visible to the user, the
 * host is told, the four view model values are reset to -1 and every group is unchecked.
 */
package sm.eleven.sensus.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.utils.ToggleButtonGroup;
import sm.eleven.sensus.view.utils.Util;

public class HairFragment extends BaseFragment {


  /**
   * Set in onAttach from the host and cleared in onDetach.
   */
  private OnFragmentInteractionListener mListener;



  public HairFragment() {
    // Required empty public constructor
  }
  /**
   * Holds the groups of the current view. The check listener scans it to decide whether next is
   * enabled, and setUserVisibleHint unchecks every group in it.
   */
  private final List<ToggleButtonGroup> groups = new ArrayList<>();
  /**
   * Assigned only in onCreateView, so it stays null until the first view exists.
   * setUserVisibleHint relies on that null check to skip the reset before then.
   */
  private IlluminaViewModel mViewModel;

  private ToggleButton btnFini, btnMedi, btnGrossi, btnLisci, btnMossi, btnRicci, btnNormali,
      btnSecchi,
      btnMolto, btnNaturali, btnColorati, btnMeshati;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_hair3, container, false);
    // A recreated view brings its own groups; those of an earlier view are dropped.
    groups.clear();

    // Both view models are scoped to the activity, so choices stored through the groups are
    // visible to other fragments of the same activity.
    mViewModel = ViewModelProviders.of(getActivity()).get(IlluminaViewModel.class);
    AccountViewModel accountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);

    List<Content> contentList = mViewModel.getContentsSync();

    TextView tvTitle = view.findViewById(R.id.title);
    TextView tvDesc = view.findViewById(R.id.desc);
    TextView tvTitle1 = view.findViewById(R.id.title1);
    TextView tvTitle2 = view.findViewById(R.id.title2);
    TextView tvTitle3 = view.findViewById(R.id.title3);
    TextView tvTitle4 = view.findViewById(R.id.title4);
    TextView tvLabel = view.findViewById(R.id.inesteLabel);
    TextView tvBarTitle = view.findViewById(R.id.textView2);


    // Texts come from fixed positions in the content list, which needs at least 24 entries. The
    // top bar text reuses entry 9, the same as the title.
    tvTitle.setText(contentList.get(9).getText());
    tvDesc.setText(contentList.get(10).getText());
    tvTitle1.setText(contentList.get(11).getText());
    tvTitle2.setText(contentList.get(12).getText());
    tvTitle3.setText(contentList.get(13).getText());
    tvTitle4.setText(contentList.get(14).getText());
    tvLabel.setText(contentList.get(23).getText());
    tvBarTitle.setText(contentList.get(9).getText());


    btnFini = view.findViewById(R.id.btnFini);
    btnMedi = view.findViewById(R.id.btnMedi);
    btnGrossi = view.findViewById(R.id.btnGrossi);

    final ImageButton next = view.findViewById(R.id.goNext);
    // Next starts disabled with a gray label, which matches a fresh view where no group is checked
    // yet.
    next.setEnabled(false);
    tvLabel.setTextColor(getResources().getColor(R.color.illumyna_gray));
    next.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The host gets a null Uri; the call only signals that the user moved on.
        mListener.onFragmentInteraction(null);
      }
    });
    // Enables "next" only when every group has a checked button
    final ToggleButtonGroup.OnCheckListener checkListener = new ToggleButtonGroup.OnCheckListener() {
      @Override
      public void onCheck() {
        // The scan stops at the first unchecked group. For example, with spessore, texture and
        // trattamenti checked but condizioni not, next stays disabled. The list is read when the
        // callback runs, so it covers groups added after the listener was created.
        for (ToggleButtonGroup btnG : groups) {
          if (!btnG.isChecked()) {
            next.setEnabled(false);
            tvLabel.setTextColor(getResources().getColor(R.color.illumyna_gray));
            return;
          }
        }
        next.setEnabled(true);
        tvLabel.setTextColor(getResources().getColor(R.color.white));

      }
    };

    // Every group gets the same highlight color, border drawable and listener, and differs only in
    // its category constant. In spessore the numbers run 3, 2, 1 from the first button to the
    // last, while in the other three groups they run 1, 2, 3.
    ToggleButtonGroup spessore = new ToggleButtonGroup(mViewModel,getResources().getColor(R.color.illumyna_pink),R.drawable.button_border,ToggleButtonGroup.SPESSORE,checkListener);
    spessore.addButton(btnFini, 3);
    spessore.addButton(btnMedi, 2);
    spessore.addButton(btnGrossi, 1);

    this.groups.add(spessore);

    btnLisci = view.findViewById(R.id.btnLisci);
    btnMossi = view.findViewById(R.id.btnMossi);
    btnRicci = view.findViewById(R.id.btnRicci);

    ToggleButtonGroup texture = new ToggleButtonGroup(mViewModel,getResources().getColor(R.color.illumyna_pink),R.drawable.button_border,ToggleButtonGroup.TEXTURE,checkListener);
    texture.addButton(btnLisci, 1);
    texture.addButton(btnMossi, 2);
    texture.addButton(btnRicci, 3);


    this.groups.add(texture);

    btnNormali = view.findViewById(R.id.btnNormali);
    btnSecchi = view.findViewById(R.id.btnSecchi);
    btnMolto = view.findViewById(R.id.btnMoltoSecchi);




    ToggleButtonGroup condizioni = new ToggleButtonGroup(mViewModel,getResources().getColor(R.color.illumyna_pink),R.drawable.button_border,ToggleButtonGroup.CONDIZIONI,checkListener);
    condizioni.addButton(btnNormali, 1);
    condizioni.addButton(btnSecchi, 2);
    condizioni.addButton(btnMolto, 3);

    this.groups.add(condizioni);

    btnNaturali = view.findViewById(R.id.btnNaturali);
    btnColorati = view.findViewById(R.id.btnColorati);
    btnMeshati = view.findViewById(R.id.btnMeshati);

    ToggleButtonGroup trattamenti = new ToggleButtonGroup(mViewModel,getResources().getColor(R.color.illumyna_pink),R.drawable.button_border,ToggleButtonGroup.TRATTAMENTI,checkListener);
    trattamenti.addButton(btnNaturali, 1);
    trattamenti.addButton(btnColorati, 2);
    trattamenti.addButton(btnMeshati, 3);

    this.groups.add(trattamenti);

    final ImageButton btnHome = view.findViewById(R.id.btnHome);
    btnHome.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getActivity().finish();
      }
    });

    ImageButton btnAccount = view.findViewById(R.id.btnAccount);

    Util.setUserImage(btnAccount,R.drawable.user,R.drawable.userdis, accountViewModel);

    // After opening AccountActivity, the host activity is also finished.
    btnAccount.setOnClickListener(v -> {
      Intent intent = new Intent(getActivity(), AccountActivity.class);
      startActivity(intent);
      getActivity().finish();
    });


    return view;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof OnFragmentInteractionListener) {
      mListener = (OnFragmentInteractionListener) context;
    } else {
      throw new RuntimeException(context.toString()
          + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mListener = null;
  }

  @Override
  public void onResume() {
    super.onResume();

    Log.d("HAIRFRAGMENT", "onResume");

  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // The reset runs each time the fragment turns visible, and only after a view has been created.
    if (isVisibleToUser) {
      if (mViewModel != null) {
        mListener.onUncheckAll();
        mViewModel.setCurrentSpessore(-1);
        mViewModel.setCurrentTexture(-1);
        mViewModel.setCurrentCondizione(-1);
        mViewModel.setCurrentTrattamento(-1);

        // The groups are unchecked after the view model values are set to -1.
        for (ToggleButtonGroup btnG : groups){
          btnG.uncheckAll();
        }

      }
    }
  }

  /**
   * The host must implement both calls: one for moving on and one for resetting the selections.
   */
  public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
    void onUncheckAll();
  }

}
