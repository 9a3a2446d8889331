/*
 * Shows the products and boosters from the illumina view model in a three-column grid split into
 * two titled sections, and lets the user search with their picks. A section adapter wraps the grid
 * adapter: the first header sits at position 0 and the second at the product count. Tapping the
 * find label builds a query and stores it in the view model, then either reports an empty result
 * in a dialog or hands the query to the host through the listener. Each time the fragment becomes
 * visible to the user again, the view model is cleared, the grid is rebuilt from scratch and the
 * host is told to reset.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.activity.ChoiceActivity;
import sm.eleven.sensus.view.adapter.GridAdapter;
import sm.eleven.sensus.view.adapter.SectionedGridRecyclerViewAdapter;
import sm.eleven.sensus.view.utils.Util;

public class ChoseProductsFragment extends BaseFragment {


    private static final String TAG = ChoseProductsFragment.class.getName();

    private AccountViewModel mAccountViewModel;

    private RecyclerView mRecyclerView;
    private GridAdapter mAdapter;
    private IlluminaViewModel mIlluminaViewModel;
    /**
     * Package-visible; filled in onCreateView and read again by configureAdapter for the section
     * titles.
     */
    List<Content> contents;

    /**
     * Bound in onAttach, which throws unless the host implements the interface, so it is set once
     * the fragment is attached.
     */
    private OnFragmentInteractionListener mListener;


    /**
     * onChoseProducts receives the built query string; onReset is sent after the visible-again
     * reset in setUserVisibleHint.
     */
    public interface OnFragmentInteractionListener {
        void onChoseProducts(String query);
        void onReset();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to the activity, and the grid adapter is given this same
        // illumina view model, so the query built here reads the state that the grid works on.
        mAccountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        mIlluminaViewModel = ViewModelProviders.of(getActivity()).get(IlluminaViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_grid, container, false);

        contents = mIlluminaViewModel.getContentsSync();

        mRecyclerView = rootView.findViewById(R.id.grid);
        mRecyclerView.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);

        mRecyclerView.setLayoutManager(manager);

        mAdapter = new GridAdapter(mIlluminaViewModel.getProducts(),mIlluminaViewModel.getBoosters(), getActivity(), mIlluminaViewModel);

        List<SectionedGridRecyclerViewAdapter.Section> sections =
                new ArrayList<>();

        //Sections
        sections.add(new SectionedGridRecyclerViewAdapter.Section(0, Util.getContent(contents,69)));
        // Positions count items of the inner adapter: with 7 products, the first title goes before
        // item 0 and the second before item 7.
        sections.add(new SectionedGridRecyclerViewAdapter.Section(mIlluminaViewModel.getProducts().size(), Util.getContent(contents,70)));


        //Add your adapter to the sectionAdapter
        SectionedGridRecyclerViewAdapter.Section[] dummy = new SectionedGridRecyclerViewAdapter.Section[sections.size()];
        SectionedGridRecyclerViewAdapter mSectionedAdapter = new
                SectionedGridRecyclerViewAdapter(getActivity(),R.layout.grid_section,R.id.txtSection,mRecyclerView,mAdapter);
        mSectionedAdapter.setSections(sections.toArray(dummy));

        //Apply this adapter to the RecyclerView
        mRecyclerView.setAdapter(mSectionedAdapter);

        TextView txtFind = rootView.findViewById(R.id.txtFind);
        TextView txtTitle = rootView.findViewById(R.id.txtTitle);
        TextView txtText = rootView.findViewById(R.id.txtText);
        ImageButton imgHome = rootView.findViewById(R.id.imgHome);
        ImageButton imgAccount = rootView.findViewById(R.id.imgAccount);
        ImageView imgRefine = rootView.findViewById(R.id.imageView22);

        // Account and refine each start a new activity and finish this one, so Back does not
        // return to the grid.
        imgAccount.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), AccountActivity.class));
            getActivity().finish();
        });
        imgHome.setOnClickListener(view -> getActivity().finish());
        imgRefine.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), ChoiceActivity.class));

            getActivity().finish();
        });

        txtTitle.setText(Util.getContent(contents, 61));
        txtText.setText(Util.getContent(contents, 89));
        txtFind.setText(Util.getContent(contents, 63));
        txtFind.setOnClickListener(v -> {
            // The built query is stored before getProdResults is checked; on an empty result only
            // the dialog shows and the host is not called, otherwise buildQuery runs again to
            // produce the string passed to the host.
            mIlluminaViewModel.setQuery(mIlluminaViewModel.buildQuery());

            if(mIlluminaViewModel.getProdResults().isEmpty()) {


                Util.createOkOnlyDialog("Sens.ùs",
                        Util.getContent(contents,42),getActivity(),
                        (dialogInterface, i) -> dialogInterface.dismiss()).show();
                return;
            }
            mListener.onChoseProducts(mIlluminaViewModel.buildQuery());
        });

        return rootView;
    }

    /**
     * Builds the layout manager, grid adapter and both sections again from the current view-model
     * lists, the same way onCreateView does, so the grid matches the state left by clearAll.
     */
    private void configureAdapter() {
        mRecyclerView.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);

        mRecyclerView.setLayoutManager(manager);

        mAdapter = new GridAdapter(mIlluminaViewModel.getProducts(),mIlluminaViewModel.getBoosters(), getActivity(), mIlluminaViewModel);

        List<SectionedGridRecyclerViewAdapter.Section> sections =
                new ArrayList<>();

        //Sections
        sections.add(new SectionedGridRecyclerViewAdapter.Section(0, Util.getContent(contents,69)));
        sections.add(new SectionedGridRecyclerViewAdapter.Section(mIlluminaViewModel.getProducts().size(), Util.getContent(contents,70)));


        //Add your adapter to the sectionAdapter
        SectionedGridRecyclerViewAdapter.Section[] dummy = new SectionedGridRecyclerViewAdapter.Section[sections.size()];
        SectionedGridRecyclerViewAdapter mSectionedAdapter = new
                SectionedGridRecyclerViewAdapter(getActivity(),R.layout.grid_section,R.id.txtSection,mRecyclerView,mAdapter);
        mSectionedAdapter.setSections(sections.toArray(dummy));

        //Apply this adapter to the RecyclerView
        mRecyclerView.setAdapter(mSectionedAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // The view model is only set in onCreate, so a visibility change delivered before that is
        // ignored here.
        if (isVisibleToUser && mIlluminaViewModel != null) {
            Log.d(TAG, "clearingAll");
            mIlluminaViewModel.clearAll();
            // Removing the old adapter and layout manager before configureAdapter installs new
            // ones makes the list drop the views bound to the old adapter.
            mRecyclerView.setAdapter(null);
            mRecyclerView.setLayoutManager(null);
            configureAdapter();
            // The host is told only after the grid has been rebuilt.
            mListener.onReset();
        }
    }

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
}
