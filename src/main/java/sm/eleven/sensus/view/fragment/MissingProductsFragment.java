/*
 * Shows the products and boosters missing from a ritual result held in the shared
 * IlluminaViewModel, with a summary line describing that result. onCreate fetches activity-scoped
 * view models, so the result is the one the host activity and its other fragments work with.
 * onCreateView builds the summary from the result's numeric codes, resolves missing product and
 * booster names into list entries, and hands them to the adapter. The register text passes the
 * result to the host through OnFragmentInteractionListener, bound in onAttach, and the back text
 * asks ProductActivity to return to the ritual result. setUserVisibleHint rebuilds the summary
 * each time the fragment becomes visible.
 */
package sm.eleven.sensus.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.ProductResult;
import sm.eleven.sensus.domain.interfaces.ProductOrBooster;
import sm.eleven.sensus.domain.table.Booster;
import sm.eleven.sensus.domain.table.Condizione;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.table.Product;
import sm.eleven.sensus.domain.table.Spessore;
import sm.eleven.sensus.domain.table.Texture;
import sm.eleven.sensus.domain.table.Trattamento;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.activity.ProductActivity;
import sm.eleven.sensus.view.adapter.MissingProductcAdapter;
import sm.eleven.sensus.view.utils.Util;

public class MissingProductsFragment extends BaseFragment {

	/**
	 * Set in onAttach from the host context; only the register text's click handler calls it.
	 */
	private OnFragmentInteractionListener mListener;

	private RecyclerView mRecyclerView;
	private MissingProductcAdapter mAdapter;
	private AccountViewModel mAccountViewModel;
	private IlluminaViewModel mIlluminaViewModel;
	private TextView txtText;

	public MissingProductsFragment() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Activate ViewModels
		mAccountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
		// Scoped to the activity, so this fragment shares the same instances, and the same stored
		// result, with the activity and its other fragments.
		mIlluminaViewModel = ViewModelProviders.of(getActivity()).get(IlluminaViewModel.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_missing_prods, container, false);
		List<Content> contents = mIlluminaViewModel.getContentsSync();

		// Recycle view
		mRecyclerView = view.findViewById(R.id.list);
		TextView txtRegister = view.findViewById(R.id.textView20);

		// Read missing products result
		ProductResult result = mIlluminaViewModel.getMissingProductsResult();

		TextView txtProd = view.findViewById(R.id.textView16);


		// Kept in a field because setUserVisibleHint rewrites this text after the view has been
		// created.
		txtText = view.findViewById(R.id.textView17);
		TextView txtAddProd = view.findViewById(R.id.textView18);
		TextView txtBack = view.findViewById(R.id.textView19);


		// ------------- TESTI ---------------
		txtProd.setText(result.getRituale());
		txtAddProd.setText(Util.getContent(contents, 65));
		txtBack.setText(Util.getContent(contents, 66));
		txtRegister.setText(Util.getContent(contents, 88));

		// ------------ LISTA PRODOTTI --------------

		// Read details

		String question = mIlluminaViewModel.getContentsSync().get(17).getText() +
				" " +
				mIlluminaViewModel.getSpessori().get(result.getSpessore() - 1).getDescrizione() +
				", " +
				mIlluminaViewModel.getTextures().get(result.getTexture() - 1).getDescrizione() +
				", " +
				mIlluminaViewModel.getCondizioni().get(result.getCondizione() - 1).getDescrizione() +
				", " +
				mIlluminaViewModel.getTrattamenti().get(result.getTrattamento() - 1).getDescrizione();

		// A second inestetismo is only added when a first exists: with A and B the text ends ", A,
		// B"; with only B it ends at the treatment.
		if (result.getInestetismo1() != null) {
			question += ", " + result.getInestetismo1();
			if (result.getInestetismo2() != null)
				question += ", " + result.getInestetismo2();
		}

		txtText.setText(question);

		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

		// Products are added first, then boosters, each in the order the view model returns their
		// names; the adapter shows this mixed list as is.
		List<ProductOrBooster> remainingProducts = new ArrayList<>();

		// Get missing products
		for (String s : mIlluminaViewModel.getMissingProducts()) {
			Product product = mIlluminaViewModel.getMissingProduct(s);
			// Names the view model cannot resolve come back null and are dropped, so the list can
			// be shorter than the name lists.
			if (product != null)
				remainingProducts.add(product);
		}

		// Get missing boosters
		for (String s : mIlluminaViewModel.getMissingBoosters()) {
			Booster booster = mIlluminaViewModel.getMissingBooster(s);

			if (booster != null)
				remainingProducts.add(booster);
		}

		// Create new adapter
		mAdapter = new MissingProductcAdapter(mIlluminaViewModel, remainingProducts, getActivity().getPackageName(), getActivity());

		mRecyclerView.setAdapter(mAdapter);

		txtRegister.setOnClickListener(v -> {
			// Reads the result from the view model at click time, so the host gets whatever result
			// is stored then, not the copy read during view creation.
			mListener.onIncompleteListClick(mIlluminaViewModel.getMissingProductsResult());
		});

		// The cast requires the host activity to be a ProductActivity; any other host makes it
		// throw ClassCastException.
		txtBack.setOnClickListener(v -> {
			// Go back to the ritual result
			((ProductActivity) getActivity()).goBackToRitualResultFragment();
		});


		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		// The null check skips calls that arrive before onCreate has fetched the view model.
		if (isVisibleToUser && mIlluminaViewModel != null) {

			ProductResult result = mIlluminaViewModel.getMissingProductsResult();
			// Result codes are 1-based and the lists 0-based, so each code is lowered by one:
			// spessore 2 reads getSpessori().get(1), and a code of 0 would ask for index -1 and
			// throw.
			String question = mIlluminaViewModel.getContentsSync().get(17).getText() +
					" " +
					mIlluminaViewModel.getSpessori().get(result.getSpessore() - 1).getDescrizione() +
					", " +
					mIlluminaViewModel.getTextures().get(result.getTexture() - 1).getDescrizione() +
					", " +
					mIlluminaViewModel.getCondizioni().get(result.getCondizione() - 1).getDescrizione() +
					", " +
					mIlluminaViewModel.getTrattamenti().get(result.getTrattamento() - 1).getDescrizione();

			if (result.getInestetismo1() != null) {
				question += ", " + result.getInestetismo1();
				if (result.getInestetismo2() != null)
					question += ", " + result.getInestetismo2();
			}

			txtText.setText(question);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Throwing here means mListener is non-null for as long as the fragment is attached.
		if (context instanceof OnFragmentInteractionListener) {
			mListener = (OnFragmentInteractionListener) context;
		} else {
			throw new RuntimeException(context.toString()
					+ " must implement OnFragmentInteractionListener");
		}
	}

	/**
	 * Implemented by the host activity to receive the result when the user taps the register text.
	 */
	public interface OnFragmentInteractionListener {
		void onIncompleteListClick(ProductResult result);
	}
}
