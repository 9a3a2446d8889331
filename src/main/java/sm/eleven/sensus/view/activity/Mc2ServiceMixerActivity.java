/*
 * Drives the nectar pager: the page fragments call back into this activity when a step is done,
 * and each callback raises the adapter's page count and moves to the next page. The chosen colours
 * travel through the activity-scoped MixerViewModel, and the desired-colour step reads them to
 * query nuances. The service and sub-service extras are joined to pick the nuance query and are
 * also passed to every page fragment.
 */
package sm.eleven.sensus.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.MixerResult;
import sm.eleven.sensus.domain.viewmodel.MixerViewModel;
import sm.eleven.sensus.view.dialog.NoResultDialog;
import sm.eleven.sensus.view.fragment.ColorFragment;
import sm.eleven.sensus.view.fragment.ResultDisplayFragment;
import sm.eleven.sensus.view.fragment.ResultFragment;
import sm.eleven.sensus.view.transform.ZoomOutPageTransformer;
import sm.eleven.sensus.view.utils.MyViewPager;

/**
 * Four-step pager of a nectar service (extras "service" and "subservice"): 0 start colour, 1
 * desired colour, 2 nuances (a tap opens the quantity dialog), 3 the recipe. There is no gray
 * level step. Pages become reachable as each step is done.
 */
public class Mc2ServiceMixerActivity extends BaseActivity
        implements ColorFragment.OnListFragmentInteractionListener,
        ResultFragment.OnResutFragmentInteractionListener,
        ResultDisplayFragment.OnResultDisplayCloseListener {

    /**
     * Extra keys; ColorWorldActivity's sections pass "service" and "subservice" under these names.
     */
    public static final String SERVICE_KEY = "service";
    public static final String SUB_SERVICE_KEY = "subservice";

    private MyViewPager mViewPager;
    private ServicePagerAdapter mPagerAdapter;
    private MixerViewModel mViewModel;
    private String mService;
    private String mSubService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_mixer);
        onFragmentVisible();
        // Without extras both stay null, and getNuances then falls through to its default M3k CT
        // query.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mService = bundle.getString(SERVICE_KEY);
            mSubService = bundle.getString(SUB_SERVICE_KEY);
        }

        // Scoped to this activity; the starting and desired colours read when the desired step
        // ends come from it.
        mViewModel = ViewModelProviders.of(this).get(MixerViewModel.class);

        mViewPager = (MyViewPager) findViewById(R.id.pager);
        mPagerAdapter = new ServicePagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
    }

    @Override
    public void onListFragmentInteraction(Integer item, String subService) {
        if (item.equals(ColorFragment.START_COLOR)) {
            // Finishing the start colour makes the desired-colour page reachable and moves to it.
            mPagerAdapter.setMaxItems(2);
            mViewPager.setCurrentItem(1, true);
        } else if (item.equals(ColorFragment.DESIRED_COLOR)) {
            // The nuances page opens only when the chosen colours have nuances.
            getNuances(mViewModel.getStartingColor(), mViewModel.getDesiredColor()).observe(this, nuances -> {
                // A null value means no data yet and is skipped; an empty list shows the no-result
                // dialog, anything else opens page 2. The observer stays attached for this
                // activity's lifetime, so it runs again when the data changes, and each
                // desired-colour choice adds one more observer.
                if (nuances != null) {
                    if (nuances.isEmpty()) {
                        NoResultDialog.newInstance(mService).show(getSupportFragmentManager(), "dialog");
                    } else {
                        mPagerAdapter.setMaxItems(3);
                        mViewPager.setCurrentItem(2, true);
                    }
                }
            });
        }
    }

    /**
     * The nuance query ResultFragment lists for this service and sub-service.
     */
    private LiveData<List<MixerResult>> getNuances(String start, String desired) {
        // Service code and sub-service form one key: "g" with "tst" gives "gtst", the Giulietta
        // TST nuances. Anything unmatched, such as "mct" or a missing service ("nullnull"), gets
        // the M3k CT query.
        switch (mService + mSubService) {
            case "cct":
                return mViewModel.getNuanceCT(start, desired);
            case "ctst":
                return mViewModel.getNuanceTST(start, desired);
            case "cbci":
                return mViewModel.getNuanceBCI(start, desired);
            case "gct":
                return mViewModel.getGiuliettaNuanceCT(start, desired);
            case "gtst":
                return mViewModel.getGiuliettaNuanceTST(start, desired);
            case "gbci":
                return mViewModel.getGiuliettaNuanceBCI(start, desired);
            case "lct":
                return mViewModel.getM3kGraceNuanceCT(start, desired);
            case "ltst":
                return mViewModel.getM3kGraceNuanceTST(start, desired);
            case "lbci":
                return mViewModel.getM3kGraceNuanceBCI(start, desired);
            case "mtst":
                return mViewModel.getM3kNuanceTST(start, desired);
            case "mbci":
                return mViewModel.getM3kNuanceBCI(start, desired);
            default:
                return mViewModel.getM3kNuanceCT(start, desired);
        }
    }

    @Override
    public void onListFragmentInteraction(Integer item) {
        throw new RuntimeException("Not implemented");
    }

    /**
     * Called by the quantity dialog's Next: the recipe page.
     */
    @Override
    public void onResultFragmentInteraction(Integer position) {
        // The position argument is not used; reaching four pages makes the recipe page available.
        mPagerAdapter.setMaxItems(4);
        mViewPager.setCurrentItem(3, true);
    }

    @Override
    public void onResultDisplayClose() {
        // Closing the recipe returns to the nuances page; page 3 stays reachable because the count
        // does not shrink.
        mViewPager.setCurrentItem(2, true);
    }

    @Override
    public void onFragmentVisible() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ActionBar actionBar;
        if ((actionBar = getSupportActionBar()) != null) {
            actionBar.hide();
        }
    }

    private class ServicePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Starts with only the start-colour page, so swiping can never pass the last finished
         * step.
         */
        private int mMaxItems = 1;

        ServicePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Fragments are created on demand by position, and each gets the service and
            // sub-service through its factory.
            if (position == 0) {
                return ColorFragment.newInstance(ColorFragment.START_COLOR, mService, mSubService);
            } else if (position == 1) {
                return ColorFragment.newInstance(ColorFragment.DESIRED_COLOR, mService, mSubService);
            } else if (position == 2) {
                return ResultFragment.newInstance(mService, mSubService);
            } else {
                // Any position from 3 up is the recipe; getCount never goes above 4.
                return ResultDisplayFragment.newInstance(mService, mSubService);
            }
        }

        @Override
        public int getCount() {
            return mMaxItems;
        }

        /**
         * The count only grows, so earlier steps stay reachable.
         */
        void setMaxItems(int maxItems) {
            if (maxItems > mMaxItems) {
                mMaxItems = maxItems;
                // Tells the pager that the count changed so the new page can be shown; an equal or
                // smaller value leaves everything as it is.
                notifyDataSetChanged();
            }
        }
    }
}
