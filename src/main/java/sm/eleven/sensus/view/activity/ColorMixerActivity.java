/*
 * Runs a paged wizard: start color, gray level, desired color, result list and result detail, in
 * that page order. The adapter's page count starts at one and only grows, so each fragment
 * callback unlocks the next page and then scrolls to it. After the desired color is picked, the
 * service string from the intent selects which view model query runs; the queries read the
 * starting color, desired color and gray level from the view model. An empty result shows a
 * NoResultDialog and leaves the pager where it is.
 */
package sm.eleven.sensus.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.viewmodel.MixerViewModel;
import sm.eleven.sensus.view.dialog.NoResultDialog;
import sm.eleven.sensus.view.fragment.ColorFragment;
import sm.eleven.sensus.view.fragment.GrayFragment;
import sm.eleven.sensus.view.fragment.ResultDisplayFragment;
import sm.eleven.sensus.view.fragment.ResultFragment;
import sm.eleven.sensus.view.transform.ZoomOutPageTransformer;
import sm.eleven.sensus.view.utils.MyViewPager;

public class ColorMixerActivity extends BaseActivity
    implements ColorFragment.OnListFragmentInteractionListener,
        GrayFragment.OnGraySelectedListener,
        ResultFragment.OnResutFragmentInteractionListener,
        ResultDisplayFragment.OnResultDisplayCloseListener {

    /**
     * Intent extra key; its string value becomes mService and is handed to every fragment the
     * adapter builds.
     */
    public static final String SERVICE_KEY= "service";

    private static final String TAG = ColorMixerActivity.class.getName();

    private MyViewPager mViewPager;
    private MixerPagerAdapter mPagerAdapter;
    private MixerViewModel mViewModel;
    /**
     * Stays null when the intent has no extras or no value under SERVICE_KEY.
     */
    private String mService;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_mixer);
        // Hides the status bar and then the action bar; onFragmentVisible repeats the same two
        // steps.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ActionBar actionBar;
        if((actionBar = getSupportActionBar()) != null) {
            actionBar.hide();
        }
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            mService = bundle.getString(SERVICE_KEY);
        }

        // Scoped to this activity, so the same MixerViewModel instance is returned across
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(MixerViewModel.class);

        mViewModel.getContents();

        // The layout's pager view must be a MyViewPager, or this assignment throws.
        mViewPager = findViewById(R.id.pager);

        // The service is fixed at construction, and the pager first shows a single page because
        // mMaxItems starts at 1.
        mPagerAdapter = new MixerPagerAdapter(getSupportFragmentManager(), mService);
        mViewPager.setAdapter(mPagerAdapter);
        // Passing true draws pages in reverse order while ZoomOutPageTransformer adjusts each page
        // as it scrolls.
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onListFragmentInteraction(Integer colorType) {

        // Each step makes the pages up to the next one reachable, so a repeated pick adds none.
        if(colorType.equals(ColorFragment.START_COLOR)) {
            // Picking the start color raises the count from 1 to 2, so the gray page at index 1
            // exists before the scroll.
            mPagerAdapter.setMaxItems(2);
            mViewPager.setCurrentItem(1, true);
        } else if(colorType.equals(ColorFragment.DESIRED_COLOR)) {

            // The codes "g", "m", "l", "intensa" and "morbida" each pick their own query; any
            // other value falls through to getResults. Matching is exact and case-sensitive.
            if(mService.equals("g")) {
                mViewModel.getResultsGiulietta(mViewModel.getStartingColor(),
                        mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(this, giuliettas ->{
                    // A null emission is ignored; only a non-null list decides between the dialog
                    // and the results page.
                    if(giuliettas != null) {
                        if( giuliettas.isEmpty() ) {
                            Log.d(TAG, "GRAY: " + mViewModel.getGrayLevel());
                            Log.d(TAG, "STARTING: " + mViewModel.getStartingColor());
                            Log.d(TAG, "DESIRED: " + mViewModel.getDesiredColor());
                            // The dialog is shown with the fragment tag "dialog" and the pager
                            // stays on the desired-color page.
                            NoResultDialog.newInstance(mService).show(getSupportFragmentManager(), "dialog");
                        } else {
                            // The count must grow before the scroll, because ViewPager clamps
                            // setCurrentItem to count minus one; with the count still at 3, item 3
                            // would land on page 2.
                            mPagerAdapter.setMaxItems(4);
                            mViewPager.setCurrentItem(3, true);
                        }
                    }
                });
            } else if(mService.equals("m")) {
                mViewModel.getResultsM3K(mViewModel.getStartingColor(),
                        mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(this, m3ks -> {
                    if(m3ks != null) {
                        if( m3ks.isEmpty() ) {
                            Log.d(TAG, "GRAY: " + mViewModel.getGrayLevel());
                            Log.d(TAG, "STARTING: " + mViewModel.getStartingColor());
                            Log.d(TAG, "DESIRED: " + mViewModel.getDesiredColor());
                            NoResultDialog.newInstance(mService).show(getSupportFragmentManager(), "dialog");
                        } else {
                            mPagerAdapter.setMaxItems(4);
                            mViewPager.setCurrentItem(3, true);
                        }
                    }
                });
            } else if(mService.equals("l")) {
                mViewModel.getResultsM3KGrace(mViewModel.getStartingColor(),
                        mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(this, m3kGraces -> {
                    if(m3kGraces != null) {
                        if( m3kGraces.isEmpty() ) {
                            Log.d(TAG, "GRAY: " + mViewModel.getGrayLevel());
                            Log.d(TAG, "STARTING: " + mViewModel.getStartingColor());
                            Log.d(TAG, "DESIRED: " + mViewModel.getDesiredColor());
                            NoResultDialog.newInstance(mService).show(getSupportFragmentManager(), "dialog");
                        } else {
                            mPagerAdapter.setMaxItems(4);
                            mViewPager.setCurrentItem(3, true);
                        }
                    }
                });
            } else if(mService.equals("intensa")) {
                mViewModel.getResultsFastIntensa(mViewModel.getStartingColor(),
                        mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(this, fastIntensas -> {
                    if(fastIntensas != null) {
                        if( fastIntensas.isEmpty() ) {
                            Log.d(TAG, "GRAY: " + mViewModel.getGrayLevel());
                            Log.d(TAG, "STARTING: " + mViewModel.getStartingColor());
                            Log.d(TAG, "DESIRED: " + mViewModel.getDesiredColor());
                            NoResultDialog.newInstance(mService).show(getSupportFragmentManager(), "dialog");
                        } else {
                            mPagerAdapter.setMaxItems(4);
                            mViewPager.setCurrentItem(3, true);
                        }
                    }
                });
            } else if(mService.equals("morbida")) {
                mViewModel.getResultsFastMorbida(mViewModel.getStartingColor(),
                        mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(this, fastMorbidas -> {
                    if(fastMorbidas != null) {
                        if( fastMorbidas.isEmpty() ) {
                            Log.d(TAG, "GRAY: " + mViewModel.getGrayLevel());
                            Log.d(TAG, "STARTING: " + mViewModel.getStartingColor());
                            Log.d(TAG, "DESIRED: " + mViewModel.getDesiredColor());
                            NoResultDialog.newInstance(mService).show(getSupportFragmentManager(), "dialog");
                        } else {
                            mPagerAdapter.setMaxItems(4);
                            mViewPager.setCurrentItem(3, true);
                        }
                    }
                });
            } else {
                // Fallback query for any service value not matched above.
                mViewModel.getResults(mViewModel.getStartingColor(),
                        mViewModel.getDesiredColor(), mViewModel.getGrayLevel()).observe(this, sensuses -> {
                    if( sensuses != null) {
                        if( sensuses.isEmpty() ) {
                            Log.d(TAG, "GRAY: " + mViewModel.getGrayLevel());
                            Log.d(TAG, "STARTING: " + mViewModel.getStartingColor());
                            Log.d(TAG, "DESIRED: " + mViewModel.getDesiredColor());
                            NoResultDialog.newInstance(mService).show(getSupportFragmentManager(), "dialog");
                        } else {
                            mPagerAdapter.setMaxItems(4);
                            mViewPager.setCurrentItem(3, true);
                        }
                    }
                });
            }

        }
    }

    @Override
    public void onListFragmentInteraction(Integer colorType, String subService) {
        // Any call ends in a RuntimeException; only the single-argument overload drives this flow.
        throw new RuntimeException("Not implemented");
    }

    @Override
    public void onGraySelected(Integer gray) {
        // Unlocks the desired-color page at index 2 (count 3) and scrolls to it; the gray value
        // itself is not used here.
        mPagerAdapter.setMaxItems(3);
        mViewPager.setCurrentItem(2,true);
    }

    @Override
    public void onResultFragmentInteraction(Integer position) {
        // The chosen position is stored in the view model before the detail page at index 4 is
        // unlocked (count 5).
        mViewModel.setCurrentPosition(position);
        mPagerAdapter.setMaxItems(5);
        mViewPager.setCurrentItem(4, true);
    }

    @Override
    public void onResultDisplayClose() {
        // Scrolls back to the results page; the count stays at 5 since it never shrinks, so the
        // detail page remains reachable by swiping.
        mViewPager.setCurrentItem(3,true);
    }

    @Override
    public void onFragmentVisible() {
        // Same steps as in onCreate, run again whenever a fragment reports that it is visible.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ActionBar actionBar;
        if((actionBar = getSupportActionBar()) != null) {
            actionBar.hide();
        }
    }

    /**
     * Builds a fresh fragment for each index on request; FragmentStatePagerAdapter may destroy
     * off-screen pages and keep only their saved state.
     */
    private class MixerPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Number of reachable pages, from 1 up to 5 in this activity; getCount returns it
         * directly.
         */
        private Integer mMaxItems = 1;
        private final String service;

        public MixerPagerAdapter(FragmentManager fm, String service) {
            super(fm);
            this.service = service;
        }

        @Override
        public Fragment getItem(int position) {
            // Index map: 0 start color, 1 gray, 2 desired color, 3 results, and every index from 4
            // up gives the result display page.
            if(position == 0) {
                return ColorFragment.newInstance(ColorFragment.START_COLOR, service);
            } else if ( position == 1) {
                return GrayFragment.newInstance(service);
            } else if ( position == 2) {
                return ColorFragment.newInstance(ColorFragment.DESIRED_COLOR, service);
            } else if ( position == 3) {
                return ResultFragment.newInstance(service);
            } else {
                return ResultDisplayFragment.newInstance(service);
            }
        }

        @Override
        public int getCount() {
            return mMaxItems;
        }

        public Integer getMaxItems() {
            return mMaxItems;
        }

        public void setMaxItems(Integer mMaxItems) {
            // The count only grows: with mMaxItems at 5, setMaxItems(4) changes nothing and sends
            // no notification.
            if(mMaxItems > this.mMaxItems) {
                this.mMaxItems = mMaxItems;
                // Makes the pager read getCount again so the newly unlocked pages can be scrolled
                // to.
                this.notifyDataSetChanged();
            }
        }
    }
}
