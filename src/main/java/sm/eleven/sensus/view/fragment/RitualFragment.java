/*
 * Shows a list of rituals built from IlluminaViewModel's product results, under a title and text
 * taken from the content strings, with home, account and back buttons. Both ViewModels are scoped
 * to the host activity and taken in onCreate. The adapter is built in onCreateView if the fragment
 * is already visible, or later in setUserVisibleHint once the ViewModel exists. The host must
 * implement OnFragmentInteractionListener, whose instance goes to the adapter.
 */
package sm.eleven.sensus.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.activity.ChoiceActivity;
import sm.eleven.sensus.view.adapter.RitualAdapter;
import sm.eleven.sensus.view.utils.Util;

public class RitualFragment extends BaseFragment {
    /**
     * Log lines from this class carry the class name of RitualResultFragment.
     */
    private static final String TAG = RitualResultFragment.class.getName();

    private RecyclerView mRecyclerView;
    private RitualAdapter mAdapter;
    private IlluminaViewModel mIlluminaViewModel;
    private OnFragmentInteractionListener mListener;
    private AccountViewModel mAccountViewModel;


    public RitualFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAccountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        mIlluminaViewModel = ViewModelProviders.of(getActivity()).get(IlluminaViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Inflate the layout for this fragment
        Log.d(TAG, "onCreateView");
        View view = inflater.inflate(R.layout.fragment_rituals, container, false);
        // Fetched each time the view is built; entry 71 becomes the title and entry 29 the body
        // text.
        List<Content> contents = mIlluminaViewModel.getContentsSync();

        mRecyclerView = view.findViewById(R.id.list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        TextView txtTitle = view.findViewById(R.id.txtTitle);
        TextView txtText = view.findViewById(R.id.txtText);
        txtTitle.setText(Util.getContent(contents, 71));
        txtText.setText(Util.getContent(contents, 29));
        // Already visible: a hint that came before onCreate or before this view built no adapter
        // for it.
        if (getUserVisibleHint()) {
            // Each adapter build takes the current product results from the ViewModel along with
            // the listener.
            mAdapter = new RitualAdapter(mIlluminaViewModel.getProdResults(), mIlluminaViewModel, mListener);
            mRecyclerView.setAdapter(mAdapter);
        }
        ImageButton imgHome = view.findViewById(R.id.imgHome);
        ImageButton imgAccount = view.findViewById(R.id.imgAccount);
        ImageView back = view.findViewById(R.id.imageView24);

        // Account and back both start a new activity and then finish the host, while home only
        // finishes it.
        imgAccount.setOnClickListener((v) -> {
            Intent intent = new Intent(getActivity(), AccountActivity.class);
            startActivity(intent);
            getActivity().finish();

        });

        imgHome.setOnClickListener((view1) -> {
            getActivity().finish();
        });

        // The back control is a plain ImageView, so it needs an explicit click listener; it
        // reopens ChoiceActivity.
        back.setOnClickListener((View v)->{
            Intent intent = new Intent(getActivity(), ChoiceActivity.class);
            startActivity(intent);
            getActivity().finish();
        });


        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each true hint builds a new adapter, which replaces any adapter set earlier.
        if (isVisibleToUser) {
            // The hint can arrive before onCreate, while the ViewModel is still unset. In that
            // case onCreateView builds the adapter.
            if (mIlluminaViewModel != null) {
                mAdapter = new RitualAdapter(mIlluminaViewModel.getProdResults(), mIlluminaViewModel, mListener);
                mRecyclerView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Throws at attach time if the host cannot receive ritual choices.
     */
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


    /**
     * The chosen ritual's id is delivered as a string; the fragment itself never calls this and
     * only passes the listener to RitualAdapter.
     */
    public interface OnFragmentInteractionListener {
        void onChoseRitual(String ritualId);
    }
}
