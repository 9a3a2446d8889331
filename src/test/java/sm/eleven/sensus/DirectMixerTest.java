package sm.eleven.sensus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsSpinner;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAdapterView;

import sm.eleven.sensus.domain.table.Fluo;
import sm.eleven.sensus.domain.viewmodel.DirectColorMixerModel;
import sm.eleven.sensus.view.activity.DirectColorMixerActivity;
import sm.eleven.sensus.view.adapter.DirectColorMixerAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DirectMixerTest.DeviceSpinner.class)
public class DirectMixerTest {

    /** A spinner reporting only a change of selection, at its next layout, as on a device (Robolectric's
     *  reports every setSelection at once, so the two palette spinners would select each other for ever). */
    @Implements(AbsSpinner.class)
    public static class DeviceSpinner extends ShadowAdapterView {
    }

    /** The app's provider, noting the images asked of it and the files it handed out. */
    public static class NotingProvider extends CustomContentProvider {
        static final List<String> asked = new ArrayList<>();
        static final List<ParcelFileDescriptor> files = new ArrayList<>();

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            ParcelFileDescriptor file = super.openFile(uri, mode);
            asked.add(uri.getPath());
            files.add(file);
            return file;
        }

        /** The images whose files are still open. */
        static List<String> stillOpen() {
            List<String> open = new ArrayList<>();
            for (int i = 0; i < files.size(); i++)
                if (files.get(i).getFileDescriptor().valid()) open.add(asked.get(i));
            return open;
        }
    }

    private DirectColorMixerActivity activity;

    @Before
    public void start() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Robolectric.setupContentProvider(NotingProvider.class, "sm.eleven.sensus.CustomContentProvider");
        activity = Robolectric.buildActivity(DirectColorMixerActivity.class).setup().get();
        // Past the reset that the screen posts half a second after resuming.
        settle(1000);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static void settle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Down at x0, moves to x1 in the given steps of 10 ms, up there (steps 0 = a tap). */
    private static void drag(View v, float x0, float x1, int steps) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i <= steps ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            MotionEvent e = MotionEvent.obtain(down, down + i * 10, action, x0 + (x1 - x0) * Math.min(i, steps) / Math.max(steps, 1), v.getHeight() / 2f, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        settle(100);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertMix(String dose1, String dose2, float percent, String image) {
        assertEquals(dose1, text(R.id.color1_dose));
        assertEquals(dose2, text(R.id.color2_dose));
        View divider = activity.findViewById(R.id.divider2);
        assertEquals(percent, ((ConstraintLayout.LayoutParams) divider.getLayoutParams()).guidePercent, 0.01f);
        assertTrue(NotingProvider.asked.toString(), NotingProvider.asked.contains("/direct/" + image + ".jpg"));
    }

    @Test
    public void twoColoursAndEachRatioGiveTheirDosesAndPreview() {
        // Column 1 stays on the first Pastel colour (ppink); column 2 is turned to the second (psky).
        RecyclerView color2 = activity.findViewById(R.id.color2);
        color2.scrollToPosition(1);
        settle(100);
        NotingProvider.asked.clear();
        drag(color2, 10, 10, 0);
        assertEquals("Pastel sky", text(R.id.color2_text));
        assertMix("1/3", "2/3", 1 / 3f, "ppinkskysky");
        // Taps on the right half of the cursor step the ratio on; a leftward fling on a column steps back.
        View cursor = activity.findViewById(R.id.cursor);
        drag(cursor, cursor.getWidth() * 0.75f, cursor.getWidth() * 0.75f, 0);
        assertMix("1/2", "1/2", 0.5f, "ppinksky");
        drag(cursor, cursor.getWidth() * 0.75f, cursor.getWidth() * 0.75f, 0);
        assertMix("2/3", "1/3", 2 / 3f, "ppinkpinksky");
        NotingProvider.asked.clear();
        NotingProvider.files.clear();
        drag(color2, color2.getWidth() * 0.9f, color2.getWidth() * 0.1f, 3);
        assertMix("1/2", "1/2", 0.5f, "ppinksky");
        // Every image read, of the rows and of the preview, closes its file again.
        assertEquals(new ArrayList<>(), NotingProvider.stillOpen());
    }

    @Test
    public void changingThePaletteChangesBothColumns() {
        List<Fluo> fluo = ViewModelProviders.of(activity).get(DirectColorMixerModel.class).getFluo();
        NotingProvider.asked.clear();
        ((Spinner) activity.findViewById(R.id.color1_spinner)).setSelection(1);
        settle(100);

        assertEquals(1, ((Spinner) activity.findViewById(R.id.color2_spinner)).getSelectedItemPosition());
        for (int id : new int[]{R.id.color1, R.id.color2}) {
            DirectColorMixerAdapter adapter = (DirectColorMixerAdapter) ((RecyclerView) activity.findViewById(id)).getAdapter();
            assertEquals(fluo.size(), adapter.getItemCount());
            assertEquals(fluo.get(1).getDescription(), adapter.getItemLabel(1));
        }
        assertEquals(fluo.get(0).getDescription(), text(R.id.color1_text));
        assertEquals(fluo.get(0).getDescription(), text(R.id.color2_text));
        assertTrue(NotingProvider.asked.contains("/direct/" + fluo.get(0).getImage() + "ciocca.jpg"));
    }
}
