package sm.eleven.sensus.view.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.ProductResult;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.fragment.ChoseProductsFragment;
import sm.eleven.sensus.view.fragment.MissingProductsFragment;
import sm.eleven.sensus.view.fragment.RitualFragment;
import sm.eleven.sensus.view.fragment.RitualResultFragment;

/**
 * Search by owned products, four pages: the products, the rituals they allow, the chosen ritual's
 * recipes and the products missing for a recipe. Like IlluminaActivity, a page is reachable only
 * once the step before it is done.
 */
public class ProductActivity extends BaseActivity implements ChoseProductsFragment.OnFragmentInteractionListener,
        RitualFragment.OnFragmentInteractionListener, RitualResultFragment.OnFragmentInteractionListener,
        MissingProductsFragment.OnFragmentInteractionListener {

    private static final int RITUALS = 1, RITUAL_RESULT = 2, MISSING = 3;

    private ProductPagerAdapter mPagerAdapter;
    private ViewPager mViewPager;
    private IlluminaViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);

        mViewModel = ViewModelProviders.of(this).get(IlluminaViewModel.class);

        mViewPager = findViewById(R.id.pager);
        mPagerAdapter = new ProductPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A tap on a recipe adds its missing names, so they start empty whenever the
                // recipes show.
                if (position == RITUAL_RESULT) {
                    mViewModel.clearMissingProducts();
                }
            }
        });
    }

    @Override
    public void onChoseProducts(String query) {
        showPage(RITUALS);
    }

    @Override
    public void onReset() {
        mPagerAdapter.setMaxItems(RITUALS);
    }

    @Override
    public void onChoseRitual(String ritualId) {
        mViewModel.setRitualId(ritualId);
        showPage(RITUAL_RESULT);
    }

    @Override
    public void onCombinationClick(ProductResult result, Boolean isComplete) {
        // A complete recipe needs nothing more; an incomplete one shows what is missing.
        if (!isComplete) {
            mViewModel.setMissingProductsResult(result);
            showPage(MISSING);
        }
    }

    @Override
    public void onIncompleteListClick(ProductResult result) {
        goBackToRitualResultFragment();
    }

    public void goBackToRitualResultFragment() {
        mViewPager.setCurrentItem(RITUAL_RESULT);
    }

    /**
     * Drops the page and those after it, builds it again from the view model's current input and
     * moves to it. The count is raised before moving, so the page exists before it is shown.
     */
    private void showPage(int page) {
        mPagerAdapter.setMaxItems(page);
        mPagerAdapter.setMaxItems(page + 1);
        mViewPager.setCurrentItem(page);
    }

    private static class ProductPagerAdapter extends FragmentStatePagerAdapter {

        private final Fragment[] mPages = new Fragment[MISSING + 1];
        private int mMaxItems = 1;

        ProductPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                mPages[position] = new ChoseProductsFragment();
            } else if (position == RITUALS) {
                mPages[position] = new RitualFragment();
            } else if (position == RITUAL_RESULT) {
                mPages[position] = new RitualResultFragment();
            } else {
                mPages[position] = new MissingProductsFragment();
            }
            return mPages[position];
        }

        @Override
        public int getCount() {
            return mMaxItems;
        }

        /**
         * Pages beyond the count are removed, so they are built afresh when they come back.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            for (int i = 0; i < mMaxItems; i++) {
                if (mPages[i] == object) {
                    return POSITION_UNCHANGED;
                }
            }
            return POSITION_NONE;
        }

        void setMaxItems(int maxItems) {
            mMaxItems = maxItems;
            notifyDataSetChanged();
        }
    }
}
