/*
 * Reports in a dialog that the chosen colours give no result. The dialog is built through
 * newInstance, so the service code lives in the fragment arguments. When the view is created, the
 * service picks the header colour, the message is read from Content position 160 of the host
 * activity's MixerViewModel, and the OK text dismisses the dialog.
 */
package sm.eleven.sensus.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.viewmodel.MixerViewModel;
import sm.eleven.sensus.view.utils.Util;

/**
 * Tells the user that the chosen colours give no mix, in the colour of the service.
 */
public class NoResultDialog extends DialogFragment {

    public static final String SERVICE_KEY = "service";

    /**
     * The service is stored in the arguments rather than in a field, because a fragment that the
     * system recreates keeps its arguments but not its fields.
     */
    public static NoResultDialog newInstance(String service) {
        NoResultDialog dialog = new NoResultDialog();
        Bundle args = new Bundle();
        args.putString(SERVICE_KEY, service);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_no_result, container, false);
        // The arguments are read without a null check, so the dialog must be created through
        // newInstance.
        String service = getArguments().getString(SERVICE_KEY);
        int color;
        if (Util.GIULIETTA.equals(service)) {
            color = R.color.giulietta_yellow;
        } else if (Util.MK3GRACE.equals(service)) {
            color = R.color.color_grace;
        } else if (Util.MK3.equals(service)) {
            color = R.color.m3k_brown;
        } else if (Util.FAST_INTENSA.equals(service) || Util.FAST_MORBIDA.equals(service)) {
            color = R.color.fast_blue;
        } else {
            // Any service not matched above, null included, falls back to the MC2 green.
            color = R.color.mc2_green;
        }
        view.findViewById(R.id.header).setBackgroundColor(getResources().getColor(color));
        TextView message = view.findViewById(R.id.txtMessage);
        // The view model is looked up on the host activity, so the dialog uses the same
        // MixerViewModel instance as its host.
        message.setText(Util.getContent(ViewModelProviders.of(getActivity()).get(MixerViewModel.class).getContentsSync(), 160));
        view.findViewById(R.id.txtOk).setOnClickListener(v -> dismiss());
        return view;
    }
}
