/*
 * Tests the community photo screen under Robolectric with Rx work run inline. Before each test a
 * session is opened and CommunityActivity is built on a tall window. upload() sets a description
 * unique to the test and a rating, presses upload, answers the content picker it launches with a
 * small cache file, and lets the looper finish. row() then finds that photo's row by its
 * description. Tests check the delete button's visibility in the all-photos and own lists, the
 * vote count and the refusal of a second vote, and removal after delete.
 */
package sm.eleven.sensus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import com.squareup.picasso.PicassoProvider;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import server.SensusServer;
import sm.eleven.sensus.view.activity.CommunityActivity;

/**
 * Issue 11: the community screen against the server stand-in, with Rx made synchronous.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp")
public class CommunityTest {

    private CommunityActivity community;
    /**
     * nanoTime makes the description unique, so row() finds only this test's upload even if
     * earlier photos are still listed.
     */
    private final String description = "My look " + System.nanoTime();

    @Before
    public void setUp() throws Exception {
        // Called before each test, ahead of the rest of the setup.
        SensusServer.shared();
        // The providers the manifest declares, as the system creates them.
        Robolectric.setupContentProvider(PicassoProvider.class, "sm.eleven.sensus.com.squareup.picasso");
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Logs in through VideoGalleryTest's helper before the screen is built, so it starts with
        // a session.
        VideoGalleryTest.logIn("community");
        community = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        // Lets the list load queued on the main looper finish before any test looks at it.
        idle();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        community.findViewById(id).performClick();
        idle();
    }

    /** The row of the test's photo in the list shown, or null. */
    private View row() {
        // Only rows currently attached are searched, which is why the class asks for a tall window
        // in @Config.
        RecyclerView list = community.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txtDescription)).getText().toString().equals(description)) return row;
        }
        return null;
    }

    private void upload() throws Exception {
        ((EditText) community.findViewById(R.id.edtDescription)).setText(description);
        ((RatingBar) community.findViewById(R.id.rating)).setRating(4);
        click(R.id.btnUpload);
        // Pressing upload must start a GET_CONTENT picker; its intent is kept to answer it below.
        Intent pick = shadowOf(community).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A few bytes in the cache directory serve as the picked photo.
        File photo = new File(community.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // Returns RESULT_OK with the file's URI to the activity, as the picker would.
        shadowOf(community).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }

    @Test
    public void anUploadedPhotoIsInTheUsersOwnListAndInAllPhotos() throws Exception {
        upload();
        // In the list of all photos the delete button is hidden, even on the user's own photo.
        assertEquals(View.GONE, row().findViewById(R.id.btnDelete).getVisibility());
        click(R.id.btnMine);
        // The user's own list holds only this upload.
        assertEquals(1, ((RecyclerView) community.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row().findViewById(R.id.btnDelete).getVisibility());
    }

    @Test
    public void aVoteIsCounted() throws Exception {
        upload();
        assertEquals("0", ((TextView) row().findViewById(R.id.txtVotes)).getText().toString());
        row().findViewById(R.id.btnVote).performClick();
        idle();
        assertEquals("1", ((TextView) row().findViewById(R.id.txtVotes)).getText().toString());
        // A second vote is refused with the server's message.
        row().findViewById(R.id.btnVote).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Photo already voted", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aDeletedPhotoLeavesTheList() throws Exception {
        upload();
        click(R.id.btnMine);
        row().findViewById(R.id.btnDelete).performClick();
        idle();
        // After the delete the row is no longer among the list's children.
        assertNull(row());
    }
}
