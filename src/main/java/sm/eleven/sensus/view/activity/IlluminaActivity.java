/*
 * Step-by-step choice flow in a pager whose page count grows as choices are made: page 0 is a
 * HairFragment, page 1 an ImperfectionFragment, and page 2 an IlluminaResultFragment. The
 * fragments call back through the listener methods, which set the adapter's page count and move
 * the pager. The result page opens only when the result query picked from the view model's current
 * selections returns a non-empty list. Unchecking choices lowers the count again, and the result
 * page is dropped so it can be rebuilt later.
 */
package sm.eleven.sensus.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.IlluminaResult;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.fragment.HairFragment;
import sm.eleven.sensus.view.fragment.IlluminaResultFragment;
import sm.eleven.sensus.view.fragment.ImperfectionFragment;

public class IlluminaActivity extends BaseActivity implements HairFragment.OnFragmentInteractionListener, ImperfectionFragment.OnImperfectionFragmentInteractionListener, IlluminaResultFragment.OnResultFragmentInteractionListener {
    private static final String TAG = IlluminaActivity.class.getName();

    private IlluminaPagerAdapter mPagerAdapter;
    private ViewPager mViewPager;
    private IlluminaViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate");

        setContentView(R.layout.activity_illumina);

        View decorView = getWindow().getDecorView();
        // Hide the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        // Remember that you should never show the action bar if the
        // status bar is hidden, so hide that too if necessary.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        mViewModel = ViewModelProviders.of(this).get(IlluminaViewModel.class);

        mViewModel.getContents();

        mViewPager = findViewById(R.id.pager);
        // Starts with one page, so the user cannot swipe past the hair page until a choice is made
        // there.
        mPagerAdapter = new IlluminaPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        mPagerAdapter.setMaxItems(2);
        mViewPager.setCurrentItem(1);
    }

    @Override
    public void onImperfectionFragmentInteraction(Uri uri) {
        if (mViewModel.getCurrentInestetismo().intValue() == -1){
            mViewModel.getResults().observe(this, new Observer<List<IlluminaResult>>() {
                @Override
                public void onChanged(@Nullable List<IlluminaResult> illuminaResults) {
                    if (illuminaResults != null && illuminaResults.size() > 0) {
                        mPagerAdapter.setMaxItems(3);
                        mViewPager.setCurrentItem(2);
                    }
                }
            });
        } else if (mViewModel.getCurrentInestetismo2().intValue() == -1){
            mViewModel.getResults1().observe(this, new Observer<List<IlluminaResult>>() {
                @Override
                public void onChanged(@Nullable List<IlluminaResult> illuminaResults) {
                    Log.d(TAG, (illuminaResults == null ? "null" : illuminaResults.size()) + "");
                    if (illuminaResults != null && illuminaResults.size() > 0) {
                        mPagerAdapter.setMaxItems(3);
                        mViewPager.setCurrentItem(2);
                    }
                }
            });
        } else {
            mViewModel.getResults2().observe(this, new Observer<List<IlluminaResult>>() {
                @Override
                public void onChanged(@Nullable List<IlluminaResult> illuminaResults) {
                    Log.d(TAG, (illuminaResults == null ? "null" : illuminaResults.size()) + "");
                    Log.d(TAG, "Ineste 1: " + mViewModel.getCurrentInestetismo());
                    Log.d(TAG, "Ineste 2: " + mViewModel.getCurrentInestetismo2());
                    if (illuminaResults != null && illuminaResults.size() > 0) {
                        mPagerAdapter.setMaxItems(3);
                        mViewPager.setCurrentItem(2);
                    }
                }
            });
        }
    }

    @Override
    public void onResultFragmentInteraction(Uri uri) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        View decorView = getWindow().getDecorView();
        // Hide the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        // Remember that you should never show the action bar if the
        // status bar is hidden, so hide that too if necessary.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public void onUncheckAll() {
        mPagerAdapter.setMaxItems(1);
    }

    @Override
    public void onUncheckInestetismo() {
        mPagerAdapter.setMaxItems(2);
    }

    /**
     * The page count is mMaxItems, set to 1, 2 or 3 by the activity. Positions 0 and 1 always
     * build the hair and imperfection fragments, and any higher position builds a result fragment.
     */
    private class IlluminaPagerAdapter extends FragmentStatePagerAdapter {
        private Integer mMaxItems = 1;

        public IlluminaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new HairFragment();
            } else if (position == 1) {
                return new ImperfectionFragment();
            } else {
                return new IlluminaResultFragment();
            }
        }

        @Override
        public int getCount() {
            return mMaxItems;
        }

        /**
         * Pages 0 and 1 always report POSITION_UNCHANGED, so lowering the count from 3 to 2 keeps
         * their fragments and their state.
         */
        @Override
        public int getItemPosition(Object object) {
            // A lowered count drops the result page, so that it is built again from the next choice.
            return object instanceof IlluminaResultFragment && mMaxItems < 3 ? POSITION_NONE : POSITION_UNCHANGED;
        }

        /**
         * notifyDataSetChanged makes the pager read getCount again and call getItemPosition on the
         * pages it holds.
         */
        public void setMaxItems(Integer maxItems) {
            this.mMaxItems = maxItems;
            notifyDataSetChanged();
        }

        public Integer getMaxItems(){
            return mMaxItems;
        }
    }
}
