/*
 * Shows one of the later result pages, inflating a different layout for positions 1, 2 and
 * anything else. As on the first page, the position comes from the argument bundle and is reported
 * to the parent fragment when the page becomes visible. onStart observes one of three result
 * streams from the activity-scoped IlluminaViewModel, chosen by the current selection values. For
 * each emission, configureUI takes the first result and observes the ritual that result refers to.
 * The ritual's comma-separated drawing sequence then picks two images and, for positions 2 and 3,
 * which quantities the text shows.
 */
package sm.eleven.sensus.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.IlluminaResult;
import sm.eleven.sensus.domain.interfaces.IlluminaResultPageListener;
import sm.eleven.sensus.domain.table.Rituali;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;

public class IlluminaResultPage2Fragment extends BaseFragment {

    public static final String POS_KEY="pos";

    /**
     * Defaults to -1 when no arguments exist; -1 inflates the fallback layout, and configureUI
     * then does nothing because it handles only positions 1 to 3.
     */
    private int position = -1;

    private IlluminaViewModel mIlluminaViewModel;

    private LiveData<List<IlluminaResult>> mResults;

    /**
     * The ritual stream of the last handled result, kept so its observer can be removed before a
     * newer result is observed.
     */
    private LiveData<Rituali> mRituale;

    private IlluminaResultPageListener mListener;

    private TextView txtQuant;
    private ImageView img1;
    private ImageView img2;


    public IlluminaResultPage2Fragment() {
        // Required empty public constructor
    }

    public static IlluminaResultPage2Fragment newInstance(int position) {
        IlluminaResultPage2Fragment fragment = new IlluminaResultPage2Fragment();
        Bundle args = new Bundle();
        args.putInt(POS_KEY, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("Fragment", this.getParentFragment().toString());
        if (getParentFragment() instanceof IlluminaResultPageListener) {
            mListener = (IlluminaResultPageListener) getParentFragment();
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IlluminaResultPageListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIlluminaViewModel = ViewModelProviders.of(getActivity()).get(IlluminaViewModel.class);
        if (getArguments() != null) {
            position = getArguments().getInt(POS_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v;

        // Positions 1 and 2 get their own layouts; every other value, including 3 and the default
        // -1, uses illumina_result_page4. All three are read through the same ids txtQuant, img1
        // and img2.
        if (position == 1) {
            v = inflater.inflate(R.layout.illumina_result_page2, container, false);
        } else if (position == 2) {
            v = inflater.inflate(R.layout.illumina_result_page3, container, false);
        } else {
            v = inflater.inflate(R.layout.illumina_result_page4, container, false);
        }

        txtQuant = v.findViewById(R.id.txtQuant);
        img1 = v.findViewById(R.id.img1);
        img2 = v.findViewById(R.id.img2);

        return v;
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
     * set UI component when results receive
     * @param results
     */
    private void configureUI(List<IlluminaResult> results) {
        // A null or empty list is ignored; otherwise only the first result drives the page.
        if(results != null && results.size() > 0) {
            IlluminaResult result = results.get(0);
            // Only the ritual of the latest result is observed.
            if (mRituale != null) mRituale.removeObservers(this);

            // Position 1 shows the first quantity right away and uses sequence entries 0 and 1 for
            // its images.
            if (position == 1) {
                txtQuant.setText(result.getQuantita1());
                (mRituale = mIlluminaViewModel.getRituale(result.getRitualeId())).observe(this, rituali -> configureImages(rituali, 0, 1));
            } else if (position == 2) {
                (mRituale = mIlluminaViewModel.getRituale(result.getRitualeId())).observe(this, rituali -> {
                    // Position 2 uses sequence entries 2 and 3 for its images. The third entry
                    // sets how many quantities are joined with " + ": "11" joins three, "7" joins
                    // two, and "3" or any other value shows only the second. For example, the
                    // sequence "1,2,7,9" shows quantity two plus the third drawing quantity.
                    configureImages(rituali, 2, 3);
                    String sequenza[] = rituali.getSequenzaDisegni().split(",");
                    String thirdEntry = "";

                    // With fewer than three entries, thirdEntry keeps the empty literal, the check
                    // below fails, and the quantity text is left as it was.
                    if (sequenza.length > 2) thirdEntry = sequenza[2];

                    if(thirdEntry != "") {
                        switch (thirdEntry) {
                            case "11":
                                txtQuant.setText(result.getQuantita2() + " + " + result.getQuantita3disegni() + " + " + result.getQuantita4());
                                break;
                            case "7":
                                txtQuant.setText(result.getQuantita2() + " + " + result.getQuantita3disegni());
                                break;
                            case "3":
                                txtQuant.setText(result.getQuantita2());
                                break;
                            default:
                                txtQuant.setText(result.getQuantita2());
                        }
                    }
                });
            } else if (position == 3) {
                //ottiene i dati dei rituali e imposta le quantità disegni
                (mRituale = mIlluminaViewModel.getRituale(result.getRitualeId())).observe(this, rituali -> {
                    // Position 3 uses sequence entries 4 and 5 for its images. The third entry
                    // picks one quantity, followed by a space and content entry 85: "11" takes
                    // quantity five, "7" quantity four, and "3" the third drawing quantity. Any
                    // other value clears the text.
                    configureImages(rituali, 4, 5);
                    String sequenza[] = rituali.getSequenzaDisegni().split(",");
                    String thirdEntry = "";

                    if (sequenza.length > 2) thirdEntry = sequenza[2];

                    if (thirdEntry != "") {
                        switch (thirdEntry) {
                            case "11":
                                txtQuant.setText(result.getQuantita5()+" "+mIlluminaViewModel.getContentsSync().get(85).getText());
                                break;
                            case "7":
                                txtQuant.setText(result.getQuantita4()+" "+mIlluminaViewModel.getContentsSync().get(85).getText());
                                break;
                            case "3":
                                txtQuant.setText(result.getQuantita3disegni()+" "+mIlluminaViewModel.getContentsSync().get(85).getText());
                                break;
                            default:
                                txtQuant.setText("");
                        }
                    }
                });
            }
        }
    }

    /**
     * retrieve images resources names and set to imageviews
     * @param rituali
     * @param firstIndex
     * @param secondIndex
     */
    private void configureImages(Rituali rituali, int firstIndex, int secondIndex) {
        // Each chosen entry is prefixed with "rit" to form a drawable name looked up in this app's
        // package. For example, entries "3" and "7" look up rit3 and rit7.
        String sequenza[] = rituali.getSequenzaDisegni().split(",");
        String first = "";
        String second = "";

        // A missing index leaves the name empty; getIdentifier returns 0 for a name it cannot
        // find, and the image view then shows no image.
        if (sequenza.length > firstIndex)  first = "rit"+sequenza[firstIndex];
        if (sequenza.length > secondIndex)  second = "rit"+sequenza[secondIndex];

        img1.setImageResource(getResources().getIdentifier(first,
                "drawable", getActivity().getPackageName()));
        img2.setImageResource(getResources().getIdentifier(second,
                "drawable", getActivity().getPackageName()));


    }

    @Override
    public void onStart() {
        // Uses the same selection rule as the first page, so both pages build on the same result
        // stream.
        super.onStart();
        //observe the results matching the current selection
        if (mIlluminaViewModel.getCurrentInestetismo() == -1) {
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
}
