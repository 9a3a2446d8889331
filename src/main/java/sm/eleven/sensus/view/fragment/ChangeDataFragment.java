/*
 * Shows an editable form of the signed-in user's profile and sends changes back through the
 * account view model. Hints, labels and button texts are all read by position from the content
 * list that the illumina view model returns synchronously. The email field is filled from the
 * observed live account. The other five fields come from the profile emission, which is also kept
 * so that its user type can travel with the update. Register checks that every field has text,
 * sends an update request and, on success, shows a confirmation whose button pops this fragment
 * off the back stack.
 */
package sm.eleven.sensus.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.api.UpdateRequest;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.utils.Util;

public class ChangeDataFragment extends BaseFragment {
    private AccountViewModel accountViewModel;
    /**
     * Profile from the last getProfile emission; it stays null until that emission arrives, and
     * register sends nothing while it is null.
     */
    private UpdateRequest currentProfile;
    private IlluminaViewModel illuminaViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_change, container, false);
        accountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        illuminaViewModel = ViewModelProviders.of(getActivity()).get(IlluminaViewModel.class);
        // Every text below indexes into this list by a fixed position, so the list must hold at
        // least 189 entries (the highest index used is 188), or get throws
        // IndexOutOfBoundsException.
        List<Content> content = illuminaViewModel.getContentsSync();

        final EditText edtName = rootView.findViewById(R.id.edtName);
        final EditText edtSurname = rootView.findViewById(R.id.edtSurname);
        final EditText edtCompany = rootView.findViewById(R.id.edtCompany);
        final EditText edtCap = rootView.findViewById(R.id.edtCap);
        final EditText edtCity = rootView.findViewById(R.id.edtCity);
        final EditText edtEmail = rootView.findViewById(R.id.edtEmail);
        TextView txtTitle = rootView.findViewById(R.id.txtTitle);
        TextView txtMandatory = rootView.findViewById(R.id.txtMandatory);
        TextView txtAccount = rootView.findViewById(R.id.txtAccount);

        edtName.setHint(content.get(50).getText() + " (*)");
        edtSurname.setHint(content.get(51).getText() + " (*)");
        edtCompany.setHint(content.get(27).getText() + " (*)");
        edtCap.setHint(content.get(28).getText() + " (*)");
        edtCity.setHint(content.get(188).getText() + " (*)");
        edtEmail.setHint(content.get(45).getText() + " (*)");
        txtTitle.setText(content.get(81).getText());
        txtMandatory.setText(content.get(73).getText());
        txtAccount.setText(content.get(47).getText());

        final Button btnRegister = rootView.findViewById(R.id.btnRegister);
        final Button btnExit = rootView.findViewById(R.id.btnExit);
        final ImageButton btnHome = rootView.findViewById(R.id.btnHome);
        btnRegister.setText(content.get(52).getText());
        btnExit.setText(content.get(39).getText());
        // Home finishes the whole hosting activity, while exit below only pops this fragment.
        btnHome.setOnClickListener(v -> {
            getActivity().finish();
        });
        btnRegister.setOnClickListener(v -> {

            // The fields are read when the button is tapped, so what gets checked and sent is the
            // text as the user last edited it.
            if (checkFields(edtName.getText().toString(), edtSurname.getText().toString(), edtCompany.getText().toString(),
                    edtCap.getText().toString(), edtEmail.getText().toString(), edtCity.getText().toString())) {

                if (currentProfile != null) {
                    // The form has no user-type field, so the request takes the edited fields plus
                    // the user type of the loaded profile; the arguments go in the order email,
                    // name, surname, company, cap, city, user type.
                    final UpdateRequest updateRequest = new UpdateRequest(edtEmail.getText().toString(),
                            edtName.getText().toString(), edtSurname.getText().toString(), edtCompany.getText().toString(),
                            edtCap.getText().toString(), edtCity.getText().toString(), currentProfile.getUserType());

                    // On success the dialog's OK pops this fragment; on error the error's toString
                    // text is shown and the form stays open, so the user can send again.
                    accountViewModel.update(updateRequest).subscribe(response -> {
                                // The screen may have been left while the request ran: the change
                                // is kept, but there is no screen left to tell.
                                if (!isAdded()) return;
                                Util.createOkOnlyDialog("Sens.ùs", content.get(87).getText(), getActivity(), (dialogInterface, i) -> {
                                            getFragmentManager().popBackStack();
                                            dialogInterface.dismiss();
                                        }
                                ).show();
                            },
                            error -> {
                                if (!isAdded()) return;
                                Util.createOkOnlyDialog("Sens.ùs", error.toString(), getActivity(),
                                        (dialogInterface, i) -> {
                                            dialogInterface.dismiss();
                                        }).show();
                            });

                }
            } else {
                // Any empty field ends here: nothing is sent, and one generic message is shown
                // that does not name the field.
                Util.createOkOnlyDialog("Sens.ùs", content.get(74).getText(), getActivity(),
                        (dialogInterface, i) -> dialogInterface.dismiss()).show();
            }
        });
        btnExit.setOnClickListener(v -> {
            // Leaves without sending, so unsaved edits are dropped.
            getFragmentManager().popBackStack();
        });

        // The fragment is the lifecycle owner, and each new account value overwrites the email
        // field, including any text the user typed there.
        accountViewModel.getLiveAccount().observe(this, account -> {
            edtEmail.setText(account.getUsername());
        });

        // Fills every field except email; if the profile arrives after the user has started
        // typing, it replaces that input.
        accountViewModel.getProfile().subscribe(profile -> {
            currentProfile = profile;
            edtName.setText(profile.getName());
            edtSurname.setText(profile.getSurname());
            edtCompany.setText(profile.getCompany());
            edtCap.setText(profile.getCap());
            edtCity.setText(profile.getCity());
        });
        return rootView;
    }

    /**
     * Returns false when any argument has length zero; whitespace still counts as filled, so a
     * city of " " passes.
     */
    private boolean checkFields( String name,  String surname,  String company,  String cap,  String email, String city) {

        if(name.isEmpty()
                || surname.isEmpty()
                || company.isEmpty()
                || cap.isEmpty()
                || cap.isEmpty()
                || email.isEmpty()
                || city.isEmpty()
        ) {
            return false;
        }
        return true;
    }
}
