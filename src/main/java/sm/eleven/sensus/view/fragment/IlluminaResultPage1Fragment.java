/*
 * Shows the first page of a result for the current selection. At position 0 it is a numbered list
 * of products with quantities; at any other position it is a shorter list of home products.
 * newInstance puts the position in the argument bundle and onCreate reads it back. onStart
 * observes one of three result streams from the activity-scoped IlluminaViewModel, chosen by the
 * two current selection values. Each emission goes through configureUI, which fills the rows and
 * also stores the first result back in the view model. The parent fragment is told the position
 * whenever the page becomes visible.
 */
package sm.eleven.sensus.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.IlluminaResult;
import sm.eleven.sensus.domain.interfaces.IlluminaResultPageListener;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;

public class IlluminaResultPage1Fragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the page position and onCreate reads it back.
     */
    public static final String POSITION_KEY = "poskey";
    /**
     * Whole rows for the optional third, fourth and fifth entries; configureUI shows or hides each
     * as a unit, while the text views below carry their contents.
     */
    RelativeLayout mRow3;
    RelativeLayout mRow4;
    RelativeLayout mRow5;
    private TextView mProd1;
    private TextView mProd2;
    private TextView mProd3;
    private TextView mProd4;
    private TextView mProd5;
    private TextView mQuant1;
    private TextView mQuant2;
    private TextView mQuant3;
    private TextView mQuant4;
    private TextView mQuant5;
    /**
     * Row number labels start at row two, and their text is set at run time because missing
     * optional rows shift the numbering of the rows after them.
     */
    private TextView mCount2;
    private TextView mCount3;
    private TextView mCount4;
    private TextView mCount5;



    /**
     * Set in onAttach from the parent fragment and used only to report the position when the page
     * becomes visible.
     */
    private IlluminaResultPageListener mListener;

    /**
     * Stays 0 when no arguments were set, which selects the product-with-quantities branch in
     * configureUI.
     */
    private int position;

    private IlluminaViewModel mIlluminaViewModel;

    /**
     * Kept so onStop removes this fragment's observers from the same stream instance that onStart
     * chose.
     */
    private LiveData<List<IlluminaResult>> mResults;


    public IlluminaResultPage1Fragment() {
        // Required empty public constructor
    }


    /**
     * The position travels in the arguments bundle, which the framework restores with the
     * fragment, so the no-argument constructor is enough for re-creation.
     */
    public static IlluminaResultPage1Fragment newInstance(int position) {
        IlluminaResultPage1Fragment fragment = new IlluminaResultPage1Fragment();
        Bundle args = new Bundle();
        args.putInt(POSITION_KEY, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this page shares selection state and results with every other
        // fragment of the same activity that asks for IlluminaViewModel.
        mIlluminaViewModel = ViewModelProviders.of(getActivity()).get(IlluminaViewModel.class);
        if (getArguments() != null) {
            position = getArguments().getInt(POSITION_KEY);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("Fragment", this.getParentFragment().toString());
        // The listener must be the parent fragment, not the host activity, so this page has to be
        // nested inside a fragment implementing IlluminaResultPageListener; otherwise attaching
        // throws a RuntimeException.
        if (getParentFragment() instanceof IlluminaResultPageListener) {
            mListener = (IlluminaResultPageListener) getParentFragment();
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IlluminaResultPageListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.illumina_result_page1, container, false);
        mProd1 = v.findViewById(R.id.product1);
        mQuant1 = v.findViewById(R.id.quant1);

        mCount2 = v.findViewById(R.id.number2);
        mProd2 = v.findViewById(R.id.product2);
        mQuant2 = v.findViewById(R.id.quant2);

        mCount3 = v.findViewById(R.id.number3);
        mProd3 = v.findViewById(R.id.product3);
        mQuant3 = v.findViewById(R.id.quant3);

        mCount4 = v.findViewById(R.id.number4);
        mProd4 = v.findViewById(R.id.product4);
        mQuant4 = v.findViewById(R.id.quant4);

        mCount5 = v.findViewById(R.id.number5);
        mProd5 = v.findViewById(R.id.product5);
        mQuant5 = v.findViewById(R.id.quant5);

        mRow3 = v.findViewById(R.id.prod3);
        mRow4 = v.findViewById(R.id.prod4);
        mRow5 = v.findViewById(R.id.prod5);

        return v;
    }

    @Override
    public void onStart() {
        // The stream depends on the selection: a first value of -1 uses getResults, a second value
        // of -1 uses getResults1, otherwise getResults2. For example, first 4 and second -1
        // observes getResults1.
        super.onStart();

        //observe the results matching the current selection
        if(mIlluminaViewModel.getCurrentInestetismo() == -1) {
            (mResults = mIlluminaViewModel.getResults()).observe(this, new Observer<List<IlluminaResult>>() {
                @Override
                public void onChanged(List<IlluminaResult> results) {
                    configureUI(results);
                }
            });
        } else if (mIlluminaViewModel.getCurrentInestetismo2() == -1){
            (mResults = mIlluminaViewModel.getResults1()).observe(this, new Observer<List<IlluminaResult>>() {
                @Override
                public void onChanged(List<IlluminaResult> results) {
                    configureUI(results);
                }
            });
        } else {
            (mResults = mIlluminaViewModel.getResults2()).observe(this, new Observer<List<IlluminaResult>>() {
                @Override
                public void onChanged(List<IlluminaResult> results) {
                    configureUI(results);
                }
            });
        }
    }

    /**
     * The results observed since onStart are let go, so a restart does not add a second observer.
     */
    @Override
    public void onStop() {
        super.onStop();
        mResults.removeObservers(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can be set before onAttach has assigned mListener; the null check skips
        // reporting in that case.
        if (isVisibleToUser && mListener != null) {
            mListener.onBecomeVisible(position);
        }
    }

    /**
     * configure UI with received results
     * @param results
     */
    private void configureUI(List<IlluminaResult> results){
        // An empty list leaves the views unchanged. Only the first result is used, and it is saved
        // as the current result before the null check, so a null entry is saved too.
        if(results.size() != 0) {
            IlluminaResult result = results.get(0);
            mIlluminaViewModel.setCurrentIlluminaResult(result);
            if (result != null) {
                // Position 0 shows products with quantities; any other position shows the three
                // home products without quantities.
                if (position == 0) {

                    mProd1.setText(result.getProdotto1());
                    mQuant1.setText(result.getQuantita1());

                    mCount2.setText("2");
                    mProd2.setText(result.getProdotto2());
                    mQuant2.setText(result.getQuantita2());


                    //check if all 2 boosters are present and change the view accordingly
                    if (result.getBooster1() != null) {
                        mCount3.setText("3");
                        mProd3.setText(result.getBooster1());
                        mQuant3.setText(result.getQtBooster1());
                        mRow3.setVisibility(View.VISIBLE);
                    } else {
                        mRow3.setVisibility(View.GONE);
                    }

                    // The second booster's label depends on the first: 4 when booster one is
                    // present, else 3, so visible rows stay numbered consecutively.
                    if (result.getBooster2() != null) {
                        if (result.getBooster1() != null) {
                            mCount4.setText("4");
                        } else {
                            mCount4.setText("3");
                        }
                        mProd4.setText(result.getBooster2());
                        mQuant4.setText(result.getQtBooster2());
                        mRow4.setVisibility(View.VISIBLE);
                    } else {
                        mRow4.setVisibility(View.GONE);
                    }


                    //check if the third product is present and change data
                    if (result.getProdotto3() != null) {
                        // The third product is numbered after the rows shown before it: both
                        // boosters give 5, exactly one gives 4, none gives 3. For example, with
                        // only booster two present, the labels read 1, 2, 3 (booster two), 4
                        // (third product).
                        if (result.getBooster1() != null && result.getBooster2() != null) {
                            mCount5.setText("5");
                        } else if ((result.getBooster1() != null && result.getBooster2() == null)
                                || (result.getBooster1() == null && result.getBooster2() != null)) {
                            mCount5.setText("4");
                        } else {
                            mCount5.setText("3");
                        }

                        mProd5.setText(result.getProdotto3());

                        // The quantity is followed by a space and the text of content entry 85
                        // from the view model's synchronously read content list.
                        mQuant5.setText(result.getQuantita3() + " " +
                                mIlluminaViewModel.getContentsSync().get(85).getText());
                        mRow5.setVisibility(View.VISIBLE);
                    } else {
                        mRow5.setVisibility(View.GONE);
                    }
                } else {
                    // Only rows four and five and the first three quantities are hidden here; row
                    // three keeps whatever visibility it already had, and its slot now shows the
                    // third home product.
                    mRow4.setVisibility(View.GONE);
                    mRow5.setVisibility(View.GONE);
                    mQuant1.setVisibility(View.GONE);
                    mQuant2.setVisibility(View.GONE);
                    mQuant3.setVisibility(View.GONE);
                    mProd1.setText(result.getProdottoCasa1());
                    mProd2.setText(result.getProdottoCasa2());
                    mProd3.setText(result.getProdottoCasa3());
                }
            }
        }
    }

}
