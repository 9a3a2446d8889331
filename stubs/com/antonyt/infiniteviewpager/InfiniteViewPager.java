// Stand-in for com.antonyt.infiniteviewpager (no registry serves it): an androidx ViewPager that
// starts well inside an InfinitePagerAdapter's endless range and takes setCurrentItem(n) as the n-th real page.
package com.antonyt.infiniteviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class InfiniteViewPager extends ViewPager {

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Starts on the first real page, far from both ends of the endless range.
        setCurrentItem(0);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        int realCount = getRealCount();
        if (realCount == 0) {
            super.setCurrentItem(item, smoothScroll);
            return;
        }
        super.setCurrentItem(getOffsetAmount() + item % realCount, smoothScroll);
    }

    private int getRealCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof InfinitePagerAdapter)
            return ((InfinitePagerAdapter) adapter).getRealCount();
        return 0;
    }

    /**
     * The virtual position of the real page 0 that the pager starts on: a hundred rounds in, far
     * enough from either end for any swiping, near enough that scroll offsets stay in int range.
     */
    private int getOffsetAmount() {
        return getRealCount() * 100;
    }
}
