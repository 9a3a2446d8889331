/*
 * Tests the home pager of FullscreenActivity with Rx work run inline. Expected texts are read
 * directly from the built English database file and compared to the title and text the screen
 * shows. A left swipe from 90% to 10% of the pager's width moves one section on, changing the
 * texts and the progress bar image. The community test swipes twice, taps that section while
 * logged out, and checks that a login dialog appears, that nothing starts until its OK, and that
 * OK opens AccountActivity.
 */
package sm.eleven.sensus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.activity.FullscreenActivity;
import sm.eleven.sensus.view.constants.sections.HomeSection;
import sm.eleven.sensus.view.fragment.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private FullscreenActivity activity;
    private TextView title;
    private TextView text;
    private ViewPager pager;

    @Before
    public void start() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        activity = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        // Runs the work the screen queued on creation before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        title = activity.findViewById(R.id.txtTitle);
        text = activity.findViewById(R.id.txtText);
        pager = activity.findViewById(R.id.pager);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The Testo of Content row id, read straight from the built database file. */
    private static String content(int id) {
        // Opened read-only from the build output, so expected texts come from the data itself and
        // not from the screen's code.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File("target/assets/databases/Sensus_en.sqlite3").getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT Testo FROM Content WHERE ID = ?", new String[]{String.valueOf(id)})) {
            // The row must exist; the test fails here otherwise.
            assertTrue(c.moveToFirst());
            return c.getString(0);
        } finally {
            // The cursor is closed by try-with-resources before the database closes in finally.
            db.close();
        }
    }

    private void swipeLeft() {
        // Drags at mid-height from 90% to 10% of the pager's width.
        HomeVerticalPagerTest.drag(pager, pager.getWidth() * 0.9f, pager.getHeight() / 2f, pager.getWidth() * 0.1f, pager.getHeight() / 2f);
    }

    @Test
    public void opensOnTheFirstSectionWithItsTextsAndBar() {
        // Guards against a blank title making the equality below hold trivially.
        assertFalse(content(HomeSection.COLOR_WORLD.getResTitle()).isEmpty());
        assertEquals(content(HomeSection.COLOR_WORLD.getResTitle()), title.getText().toString());
        assertEquals(content(HomeSection.COLOR_WORLD.getResText()), text.getText().toString());
        ImageView bar = activity.findViewById(R.id.imgProgressBar);
        assertEquals(R.drawable.progress_home15, shadowOf(bar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void swipeShowsTheNextSection() {
        swipeLeft();
        assertEquals(content(HomeSection.ILLUMYNA_TREATMENTS.getResTitle()), title.getText().toString());
        assertEquals(content(HomeSection.ILLUMYNA_TREATMENTS.getResText()), text.getText().toString());
        ImageView bar = activity.findViewById(R.id.imgProgressBar);
        assertEquals(R.drawable.progress_home25, shadowOf(bar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void communityWhileLoggedOutAsksForTheLogin() {
        swipeLeft();
        // Two swipes reach the third section, Community.
        swipeLeft();
        assertEquals(content(HomeSection.COMMUNITY.getResTitle()), title.getText().toString());
        // Clicks the root view of the fragment whose SECTION argument is COMMUNITY.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.getArguments().getSerializable(HomeFragment.SECTION) == HomeSection.COMMUNITY)
                f.getView().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's title is content row 164.
        assertEquals(content(164), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // No activity is started before the dialog is confirmed.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        dialog.findViewById(R.id.ok).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        // OK both starts AccountActivity and closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
