/*
 * Shows the result of a chosen ritual. onCreateView fills a header, a body text and instructions
 * from content entries, fills a dosage line from the product result at the view model's current
 * ritual position, and hands a list of ritual details to RitualDetailAdapter. Both view models
 * come from the host activity in onCreate, so they share state with that activity and its other
 * fragments. onAttach must first bind the host as the click listener that the adapter receives.
 * Three buttons leave the screen, two of them by opening another activity.
 */
package sm.eleven.sensus.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import sm.eleven.sensus.domain.ProductResult;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.activity.ChoiceActivity;
import sm.eleven.sensus.view.adapter.RitualDetailAdapter;
import sm.eleven.sensus.view.utils.Util;

public class RitualResultFragment extends BaseFragment{

    /**
     * Set in onAttach, which runs before onCreate and onCreateView, so the adapter is always built
     * with a non-null listener.
     */
    private OnFragmentInteractionListener mListener;

    private RecyclerView mRecyclerView;

    private RitualDetailAdapter mAdapter;

    private AccountViewModel mAccountViewModel;

    private IlluminaViewModel mIlluminaViewModel;


    public RitualResultFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity rather than to the fragment, so these instances outlive the
        // fragment and carry the selections made on earlier screens.
        mAccountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        mIlluminaViewModel = ViewModelProviders.of(getActivity()).get(IlluminaViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rituals_details, container, false);

        // Read synchronously on the calling thread. Each text field below picks its entry from
        // this list by a numeric key through Util.getContent.
        List<Content> contents = mIlluminaViewModel.getContentsSync();
        mRecyclerView = view.findViewById(R.id.list);

        TextView title = view.findViewById(R.id.txtTitle);
        TextView text = view.findViewById(R.id.txtText);
        TextView instr = view.findViewById(R.id.textView12);

        TextView indications = view.findViewById(R.id.textView13);
        TextView dosage = view.findViewById(R.id.textView14);

        ImageButton btnHome = view.findViewById(R.id.imgHome);
        ImageButton btnAcc = view.findViewById(R.id.imgAccount);

        ImageView btnChoice = view.findViewById(R.id.imageView25);

        // The host activity is finished after the new one starts, so pressing back does not return
        // to this result.
        btnAcc.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AccountActivity.class);
            startActivity(intent);
            getActivity().finish();
        });

        btnHome.setOnClickListener(v -> {
            getActivity().finish();
        });

        btnChoice.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ChoiceActivity.class);
            startActivity(intent);
            getActivity().finish();
        });

        title.setText(Util.getContent(contents, 14));
        text.setText(Util.getContent(contents, 90));
        instr.setText(Util.getContent(contents, 91));

        indications.setText(Util.getContent(contents, 92));
        // getCurrentRitualPosition must be a valid index into getProdResults, or get throws.
        dosage.setText(mIlluminaViewModel.getProdResults().get(mIlluminaViewModel.getCurrentRitualPosition()).getDescrizione());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        List<ProductResult> ritualDetail = mIlluminaViewModel.getRitualDetails();


         // The adapter reports combination clicks straight to the host through mListener.
         mAdapter = new RitualDetailAdapter(mIlluminaViewModel, ritualDetail, mListener);

        mRecyclerView.setAdapter(mAdapter);

        return view;
    }

    /**
     * The host implements this to hear which combination in the list was clicked and whether all
     * its products and boosters are checked.
     */
    public interface OnFragmentInteractionListener {
        public void onCombinationClick(ProductResult result, Boolean isComplete);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // A host that does not implement the listener is rejected as soon as the fragment
            // attaches.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }
}
