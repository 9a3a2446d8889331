/*
 * Runs the video gallery and the screens it opens with SensusServer started and Rx made
 * synchronous, checking albums and their videos, favourites for a logged-in user, errors the
 * server returns, a rotation, file descriptors left by look images, the login message and the
 * video player. setUp logs out the shared account, registers the manifest's content providers and
 * sets trampoline schedulers; tearDown resets the Rx plugins. open keeps the controller and the
 * activity in fields, so idle, list, names, tap and dialogView all act on the current gallery, and
 * a test that recreates it must reassign gallery. logIn registers a new address and logs in
 * through the same view model the screens get.
 */
package sm.eleven.sensus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.squareup.picasso.PicassoProvider;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import server.SensusServer;
import sm.eleven.sensus.api.RegistrationAccount;
import sm.eleven.sensus.api.SensusRxService;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.activity.InspirationLookDetailActivity;
import sm.eleven.sensus.view.activity.VideoGalleryActivity;
import sm.eleven.sensus.view.activity.VideoWebActivity;
import sm.eleven.sensus.view.utils.Util;
import sm.eleven.sensus.xml.PDict;

/**
 * Issue 10: the video gallery against the server stand-in, with Rx made synchronous.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp")
public class VideoGalleryTest {

    /**
     * Kept so a test can call recreate() on the gallery it opened.
     */
    private ActivityController<VideoGalleryActivity> controller;
    private VideoGalleryActivity gallery;

    @Before
    public void setUp() throws Exception {
        SensusServer.shared();
        // A session left by an earlier test would survive in the shared Application's preferences
        // and add the Favourites album that anAlbumListsItsVideos does not expect.
        account().logout();
        // The providers the manifest declares, as the system creates them.
        Robolectric.setupContentProvider(PicassoProvider.class, "sm.eleven.sensus.com.squareup.picasso");
        Robolectric.setupContentProvider(CustomContentProvider.class, "sm.eleven.sensus.CustomContentProvider");
        // Io and main-thread work run on the calling thread, so server calls answer before
        // performClick returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void open() {
        controller = Robolectric.buildActivity(VideoGalleryActivity.class).setup();
        gallery = controller.get();
        idle();
    }

    private void idle() {
        // Pending fragment transactions run first so dialogs are attached, then the looper runs
        // the tasks due now without moving its clock.
        gallery.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list(int id) {
        return gallery.findViewById(id);
    }

    private String names(int id) {
        StringBuilder names = new StringBuilder();
        RecyclerView list = list(id);
        // Only attached rows are read; each name is followed by ';', so an empty list gives "".
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.txtName)).getText()).append(';');
        }
        return names.toString();
    }

    private void tap(int listId, int position) {
        // findViewHolderForAdapterPosition returns null for a position not laid out, and that ends
        // in a NullPointerException here.
        list(listId).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private View dialogView() {
        // Exactly one fragment is expected, the "video" dialog, so the call also fails once the
        // dialog has closed.
        assertEquals(1, gallery.getSupportFragmentManager().getFragments().size());
        return ((DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("video")).getView();
    }

    /**
     * An AccountViewModel as the screens get theirs: the default factory keeps the first test's
     * Application for the whole run, and with it the preferences that hold the session.
     */
    static AccountViewModel account() {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(AccountViewModel.class);
    }

    /** The message of the last error dialog shown. */
    static String shownError() {
        // The cast fails if the latest dialog is not an androidx AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static String logIn(String name) {
        // System.nanoTime in the address gives each call a new account, although the app state is
        // shared across the run.
        String email = name + System.nanoTime() + "@example.com";
        AccountViewModel viewModel = account();
        viewModel.setRegistrationAccount(new RegistrationAccount(email, "secret", "Vera", "Verdi", "Salone", "52037", "Arezzo", RegistrationAccount.UserType.CLIENTE));
        viewModel.register(true).blockingFirst();
        viewModel.login(email, "secret").blockingFirst();
        return email;
    }

    @Test
    public void anAlbumListsItsVideos() {
        open();
        // Logged out, the albums start with Tutorial and no Favourites album is listed.
        assertEquals("Tutorial;Colour;Events;", names(R.id.showcases));
        assertEquals("Illumyna ritual step by step;Mixing MC2 colours;", names(R.id.videos));
        // Position 2 is the third album, Events, with its single video.
        tap(R.id.showcases, 2);
        // The last album's video has no 1280-wide thumbnail: it shows the placeholder.
        assertEquals("Salon day;", names(R.id.videos));
    }

    @Test
    public void aLoggedInUserSavesAFavouriteSeesItAndDeletesIt() {
        logIn("video");
        open();
        assertEquals("Favourites;Tutorial;Colour;Events;", names(R.id.showcases));
        // Position 1 is "Mixing MC2 colours".
        tap(R.id.videos, 1);
        dialogView().findViewById(R.id.btnFavorite).performClick();
        // An invisible favourite label is the saved state.
        assertEquals(View.INVISIBLE, dialogView().findViewById(R.id.txtFavorite).getVisibility());
        dialogView().findViewById(R.id.btnClose).performClick();
        idle();

        // Logged in, position 0 is Favourites, and it lists the video saved just before.
        tap(R.id.showcases, 0);
        assertEquals("Mixing MC2 colours;", names(R.id.videos));

        // Position 1 is now Tutorial, since Favourites comes first.
        tap(R.id.showcases, 1);
        tap(R.id.videos, 1);
        assertEquals(View.INVISIBLE, dialogView().findViewById(R.id.txtFavorite).getVisibility());
        // A second click on the same video removes the favourite and the label shows again.
        dialogView().findViewById(R.id.btnFavorite).performClick();
        assertEquals(View.VISIBLE, dialogView().findViewById(R.id.txtFavorite).getVisibility());
        dialogView().findViewById(R.id.btnClose).performClick();
        idle();
        // Reopened, it is no longer a favourite.
        tap(R.id.videos, 1);
        assertEquals(View.VISIBLE, dialogView().findViewById(R.id.txtFavorite).getVisibility());
        dialogView().findViewById(R.id.btnClose).performClick();
        idle();

        // After the removal the Favourites album lists nothing.
        tap(R.id.showcases, 0);
        assertEquals("", names(R.id.videos));
    }

    @Test
    public void aDeleteOrSaveTheServerRefusesShowsItsError() {
        String email = logIn("refused");
        open();
        tap(R.id.videos, 1);
        dialogView().findViewById(R.id.btnFavorite).performClick();
        // Removed on another device: the delete finds no such favourite.
        account().deleteFavorite(account().getFavoriteVideos().getValue().get(0)).blockingFirst();
        dialogView().findViewById(R.id.btnFavorite).performClick();
        assertEquals("retrofit2.HttpException: HTTP 404 Not Found", shownError());
        dialogView().findViewById(R.id.btnClose).performClick();
        idle();

        // The account is deleted on another device: the save finds no session.
        SensusRxService service = SensusRxService.getInstance();
        // A fresh login returns an access token, which is used to delete the account on the
        // server.
        service.delete(service.loginAndStore(email, "secret").blockingFirst().getAccessToken()).blockingFirst();
        tap(R.id.videos, 0);
        dialogView().findViewById(R.id.btnFavorite).performClick();
        // The save fails for lack of a session, and the label stays visible because nothing was
        // saved.
        assertEquals("retrofit2.HttpException: HTTP 401 Full authentication is required to access this resource", shownError());
        assertEquals(View.VISIBLE, dialogView().findViewById(R.id.txtFavorite).getVisibility());
    }

    @Test
    public void closedBeforeTheSaveAnswersTheDialogIsNotTouched() {
        logIn("closed");
        open();
        tap(R.id.videos, 1);
        // The save answers only after the dialog has closed.
        TestScheduler network = new TestScheduler();
        // From here io work waits on the TestScheduler until triggerActions is called.
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        List<Throwable> errors = new ArrayList<>();
        // Errors Rx cannot deliver go to this list instead of being thrown.
        RxJavaPlugins.setErrorHandler(errors::add);
        dialogView().findViewById(R.id.btnFavorite).performClick();
        dialogView().findViewById(R.id.btnClose).performClick();
        idle();
        // The save answers only now, after the dialog has closed.
        network.triggerActions();
        // An empty list means the late answer raised nothing when it arrived.
        assertEquals("[]", errors.toString());
    }

    @Test
    public void theVideoDialogOutlivesARotation() {
        open();
        tap(R.id.videos, 1);
        // recreate() returns the controller, and gallery is reassigned so dialogView reads the new
        // activity.
        gallery = controller.recreate().get();
        idle();
        assertEquals("Mixing MC2 colours", ((TextView) dialogView().findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void rebindingALookLeavesNoFileOpen() {
        open();
        gallery.findViewById(R.id.btnLooks).performClick();
        idle();
        RecyclerView looks = list(R.id.looks);
        // Entries under /proc/self/fd count this process's open file descriptors at the start.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 30; i++) {
            // The same holder is rebound at position 0 thirty times, each bind loading the look's
            // image again.
            looks.getAdapter().bindViewHolder(looks.findViewHolderForAdapterPosition(0), 0);
        }
        int leaked = new File("/proc/self/fd").list().length - open;
        // Up to 9 new descriptors are tolerated, well below one per rebind.
        assertTrue("descriptors left open: " + leaked, leaked < 10);
    }

    @Test
    public void loggedOutTheFavouriteButtonShowsTheLoginMessage() {
        open();
        tap(R.id.videos, 0);
        dialogView().findViewById(R.id.btnFavorite).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The expected message is read through the same content lookup the app uses, so the test
        // does not copy its text.
        String expected = Util.getContent(new IlluminaViewModel(gallery.getApplication()).getContentsSync(), 149);
        assertEquals(expected, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aLookOpensItsDetail() throws Exception {
        open();
        gallery.findViewById(R.id.btnLooks).performClick();
        idle();
        // Position 1 is the second look, whose detail intent carries "Look_02".
        list(R.id.looks).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(InspirationLookDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Look_02", ((PDict) started.getSerializableExtra("image_to_show")).getString().get(0));

        InspirationLookDetailActivity detail = Robolectric.buildActivity(InspirationLookDetailActivity.class, started).setup().get();
        ImageView image = detail.findViewById(R.id.image);
        // Polls up to 50 times, each time advancing the looper 20 ms and sleeping 20 ms of real
        // time, so an image loaded on another thread can arrive.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertNotNull(image.getDrawable());
        // Logged out, the account icon shows userdis.
        assertEquals(R.drawable.userdis, shadowOf(detail.findViewById(R.id.btnAccount).getBackground()).getCreatedFromResId());
        detail.findViewById(R.id.btnAccount).performClick();
        // The account button starts AccountActivity even when logged out.
        assertEquals(AccountActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theThumbnailOpensThePlayerOnThatVideo() {
        open();
        tap(R.id.videos, 1);
        // A click on the thumbnail's web view starts the player activity.
        dialogView().findViewById(R.id.webview).performClick();
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(VideoWebActivity.class.getName(), started.getComponent().getClassName());
        // "Mixing MC2 colours" is /videos/100002 on the server.
        assertEquals("https://player.vimeo.com/video/100002", started.getStringExtra("videokey"));

        VideoWebActivity player = Robolectric.buildActivity(VideoWebActivity.class, started).setup().get();
        WebView webView = player.findViewById(R.id.webview);
        // The player's web view loads exactly the URL passed in the "videokey" extra.
        assertEquals("https://player.vimeo.com/video/100002", shadowOf(webView).getLastLoadedUrl());
    }
}
