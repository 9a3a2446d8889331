/*
 * Passes every touch on the attached view to a GestureDetector. Its listener turns a single tap
 * into onClick and a mostly horizontal fling into onSwipeRight or onSwipeLeft. All three hooks do
 * nothing by default. onTouch returns the detector's answer, so the view counts an event as
 * consumed only when the detector handled it.
 */
package sm.eleven.sensus.view.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns the touches on a view into a tap or a horizontal swipe; subclasses override what they
 * handle.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    /**
     * Both thresholds are in pixels, the velocity one per second. A fling must move more than 100
     * px sideways and faster than 100 px/s horizontally.
     */
    private static final int SWIPE_DISTANCE = 100;
    private static final int SWIPE_VELOCITY = 100;

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onClick();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // e1 can be null when the detector never saw the down event, and the fling is then
                // ignored.
                if (e1 == null) return false;
                float diffX = e2.getX() - e1.getX();
                // For example, a move with dx = -150, dy = 40 and velocityX = -800 is wider than
                // it is tall, passes both thresholds and is negative, so onSwipeLeft runs.
                if (Math.abs(diffX) > Math.abs(e2.getY() - e1.getY())
                        && Math.abs(diffX) > SWIPE_DISTANCE && Math.abs(velocityX) > SWIPE_VELOCITY) {
                    if (diffX > 0) onSwipeRight();
                    else onSwipeLeft();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onClick() {
    }
}
