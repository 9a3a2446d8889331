/*
 * Shows a full-screen dialog in which the user picks one of three preset lengths, each with a
 * fixed quantity, or a fourth option that uses a typed quantity, and writes both values into the
 * shared MixerViewModel. The service code from the arguments picks the layout, the accent colour
 * of the chosen option and one body text. All texts come from the content list loaded in onCreate,
 * so onCreate must run before onCreateView. The four option layouts are kept in a list so that
 * setBackground can highlight one and reset the rest. Next dismisses the dialog and then reports
 * to the result listener; close reports to the close listener and then dismisses.
 */
package sm.eleven.sensus.view.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.MixerViewModel;
import sm.eleven.sensus.view.fragment.ResultFragment;
import sm.eleven.sensus.view.utils.Util;

public class NectarDialog extends DialogFragment {
    private static final String TAG = NectarDialog.class.getName();
    private MixerViewModel mMixerViewModel;
    private OnDialogCloseListener mFragmentListener;
    private ResultFragment.OnResutFragmentInteractionListener mListener;
    /**
     * Content rows read synchronously from the view model in onCreate; every label in onCreateView
     * is looked up in this list by a numeric id.
     */
    private List<Content> mContents;

    /**
     * Filled in onCreateView in the order of the four options and read by setBackground; it stays
     * null until the view exists.
     */
    List<ConstraintLayout> layouts;
    private String mService;

    /**
     * The same key string that newInstance uses for the sub-service argument.
     */
    public static final String SUB_SERVICE_KEY = "subservice";
    private String mSubService;

    public NectarDialog() {
    }

    /**
     * The view model and listeners are kept only in fields, and only the service codes go into the
     * arguments bundle. The close listener, a fragment, is also the target fragment, so that a
     * dialog the system re-creates finds it again in onCreate.
     */
    public static NectarDialog newInstance(String service, String subService, MixerViewModel viewModel, ResultFragment.OnResutFragmentInteractionListener listener, OnDialogCloseListener fragmentListener) {
        NectarDialog fragment = new NectarDialog();
        fragment.setMixerViewModel(viewModel);
        fragment.setListener(listener);
        fragment.setFragmentListener(fragmentListener);
        if (fragmentListener instanceof Fragment) {
            fragment.setTargetFragment((Fragment) fragmentListener, 0);
        }
        Bundle args = new Bundle();
        args.putString("service", service);
        args.putString("subservice", subService);
        fragment.setArguments(args);
        return fragment;
    }

    private void setMixerViewModel(MixerViewModel viewModel) {
        this.mMixerViewModel = viewModel;
    }

    private void setListener(ResultFragment.OnResutFragmentInteractionListener listener) {
        mListener = listener;
    }

    private void setFragmentListener(OnDialogCloseListener fragmentListener) {
        mFragmentListener = fragmentListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mService = getArguments().getString("service");
            mSubService = getArguments().getString("subservice");
        }
        // The full-screen theme is set in onCreate, before the dialog is built, so that it applies
        // to the dialog created in onCreateDialog.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // A dialog that the system re-creates (after a rotation, say) comes through the empty
        // constructor: it takes the view model and listeners from its activity and target again.
        if (mMixerViewModel == null) {
            mMixerViewModel = ViewModelProviders.of(getActivity()).get(MixerViewModel.class);
            // The activity must implement the result listener and the target fragment must
            // implement the close listener, or these casts throw ClassCastException; a null target
            // leaves the close listener null.
            mListener = (ResultFragment.OnResutFragmentInteractionListener) getActivity();
            mFragmentListener = (OnDialogCloseListener) getTargetFragment();
        }
        // Loaded once per creation; the view is filled from this list and is not refreshed if the
        // contents change later.
        mContents = mMixerViewModel.getContentsSync();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the window gets its content, which DialogFragment adds
        // after onCreateView, so it is done while the dialog is built.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The dialog already exists here because onCreateDialog runs before onCreateView.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gray_alpha)));
        // getLayout dereferences mService, so the arguments must carry a service code.
        final View view = inflater.inflate(getLayout(), container, false);
        ImageButton btnNext = view.findViewById(R.id.btnNext);
        ImageButton btnClose = view.findViewById(R.id.btnClose);
        final EditText edtQuant = view.findViewById(R.id.txtPersQuant);
        TextView title = view.findViewById(R.id.txtTitle);
        TextView txtText = view.findViewById(R.id.txtText);
        TextView subtitle = view.findViewById(R.id.txtSubtitle);
        TextView txtCorti = view.findViewById(R.id.txtCorti);
        TextView txtMedi = view.findViewById(R.id.txtMedi);
        TextView txtLunghi = view.findViewById(R.id.txtLunghi);
        TextView txtPers = view.findViewById(R.id.txtPers);
        TextView txtNext = view.findViewById(R.id.txtNext);
        title.setText(Util.getContent(mContents, 110));
        subtitle.setText(Util.getContent(mContents, 115));
        txtCorti.setText(Util.getContent(mContents, 112));
        txtMedi.setText(Util.getContent(mContents, 113));
        txtLunghi.setText(Util.getContent(mContents, 114));
        txtPers.setText(Util.getContent(mContents, 116));
        txtNext.setText(Util.getContent(mContents, 117));
        // Only "c" and "g" get their own body text; "l" and any other code share the last one,
        // although getLayout gives "l" a layout of its own.
        if (mService.equals("c")) {
            txtText.setText(Util.getContent(mContents, 111));
        } else if (mService.equals("g")) {
            txtText.setText(Util.getContent(mContents, 151));
        } else {
            txtText.setText(Util.getContent(mContents, 152));
        }

