package sm.eleven.sensus.expansion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that pages vertically: each page is slid back sideways and moved up or down instead,
 * and touch axes are swapped so vertical drags drive the horizontal paging logic.
 */
public class VerticalPagerView extends ViewPager {

    public VerticalPagerView(Context context) {
        super(context);
        init();
    }

    public VerticalPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The majority of the magic happens here
        setPageTransformer(true, new VerticalPageTransformer());
        // The easiest way to get rid of the overscroll drawing that happens on the left and right
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.setAlpha(0);

            } else if (position <= 1) { // [-1,1]

                // Within [-1,1] the page is pushed back by its width times position to cancel the
                // sideways slide, then moved by position times its height; position 0.5 on a
                // 1920px page moves it down 960px.
                page.setAlpha(1);

                // Counteract the default swipe
                page.setTranslationX(page.getWidth() * -position);

                // Animate the swipes
                page.setTranslationY(position * page.getHeight());

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setAlpha(0);
            }
        }
    }

    /**
     * Swaps the X and Y coordinates of your touch event.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        // Axes are scaled, not just swapped, so a full-height drag becomes a full-width drag; on a
        // 1080x1920 view, y=960 becomes x=540. A zero width or height gives infinite or NaN
        // coordinates.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        // The event itself is modified, so the caller's event carries the swapped coordinates.
        ev.setLocation(newX, newY);

        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Swapping twice restores the original point, so children receiving this event later see
        // their own coordinates.
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));

        // return touch coordinates to original reference frame for any child views
        swapXY(ev);

        return intercepted;
    }



    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not swapped back here.
        return super.onTouchEvent(swapXY(ev));
    }
}
