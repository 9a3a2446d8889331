package sm.eleven.sensus.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import sm.eleven.sensus.R;
import sm.eleven.sensus.api.Store;

/**
 * The window shown over a store's marker on the map: name, address, city and phone of the store.
 * Without a store (a marker with no store, or a window restored by the system) it stays empty.
 */
public class InfoWindowFragment extends Fragment {

    private Store store;

    public void setStore(Store store) {
        this.store = store;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_window, container, false);
        if (store != null) {
            ((TextView) view.findViewById(R.id.txtStoreName)).setText(store.getName());
            ((TextView) view.findViewById(R.id.txtStoreAddress)).setText(store.getAddress());
            ((TextView) view.findViewById(R.id.txtStoreCity)).setText(store.getCity());
            ((TextView) view.findViewById(R.id.txtStorePhone)).setText(store.getPhone());
        }
        return view;
    }
}
