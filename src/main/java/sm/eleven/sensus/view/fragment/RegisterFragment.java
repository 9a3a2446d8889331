/*
 * Collects the seven fields for a new client account, taking every hint and label from the content
 * list in IlluminaViewModel. When all fields are filled, the register button builds a
 * RegistrationAccount of type CLIENTE, stores it in the activity-scoped AccountViewModel and asks
 * AccountActivity to open the next registration step. If any field is empty, it shows a one-button
 * dialog instead. The home button closes the activity.
 */
package sm.eleven.sensus.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.api.RegistrationAccount;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.utils.Util;

public class RegisterFragment extends BaseFragment {

	private IlluminaViewModel illuminaViewModel;
	private AccountViewModel accountViewModel;



	public RegisterFragment() {
		//required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_register, container, false);


		/*preleva ViewModel*/
		accountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
		illuminaViewModel = ViewModelProviders.of(getActivity()).get(IlluminaViewModel.class);
		// Every hint and label below indexes this list directly, so it needs at least 189 entries
		// or get throws IndexOutOfBoundsException.
		List<Content> contents = illuminaViewModel.getContentsSync();

		/*recupera campi*/
		EditText edtName = view.findViewById(R.id.edtName);
		EditText edtSurname = view.findViewById(R.id.edtSurname);
		EditText edtCompany = view.findViewById(R.id.edtCompany);
		EditText edtCap = view.findViewById(R.id.edtCap);
		EditText edtCity = view.findViewById(R.id.edtCity);
		EditText edtEmail = view.findViewById(R.id.edtEmail);
		EditText edtPassword = view.findViewById(R.id.edtPassword);
		TextView txtTitle = view.findViewById(R.id.txtTitle);
		TextView txtMandatory = view.findViewById(R.id.txtMandatory);

		/*TESTI*/
		edtName.setHint(contents.get(50).getText()+" (*)");
		// Each hint gets " (*)" appended, marking all seven fields as required, in line with
		// checkFields.
		edtSurname.setHint(contents.get(51).getText()+" (*)");
		edtCompany.setHint(contents.get(27).getText()+" (*)");
		edtCap.setHint(contents.get(28).getText()+" (*)");
		edtCity.setHint(contents.get(188).getText()+" (*)");
		edtEmail.setHint(contents.get(45).getText()+" (*)");
		edtPassword.setHint(contents.get(46).getText()+" (*)");
		txtTitle.setText(contents.get(48).getText());
		txtMandatory.setText(contents.get(73).getText());

		ImageButton btnRegister = view.findViewById(R.id.btnRegister);
		ImageButton btnHome = view.findViewById(R.id.imgHome);
		// Closes the whole activity rather than popping this fragment.
		btnHome.setOnClickListener(v -> getActivity().finish());

		/*Click su registrati*/
		btnRegister.setOnClickListener(v -> {

			// Arguments are passed as email, password, name, surname, company, cap and city, the
			// same order the RegistrationAccount constructor receives them in.
			if(checkFields(edtEmail.getText().toString(),edtPassword.getText().toString(),edtName.getText().toString(),edtSurname.getText().toString(),edtCompany.getText().toString(),edtCap.getText().toString(),edtCity.getText().toString())){
				RegistrationAccount registrationAccount = new RegistrationAccount(edtEmail.getText().toString(),edtPassword.getText().toString(),edtName.getText().toString(),edtSurname.getText().toString(),edtCompany.getText().toString(),edtCap.getText().toString(),edtCity.getText().toString(), RegistrationAccount.UserType.CLIENTE);
				// Stored in the activity-scoped view model so the account outlives this fragment;
				// the following cast requires an AccountActivity host.
				accountViewModel.setRegistrationAccount(registrationAccount);
				((AccountActivity)getActivity()).goToCompleteRegister(getFragmentManager());
			}else{
				// Pressing OK only dismisses the dialog, so nothing is stored and the user stays
				// on the form.
				Util.createOkOnlyDialog("Sens.ùs",contents.get(74).getText(),getActivity(),
						(dialog, which) -> {

							dialog.dismiss();
						}).show();
			}



		});

		return view;
	}

	/**
	 * Returns true only when all seven strings are non-empty; isEmpty checks length alone, so a
	 * field holding only spaces passes.
	 */
	private boolean checkFields(String eMail,String password,String nome,String cognome,String azienda,String cap,String citta){
		if(!eMail.isEmpty() && !password.isEmpty() && !nome.isEmpty() && !cognome.isEmpty() && !azienda.isEmpty() && !cap.isEmpty() && !citta.isEmpty())
			return  true;
		return false;
	}
}
