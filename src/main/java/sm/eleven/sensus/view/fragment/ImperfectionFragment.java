/*
 * Shows a screen of toggle buttons for choosing an imperfection, with texts taken from the
 * activity-scoped IlluminaViewModel's content list. The buttons are registered in an
 * InperfectionToggleButtonGroup, whose check callback enables the next button only while the group
 * reports a checked button. Both next and the "none" button hand control to the host activity,
 * which must implement OnImperfectionFragmentInteractionListener; "none" first resets both
 * selection values to -1. When the page becomes visible again, the selection values are reset and
 * the group is unchecked. Home closes the activity, and the account button opens AccountActivity
 * in its place.
 */
package sm.eleven.sensus.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.utils.InperfectionToggleButtonGroup;
import sm.eleven.sensus.view.utils.ToggleButtonGroup;
import sm.eleven.sensus.view.utils.Util;

public class ImperfectionFragment extends BaseFragment {

    private OnImperfectionFragmentInteractionListener mListener;
    private IlluminaViewModel mViewModel;
    /**
     * Created in onCreateView, after mViewModel is set, so setUserVisibleHint's check on
     * mViewModel also ensures this group exists.
     */
    private InperfectionToggleButtonGroup inesteGrp;

    public ImperfectionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_imperfection, container, false);

        mViewModel = ViewModelProviders.of(getActivity()).get(IlluminaViewModel.class);

        AccountViewModel accountViewModel =
                ViewModelProviders.of(getActivity()).get(AccountViewModel.class);

        // Texts are read at fixed indexes up to 25, so the content list must hold at least 26
        // entries.
        List<Content> contents = mViewModel.getContentsSync();

        //get reference to the view of the layout
        final TextView desc = view.findViewById(R.id.desc);

        final TextView title = view.findViewById(R.id.title);

        final TextView nextLabel = view.findViewById(R.id.searchLabel);

        final ImageButton next = view.findViewById(R.id.next);

        final TextView barTitle = view.findViewById(R.id.textView2);

        title.setText(contents.get(23).getText());

        desc.setText(contents.get(22).getText());

        nextLabel.setText(contents.get(15).getText());

        // Same content as title.
        barTitle.setText(contents.get(23).getText());

        //enables the next button only while an imperfection is selected
        ToggleButtonGroup.OnCheckListener listener = new ToggleButtonGroup.OnCheckListener() {
            @Override
            public void onCheck() {
                if (inesteGrp.isChecked()) {
                    next.setEnabled(true);
                    nextLabel.setTextColor(getResources().getColor(R.color.white));
                } else {
                    next.setEnabled(false);
                    nextLabel.setTextColor(getResources().getColor(R.color.illumyna_gray));
                }
            }
        };

        // The check listener reads inesteGrp only when a check happens, so it can be created
        // before the group is assigned here.
        inesteGrp = new InperfectionToggleButtonGroup(mViewModel,
                getResources().getColor(R.color.illumyna_pink), R.drawable.button_border,
                ToggleButtonGroup.INESTETISMO, listener, 2, R.drawable.button_border_inactive);

        //register the toggle buttons in the group
        ToggleButton btnBianchi = view.findViewById(R.id.btnBianchi);
        ToggleButton btnIngia = view.findViewById(R.id.btnIngia);
        ToggleButton btnOpachi = view.findViewById(R.id.btnOpachi);
        ToggleButton btnSpenti = view.findViewById(R.id.btnSpenti);
        ToggleButton btnRibelli = view.findViewById(R.id.btnRibelli);
        ToggleButton btnSfibrati = view.findViewById(R.id.btnSfibrati);
        ToggleButton btnSensibili = view.findViewById(R.id.btnSensibili);
        ToggleButton btnInvisible = view.findViewById(R.id.btnInvisible);

        // Each button is registered with two ints. Six of the eight come in swapped pairs (5/4
        // with 4/5, 7/12 with 12/7, 11/10 with 10/11), and the first two use -1 as the second
        // value.
        inesteGrp.addButton(btnBianchi, 1, -1);
        inesteGrp.addButton(btnIngia, 2, -1);
        inesteGrp.addButton(btnOpachi, 5, 4);
        inesteGrp.addButton(btnSpenti, 4, 5);
        inesteGrp.addButton(btnRibelli, 7, 12);
        inesteGrp.addButton(btnSfibrati, 11, 10);
        inesteGrp.addButton(btnSensibili, 10, 11);
        inesteGrp.addButton(btnInvisible, 12, 7);

        // When the current treatment equals 2, the first button is disabled and drawn with the
        // inactive border, the same drawable the group gets for inactive buttons.
        if (mViewModel.getCurrentTrattamento().equals(2)) {
            //disable whiteheads
            btnBianchi.setEnabled(false);
            btnBianchi.setBackgroundResource(R.drawable.button_border_inactive);
        }

        ToggleButton btnNone = view.findViewById(R.id.btnNone);
        btnNone.setText(contents.get(25).getText());
        btnNone.setTextOff(contents.get(25).getText());
        btnNone.setTextOn(contents.get(25).getText());
        btnNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values become -1, which is what the result pages test for to observe
                // getResults.
                mViewModel.setCurrentInestetismo(-1);
                mViewModel.setCurrentInestetismo2(-1);
                mListener.onImperfectionFragmentInteraction(null);
            }
        });

        // Starts disabled and gray because no button is checked yet; the check listener switches
        // the state later.
        next.setEnabled(false);
        nextLabel.setTextColor(getResources().getColor(R.color.illumyna_gray));

        //move forward after push
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null as the Uri, as the "none" button does, but leaves the selection
                // values unchanged.
                mListener.onImperfectionFragmentInteraction(null);
            }
        });

        //close the activity on home push
        ImageButton btnHome = view.findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        ImageButton accountBtn = view.findViewById(R.id.btnAccount);
        Util.setUserImage(accountBtn, R.drawable.user, R.drawable.userdis, accountViewModel);
        // Finishing this activity after starting AccountActivity means Back does not return to
        // this screen.
        accountBtn.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), AccountActivity.class));
            getActivity().finish();
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the result pages, the listener here is the host activity, not a parent fragment.
        if (context instanceof OnImperfectionFragmentInteractionListener) {
            mListener = (OnImperfectionFragmentInteractionListener) context;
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The mViewModel check skips hints that arrive before onCreateView. After that, each time
        // the page becomes visible it tells the host, clears both selections to -1 and unchecks
        // every button, so each visit starts with nothing selected.
        if(isVisibleToUser && mViewModel != null){
            mListener.onUncheckInestetismo();
            mViewModel.setCurrentInestetismo(-1);
            mViewModel.setCurrentInestetismo2(-1);
            inesteGrp.uncheckAll();
        }
    }

    /**
     * interface for handling the move ahead call on selection
     */
    public interface OnImperfectionFragmentInteractionListener{
        void onImperfectionFragmentInteraction(Uri uri);

        void onUncheckInestetismo();
    }

}
