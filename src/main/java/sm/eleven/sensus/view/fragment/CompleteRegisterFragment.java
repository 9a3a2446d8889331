/*
 * The second registration step. It builds a summary from the RegistrationAccount held by the
 * activity-scoped AccountViewModel, which the earlier step must already have filled. On confirm,
 * it registers only when the privacy box is ticked. Every outcome goes through message, which
 * shows an OK dialog, and only a successful registration clears the back stack once that dialog is
 * closed.
 */
package sm.eleven.sensus.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import sm.eleven.sensus.R;
import sm.eleven.sensus.api.RegistrationAccount;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.utils.Util;

/**
 * Second registration step: shows the data of the first step, takes the privacy consent and sends
 * the registration. On success it goes back to the login.
 */
public class CompleteRegisterFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complete_register, container, false);
        AccountViewModel accountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        // This is the same Content position that the login screen uses for empty fields. It is
        // read once, when the view is created, and reused by the confirm handler.
        String mandatory = Util.getContent(ViewModelProviders.of(getActivity()).get(IlluminaViewModel.class).getContentsSync(), 74);

        RegistrationAccount account = accountViewModel.getRegistrationAccount();
        TextView txtSummary = view.findViewById(R.id.txtSummary);
        // The fields are joined with spaces and line breaks, and a null field shows up as the text
        // null.
        txtSummary.setText(account.getName() + " " + account.getSurname() + "\n" + account.getCompany() + "\n"
                + account.getCap() + " " + account.getCity() + "\n" + account.getEmail());
        CheckBox chkPrivacy = view.findViewById(R.id.chkPrivacy);

        // Pops only this step's back-stack entry, which returns to the previous registration
        // screen.
        view.findViewById(R.id.btnBack).setOnClickListener(v -> getFragmentManager().popBackStack());
        view.findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            if (!chkPrivacy.isChecked()) {
                message(mandatory, false);
            } else {
                // The checkbox only decides whether register is called at all. Errors are turned
                // into text by AccountActivity.errorMessage and shown without leaving the step.
                accountViewModel.register(true).subscribe(response -> message(getString(R.string.account_registered), true),
                        error -> message(AccountActivity.errorMessage(error), false));
            }
        });
        return view;
    }

    private void message(String text, boolean toLogin) {
        // The FragmentManager is captured before the dialog opens, so the OK handler still has it
        // even if the fragment is detached by the time the user taps.
        FragmentManager fragmentManager = getFragmentManager();
        Util.createOkOnlyDialog("Sens.ùs", text, getActivity(), (dialog, which) -> {
            dialog.dismiss();
            // Popping with a null name and the INCLUSIVE flag removes every back-stack entry,
            // which drops both registration steps.
            if (toLogin) fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }).show();
    }
}