        // The quantity and length are already in the view model, so only the index 0 is passed on
        // after dismissing.
        btnNext.setOnClickListener(button -> {
            getDialog().dismiss();
            mListener.onResultFragmentInteraction(0);
        });
        btnClose.setOnClickListener(button -> {
            mFragmentListener.onDialogClose();
            dismiss();
        });
        ConstraintLayout constraintLay1 = view.findViewById(R.id.constraintLayout6);
        ConstraintLayout constraintLay2 = view.findViewById(R.id.constraintLayout7);
        ConstraintLayout constraintLay3 = view.findViewById(R.id.constraintLayout8);
        ConstraintLayout constraintLay4 = view.findViewById(R.id.constraintLayout9);
        layouts = new ArrayList<>();
        layouts.add(constraintLay1);
        layouts.add(constraintLay2);
        layouts.add(constraintLay3);
        layouts.add(constraintLay4);

        // Typing updates the quantity whichever option is highlighted: after tapping the first
        // option (length CORTI, quantity 20), typing "35" stores 35 while the length stays CORTI.
        edtQuant.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Runs with the text as it was before the edit, so the quantity it stores is
                // replaced moments later by afterTextChanged's parse of the new text.
                Log.d(TAG, "before text changed: " + charSequence.toString());
                String quantityText = edtQuant.getText().toString();
                try {
                    int quantity = Integer.parseInt(quantityText);
                    mMixerViewModel.setQuantitaProdotto(quantity);
                    btnNext.setVisibility(View.VISIBLE);
                } catch (NumberFormatException e) {
                    btnNext.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.d(TAG, "text changed: " + editable.toString());
                String quantityText = edtQuant.getText().toString();
                try {
                    // Text that is empty, not a number or beyond int range (for example
                    // "3000000000") throws NumberFormatException, which hides Next; any value that
                    // parses shows it.
                    int quantity = Integer.parseInt(quantityText);
                    mMixerViewModel.setQuantitaProdotto(quantity);
                    btnNext.setVisibility(View.VISIBLE);
                } catch (NumberFormatException e) {
                    btnNext.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Each preset option overwrites both the length and the quantity; the first three use 20,
        // 40 and 60 and always show Next.
        constraintLay1.setOnClickListener(button -> {
            setBackground(button);
            mMixerViewModel.setLunghezza(Util.CORTI);
            mMixerViewModel.setQuantitaProdotto(20);
            btnNext.setVisibility(View.VISIBLE);
        });
        constraintLay2.setOnClickListener(button -> {
            setBackground(button);
            mMixerViewModel.setLunghezza(Util.MEDI);
            mMixerViewModel.setQuantitaProdotto(40);
            btnNext.setVisibility(View.VISIBLE);
        });
        constraintLay3.setOnClickListener(button -> {
            setBackground(button);
            mMixerViewModel.setLunghezza(Util.LUNGHI);
            mMixerViewModel.setQuantitaProdotto(60);
            btnNext.setVisibility(View.VISIBLE);
        });
        // The fourth option uses the MEDI length with the typed quantity; with an empty or
        // unparsable field Next stays hidden until valid text is typed.
        constraintLay4.setOnClickListener(button -> {
            setBackground(button);
            mMixerViewModel.setLunghezza(Util.MEDI);
            String quantityText = edtQuant.getText().toString();
            try {
                int quantity = Integer.parseInt(quantityText);
                mMixerViewModel.setQuantitaProdotto(quantity);
                btnNext.setVisibility(View.VISIBLE);
            } catch (NumberFormatException e) {
                btnNext.setVisibility(View.INVISIBLE);
            }
        });

        return view;
    }

    /**
     * Maps the service code to a layout: "c", "g" and "l" each have one, and any other code falls
     * back to the last; a null code throws NullPointerException.
     */
    protected int getLayout() {
        if (this.mService.equals("c")) {
            return R.layout.fragment_dialog_nectar;
        } else if (this.mService.equals("g")) {
            return R.layout.fragment_dialog_nectar_giulietta;
        } else if (this.mService.equals("l")) {
            return R.layout.fragment_dialog_nectar_m3k_grace;
        } else {
            return R.layout.fragment_dialog_nectar_m3k;
        }
    }
    /**
     * Colours the tapped option with the service's accent colour and resets every other entry in
     * layouts to the thin border; the comparison is by identity, so the tapped view must be one of
     * the listed layouts to keep its colour.
     */
    private void setBackground(View button) {
        if (mService.equals("c")) {
            button.setBackgroundColor(getResources().getColor(R.color.mc2_green));
        } else if (mService.equals("g")) {
            button.setBackgroundColor(getResources().getColor(R.color.giulietta_yellow));
        } else if (mService.equals("l")) {
            button.setBackgroundColor(getResources().getColor(R.color.color_grace));
        } else {
            button.setBackgroundColor(getResources().getColor(R.color.m3k_brown));
        }
        for (ConstraintLayout layout : layouts) {
            if (layout != button) {
                layout.setBackground(getResources().getDrawable(R.drawable.button_border_thin));
            }
        }
    }
    /**
     * Implemented by the fragment that opens the dialog; called from the close button before the
     * dialog dismisses.
     */
    public interface OnDialogCloseListener {
        void onDialogClose();
    }
}
