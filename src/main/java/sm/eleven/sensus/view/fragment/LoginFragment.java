/*
 * Login screen whose three actions follow one pattern: read the typed fields, show Content
 * position 74 in an OK dialog when a needed field is empty, and otherwise call the activity-scoped
 * AccountViewModel, showing any error through AccountActivity.errorMessage. A successful login is
 * passed to the host through onLoggedIn, and a successful recovery shows a confirmation. The
 * new-account button pushes RegisterFragment onto the back stack.
 */
package sm.eleven.sensus.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.utils.Util;

/**
 * Login with e-mail and password, password recovery for the typed e-mail, and the way to a new
 * account. The host activity must be an AccountActivity.
 */
public class LoginFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        AccountViewModel accountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        // The contents are read once, synchronously, when the view is created. The hints and the
        // empty-field message all come from this one list.
        List<Content> contents = ViewModelProviders.of(getActivity()).get(IlluminaViewModel.class).getContentsSync();

        EditText edtEmail = view.findViewById(R.id.edtEmail);
        EditText edtPassword = view.findViewById(R.id.edtPassword);
        edtEmail.setHint(Util.getContent(contents, 45));
        edtPassword.setHint(Util.getContent(contents, 46));

        // Home finishes the whole host activity instead of popping a fragment.
        view.findViewById(R.id.btnHome).setOnClickListener(v -> getActivity().finish());
        view.findViewById(R.id.btnLogin).setOnClickListener(v -> {
            String email = edtEmail.getText().toString();
            String password = edtPassword.getText().toString();
            // Only emptiness is checked, so input made of spaces alone still goes on to the server
            // call.
            if (email.isEmpty() || password.isEmpty()) {
                message(Util.getContent(contents, 74));
            } else {
                // The cast runs only on success. A host other than AccountActivity would throw
                // ClassCastException at that point.
                accountViewModel.login(email, password).subscribe(account -> ((AccountActivity) getActivity()).onLoggedIn(),
                        error -> message(AccountActivity.errorMessage(error)));
            }
        });
        view.findViewById(R.id.txtRecover).setOnClickListener(v -> {
            String email = edtEmail.getText().toString();
            // Recovery needs only the e-mail, so the password field is not read here.
            if (email.isEmpty()) {
                message(Util.getContent(contents, 74));
            } else {
                accountViewModel.passwordRecovery(email).subscribe(response -> message(getString(R.string.account_recover_sent)),
                        error -> message(AccountActivity.errorMessage(error)));
            }
        });
        // Because of addToBackStack, both the back button and the registration step's full pop can
        // return to this screen.
        view.findViewById(R.id.btnNewAccount).setOnClickListener(v -> getFragmentManager().beginTransaction()
                .replace(R.id.container, new RegisterFragment()).addToBackStack(null).commit());
        return view;
    }

    /**
     * Unlike the registration step's helper, this one only dismisses the dialog and never touches
     * the back stack.
     */
    private void message(String text) {
        Util.createOkOnlyDialog("Sens.ùs", text, getActivity(), (dialog, which) -> dialog.dismiss()).show();
    }
}
