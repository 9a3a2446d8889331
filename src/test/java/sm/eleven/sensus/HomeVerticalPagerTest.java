/*
 * Checks that a VerticalPagerView turns pages on vertical drags but not on sideways ones. A
 * three-page adapter of text views is shown in a Robolectric activity. Synthetic touch gestures
 * then drag up, sideways and down, and the current item is asserted after each. The drag helper
 * replays a finger gesture and idles the main looper, so each settle finishes before the next
 * gesture reads the page.
 */
package sm.eleven.sensus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sm.eleven.sensus.expansion.VerticalPagerView;

@RunWith(RobolectricTestRunner.class)
public class HomeVerticalPagerTest {

    /** Drags across the view from (x0, y0) to (x1, y1) in ten steps, as a finger would. */
    static void drag(View v, float x0, float y0, float x1, float y1) {
        // Every event shares this down time t, so the view sees one gesture. Move times step by 10
        // ms, and the up comes 10 ms after the last move.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Ten evenly spaced moves: on a drag from y 900 to 100, step i = 5 is at y 500. Many small
        // steps let the view pass its touch slop and measure a velocity.
        for (int i = 1; i <= 10; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x1, y1, 0));
        // Lets the settling scroll run to its end before the next drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Two computeScroll calls advance whatever scroller is still running after the idle, so
        // the pager can reach its final offset.
        v.computeScroll();
        v.computeScroll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void verticalSwipeTurnsThePageAndSidewaysDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VerticalPagerView pager = new VerticalPagerView(activity);
        // Three pages. instantiateItem adds each TextView to the container and returns it as its
        // key. isViewFromObject matches that key by identity, and destroyItem removes it.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText("page " + position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        activity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();
        // Sizes are read only after the looper idles, once layout has run. The drags below are
        // placed at fractions of these sizes.
        float w = pager.getWidth(), h = pager.getHeight();

        // An upward drag from 90% to 10% of the height moves forward from page 0 to page 1.
        drag(pager, w / 2, h * 0.9f, w / 2, h * 0.1f);
        assertEquals(1, pager.getCurrentItem());

        // A horizontal drag of the same length must leave page 1 unchanged.
        drag(pager, w * 0.9f, h / 2, w * 0.1f, h / 2);
        assertEquals(1, pager.getCurrentItem());

        // A downward drag brings the pager back to page 0.
        drag(pager, w / 2, h * 0.1f, w / 2, h * 0.9f);
        assertEquals(0, pager.getCurrentItem());
    }
}
