/*
 * Drives the app's colour mixer screens in Robolectric and checks the recipes, no-result dialogs,
 * saved recipes and section pagers they lead to. setUp clears the AndroidViewModelFactory
 * singleton and makes the arch task executor and the Rx io and main-thread schedulers run work on
 * the calling thread, so after each click and idle() the screen is settled before the next
 * assertion. The helpers build on one another: start launches an activity with service and
 * subservice extras, page finds the visible pager fragment, pick clicks a list row by its text,
 * and mix and nectar chain these picks into whole flows whose fields the tests read through text.
 * tearDown undoes the executor and scheduler changes.
 */
package sm.eleven.sensus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.SensusServer;
import sm.eleven.sensus.api.MixerConfiguration;
import sm.eleven.sensus.api.RegistrationAccount;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.activity.ColorMixerActivity;
import sm.eleven.sensus.view.activity.ColorWorldActivity;
import sm.eleven.sensus.view.activity.Mc2ServiceMixerActivity;
import sm.eleven.sensus.view.activity.PermanentMc2Activity;
import sm.eleven.sensus.view.activity.PermanentMk3Activity;
import sm.eleven.sensus.view.activity.PermanentMk3ColorGraceActivity;
import sm.eleven.sensus.view.dialog.NoResultDialog;
import sm.eleven.sensus.view.fragment.ResultDisplayFragment;

/**
 * The colour world and its mixers as the app joins them (data: src/main/sql/sensus.sql).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MixerFlowTest {

    @Before
    public void setUp() throws Exception {
        // The returned instance is not kept; the call only has to happen before any screen is
        // built.
        SensusServer.shared();
        // ViewModelProviders keeps the first test's Application in a static factory; each test has its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // getDeclaredField also finds non-public fields, and setAccessible lets this one be
        // written even if it is private.
        factory.setAccessible(true);
        // The field is static, so the target object is null; with it cleared, the next getInstance
        // builds a factory for this test's Application.
        factory.set(null, null);
        // Work routed through ArchTaskExecutor, such as LiveData.postValue, now runs at once on
        // the test thread, and isMainThread returning true lets setValue be called from there.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable r) { r.run(); }
            @Override public void postToMainThread(Runnable r) { r.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        // Each handler ignores the default scheduler it is given and returns trampoline, so
        // subscribeOn(io) and observeOn(mainThread) chains finish before the call that started
        // them returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // A null delegate makes ArchTaskExecutor fall back to its default executor, and the plugin
        // resets clear the scheduler handlers so later test classes get real schedulers.
        ArchTaskExecutor.getInstance().setDelegate(null);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Advances the paused main looper's clock by 500 ms and runs every task that falls due in that
     * time, including delayed posts, not only the tasks queued for now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    /**
     * A null sub still puts a "subservice" extra, with a null value. setup() carries the activity
     * through create, start, resume and visible before idle runs what they posted.
     */
    private static FragmentActivity start(Class<? extends FragmentActivity> type, String service, String sub) {
        Intent intent = new Intent().putExtra("service", service).putExtra("subservice", sub);
        FragmentActivity a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /** The view of the pager page the user sees. */
    private static View page(FragmentActivity a) {
        // Returns the first fragment in manager order whose user-visible hint is true. Dialog
        // fragments and fragments without a view are skipped, so a no-result dialog never counts
        // as the page.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getUserVisibleHint() && !(f instanceof DialogFragment) && f.getView() != null) return f.getView();
        // Reached when no fragment qualifies, for example before the pager has added its first
        // page.
        throw new AssertionError("no page shown");
    }

    private static void tap(View v) {
        // Sends a real down and up pair 50 ms apart at (5, 5) through touch dispatch instead of
        // performClick, so touch listeners and interceptors on the way to the view take part.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    private static String text(View root, int id) {
        // The cast throws if id names a view that is not a TextView, and findViewById returning
        // null ends in a NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the row of the shown list whose text view textId reads value. */
    private static void pick(FragmentActivity a, int textId, String value) {
        // Only the attached children of the RecyclerView are searched, so a row that has not been
        // laid out cannot be found and ends in the AssertionError below.
        RecyclerView list = page(a).findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (value.equals(text(list.getChildAt(i), textId))) {
                click(list.getChildAt(i));
                return;
            }
        throw new AssertionError("no row " + value);
    }

    private static boolean noResultShown(FragmentActivity a) {
        // False both when no fragment has the tag "dialog" and when the tagged fragment is of
        // another type.
        return a.getSupportFragmentManager().findFragmentByTag("dialog") instanceof NoResultDialog;
    }

    // service, start colour, grey level, desired tone -> first nuance, colour 1 (name, grams), oxidant grams, time
    private static final String[][] MIXES = {
            {"c", "6", "0", "8", "8", "Light blonde", "40 g", "60 g", "35 min"},
            {"g", "6", "2", "8", "8", "Light blonde", "20 g", "60 g", "40 min"},
            {"m", "6", "0", "8", "8", "Light blonde", "50 g", "75 g", "35 min"},
            {"l", "6", "0", "8", "8", "Light blonde", "40 g", "60 g", "35 min"},
            {"intensa", "6", "0", "7.4", "7.4", "Copper blonde", "40 g", "60 g", "10 min"},
            {"morbida", "7", "1", "8", "8.3", "Light golden blonde", "30 g", "60 g", "15 min"},
    };

    /**
     * Opens ColorMixerActivity for service with no subservice, then picks the start row, a grey
     * button and the desired tone in that order, each click followed by idle. For the "morbida"
     * row this means start 7, gray1, then tone 8. Afterwards the page shows either the nuance list
     * or, when nothing matches, the no-result dialog.
     */
    private static FragmentActivity mix(String service, String start, String gray, String desired) {
        FragmentActivity a = start(ColorMixerActivity.class, service, null);
        pick(a, R.id.content, start);
        // Any grey value other than "0" or "1" selects gray2, so the "g" row's "2" lands there.
        click(page(a).findViewById(gray.equals("0") ? R.id.gray0 : gray.equals("1") ? R.id.gray1 : R.id.gray2));
        pick(a, R.id.content, desired);
        return a;
    }

    @Test
    public void everyColourMixerGivesItsRecipeOrTheNoResultDialog() {
        // The provider is registered under the app's provider authority, so the recipe pages'
        // image requests go through it and stillOpen() can be checked after each recipe.
        Robolectric.setupContentProvider(DirectMixerTest.NotingProvider.class, "sm.eleven.sensus.CustomContentProvider");
        for (String[] m : MIXES) {
            // m[0] is used as the message of every assertion in the loop, so a failure names the
            // service.
            FragmentActivity a = mix(m[0], m[1], m[2], m[3]);
            // The first nuance row is the one the table's fifth column names.
            click(((RecyclerView) page(a).findViewById(R.id.list)).getChildAt(0));
            View recipe = page(a);
            // m[4] appears twice because the nuance header and colour 1 both show the nuance; for
            // the "c" row the expected list is [8, 8, Light blonde, 40 g, 60 g, 35 min].
            assertEquals(m[0], Arrays.asList(m[4], m[4], m[5], m[6], m[7], m[8]), Arrays.asList(
                    text(recipe, R.id.txtNuanceColor), text(recipe, R.id.txtColor1), text(recipe, R.id.txtColorName),
                    text(recipe, R.id.txtColorQuant), text(recipe, R.id.txtColor3Quant), text(recipe, R.id.txtTime)));
            // The nuance's picture comes through the image provider from assets/colors/, and no image keeps its file open.
            assertNotNull(m[0], ((ImageView) recipe.findViewById(R.id.imgResult)).getDrawable());
            // Compared with an empty list, so any entry left in the provider's record fails the
            // test.
            assertEquals(m[0], new ArrayList<>(), DirectMixerTest.NotingProvider.stillOpen());

            // Level 4 never leads to tone 8 (or 7.4) in any line.
            FragmentActivity none = mix(m[0], "4", "0", m[3]);
            // The same service and desired tone from start level 4 have to open the no-result
            // dialog.
            assertTrue(m[0], noResultShown(none));
            // The dialog keeps its layout's 280dp, so that the whole message shows.
            View header = ((DialogFragment) none.getSupportFragmentManager().findFragmentByTag("dialog")).getView().findViewById(R.id.header);
            // 280dp becomes pixels through the display density and rounding; at density 1.0 that
            // is 280 px, at 2.0 it would be 560.
            assertEquals(m[0], Math.round(280 * none.getResources().getDisplayMetrics().density), header.getWidth());
        }

        // Picking the start colour again does not open the desired tone before a grey level is chosen.
        FragmentActivity a = start(ColorMixerActivity.class, "c", null);
        pick(a, R.id.content, "6");
        ViewPager pager = a.findViewById(R.id.pager);
        // Going back to the first page and picking again must not leave the earlier tone page
        // behind.
        pager.setCurrentItem(0);
        idle();
        pick(a, R.id.content, "5");
        // Two pages, start colour and grey level, means the desired-tone page was not added before
        // a grey level was chosen.
        assertEquals(2, pager.getAdapter().getCount());

        // A two-colour recipe (8.3) picked after a single-colour one (8) shows its second colour.
        a = mix("c", "6", "0", "8");
        // The first nuance of 6 to 8 is the single-colour recipe.
        click(((RecyclerView) page(a).findViewById(R.id.list)).getChildAt(0));
        ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(3);
        // Page index 3 here is the nuance list, since its second row is clicked next.
        idle();
        // The second row is the two-colour nuance 8.3.
        click(((RecyclerView) page(a).findViewById(R.id.list)).getChildAt(1));
        View recipe = page(a);
        // The second colour's views have to become visible again after a recipe that had none.
        assertEquals(View.VISIBLE, recipe.findViewById(R.id.txtColor2).getVisibility());
        assertEquals(Arrays.asList("8", "10 g"), Arrays.asList(text(recipe, R.id.txtColor2), text(recipe, R.id.txtColor2Quant)));

        // A recipe page told it is shown before it has its view (as a pager may) shows the recipe once it has one.
        ResultDisplayFragment early = ResultDisplayFragment.newInstance("c");
        // The hint is set before the fragment is added, so the fragment learns it is visible while
        // it has no view yet.
        early.setUserVisibleHint(true);
        // commitNow adds the fragment synchronously into the activity's content area.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, early).commitNow();
        idle();
        // It shows 8.3, the nuance chosen last in this activity, although this fragment was never
        // reached by a click.
        assertEquals("8.3", text(early.getView(), R.id.txtNuanceColor));
    }

    // service, sub-service, length tile (or an own quantity), nuance -> product, oxidant, nectar grams, time
    private static final String[][] NECTARS = {
            {"c", "ct", "short", "8", "20 g", "30 g", "10 g", "20 min"},
            {"g", "tst", "50", "8", "50 g", "75 g", "41 g", "15 min"},
            {"l", "bci", "long", "8", "60 g", "90 g", "75 g", "10 min"},
            {"m", "ct", "medium", "8.3", "40 g", "60 g", "20 g", "20 min"},
    };

    /** Runs a nectar service up to its recipe: start 6, tone 8, the nuance, then the length or quantity. */
    private static FragmentActivity nectar(String[] n) {
        // Starts the service activity with both service and subservice extras, then picks start 6
        // and tone 8 by their R.id.content text and the nuance by its R.id.txtNuance text.
        FragmentActivity a = start(Mc2ServiceMixerActivity.class, n[0], n[1]);
        pick(a, R.id.content, "6");
        pick(a, R.id.content, "8");
        pick(a, R.id.txtNuance, n[3]);
        // The length and quantity choice appears as a dialog fragment tagged "nectar".
        View dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("nectar")).getView();
        View next = dialog.findViewById(R.id.btnNext);
        // constraintLayout6, 7 and 8 are the short, medium and long tiles; any other table value
        // is taken as an own quantity in grams.
        if (n[2].equals("short")) click(dialog.findViewById(R.id.constraintLayout6));
        else if (n[2].equals("medium")) click(dialog.findViewById(R.id.constraintLayout7));
        else if (n[2].equals("long")) click(dialog.findViewById(R.id.constraintLayout8));
        else {
            click(dialog.findViewById(R.id.constraintLayout9));
            // With the own-quantity tile chosen but no grams entered, Next stays hidden.
            assertEquals(View.INVISIBLE, next.getVisibility());
            ((EditText) dialog.findViewById(R.id.txtPersQuant)).setText(n[2]);
        }
        // Once a tile is chosen or a quantity typed, for example "50" in the "tst" row, Next has
        // to be visible before it is clicked.
        assertEquals(View.VISIBLE, next.getVisibility());
        click(next);
        return a;
    }

    private static List<String> nectarRecipe(View recipe) {
        // The order matches the table's columns 3 to 7: nuance, product, oxidant, nectar grams,
        // time.
        return Arrays.asList(text(recipe, R.id.txtNuanceColor), text(recipe, R.id.txtColorQuant),
                text(recipe, R.id.txtColor2Quant), text(recipe, R.id.txtColor3Quant), text(recipe, R.id.txtTime));
    }

    @Test
    public void nectarServicesDoseTheChosenLengthOrOwnQuantity() {
        for (String[] n : NECTARS) {
            // The message joins service and sub-service, for example "gtst".
            assertEquals(n[0] + n[1], Arrays.asList(n[3], n[4], n[5], n[6], n[7]), nectarRecipe(page(nectar(n))));

            FragmentActivity none = start(Mc2ServiceMixerActivity.class, n[0], n[1]);
            pick(none, R.id.content, "4");
            pick(none, R.id.content, "8");
            // For every nectar line, start 4 to tone 8 has to give the no-result dialog.
            assertTrue(n[0] + n[1], noResultShown(none));
        }

        // The quantity dialog that the system re-creates (after a rotation) still leads to the recipe.
        ActivityController<Mc2ServiceMixerActivity> turned = Robolectric.buildActivity(Mc2ServiceMixerActivity.class,
                new Intent().putExtra("service", "c").putExtra("subservice", "ct")).setup();
        // The controller is kept so that recreate() can rebuild the activity; after it,
        // turned.get() returns the new instance.
        idle();
        pick(turned.get(), R.id.content, "6");
        pick(turned.get(), R.id.content, "8");
        pick(turned.get(), R.id.txtNuance, "8");
        // recreate() saves state and builds a new activity, so the "nectar" dialog below is the
        // one the fragment manager restored.
        turned.recreate();
        idle();
        View dialog = ((DialogFragment) turned.get().getSupportFragmentManager().findFragmentByTag("nectar")).getView();
        click(dialog.findViewById(R.id.constraintLayout6));
        click(dialog.findViewById(R.id.btnNext));
        // (Fragments the system restores say they are shown, so the recipe is looked up by its kind.)
        View recipe = null;
        // The loop keeps the last ResultDisplayFragment found in manager order.
        for (Fragment f : turned.get().getSupportFragmentManager().getFragments())
            if (f instanceof ResultDisplayFragment) recipe = f.getView();
        // Expects the first table row, the "c"/"ct" short recipe.
        assertEquals(Arrays.asList(NECTARS[0][3], NECTARS[0][4], NECTARS[0][5], NECTARS[0][6], NECTARS[0][7]), nectarRecipe(recipe));
    }

    @Test
    public void savedRecipesReopenFromTheAccount() throws Exception {
        // Built directly on the test's Application rather than through a factory.
        AccountViewModel account = new AccountViewModel(RuntimeEnvironment.getApplication());
        account.setRegistrationAccount(new RegistrationAccount("mixer@example.com", "secret", "Anna", "Bianchi",
                "Salone Anna", "52037", "Arezzo", RegistrationAccount.UserType.CLIENTE));
        // register and login are awaited with blockingFirst; with the trampoline schedulers they
        // complete on this thread.
        account.register(true).blockingFirst();
        account.login("mixer@example.com", "secret").blockingFirst();

        // The MC2 mix's second nuance (8.3), then the Giulietta tone on tone with 50 g.
        FragmentActivity mc2 = mix("c", "6", "0", "8");
        // The second nuance row of 6 to 8 with grey 0, which is 8.3.
        click(((RecyclerView) page(mc2).findViewById(R.id.list)).getChildAt(1));
        // NECTARS[1] is the "g"/"tst" line with an own quantity of 50 g.
        FragmentActivity giulietta = nectar(NECTARS[1]);
        for (FragmentActivity a : new FragmentActivity[]{mc2, giulietta}) {
            click(page(a).findViewById(R.id.btnSave));
            // The save button opens a plain Dialog, read through ShadowDialog as the latest one
            // shown.
            Dialog save = ShadowDialog.getLatestDialog();
            ((EditText) save.findViewById(R.id.txtName)).setText(a == mc2 ? "Golden" : "Gloss");
            click(save.findViewById(R.id.txtSave));
        }

        List<String> reopened = new ArrayList<>();
        for (int row = 0; row < 2; row++) {
            // Each row gets a newly built account screen, so the first tap cannot leave a recipe
            // already shown.
            AccountActivity a = Robolectric.buildActivity(AccountActivity.class).setup().get();
            idle();
            View item = ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(row);
            tap(item);
            Fragment shown = a.getSupportFragmentManager().findFragmentById(R.id.container);
            View recipe = shown.getView();
            // Saving is no action here, and a tap on the recipe does not reach the other row beneath it.
            assertNotEquals(View.VISIBLE, recipe.findViewById(R.id.btnSave).getVisibility());
            // The other row's window position is taken so the following touch lands 5 px inside
            // it, under the recipe now shown.
            int[] at = new int[2];
            ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(1 - row).getLocationInWindow(at);
            View window = a.getWindow().getDecorView();
            // The touch is sent to the decor view so it passes through whatever lies on top of the
            // list.
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
            idle();
            // The same fragment instance still fills the container, so the touch did not open the
            // other row.
            assertSame(shown, a.getSupportFragmentManager().findFragmentById(R.id.container));
            // Row 0 is the mix saved first and shows both colours; row 1 is the nectar and is read
            // with nectarRecipe.
            reopened.add(text(item, R.id.txtName) + " " + (row == 0 ? Arrays.asList(text(recipe, R.id.txtNuanceColor),
                    text(recipe, R.id.txtColor1), text(recipe, R.id.txtColorQuant), text(recipe, R.id.txtColor2),
                    text(recipe, R.id.txtColor2Quant)) : nectarRecipe(recipe)));
        }
        // Rows appear in the order the recipes were saved.
        assertEquals(Arrays.asList("Golden [8.3, 8.3, 30 g, 8, 10 g]", "Gloss [8, 50 g, 75 g, 41 g, 15 min]"), reopened);

        // A saved recipe whose nuance the mixer no longer gives opens empty.
        MixerConfiguration gone = new MixerConfiguration();
        gone.setName("Old");
        gone.setDate("2024-05-06 10:00:00");
        gone.setMixerService(MixerConfiguration.MixerService.MC2);
        gone.setColorePartenza("6");
        gone.setColoreDesiderato("8");
        gone.setLivelloGrigio("0");
        gone.setNuanceSelezionata("8.1");
        account.saveMixerConfiguration(gone).blockingFirst();
        AccountActivity a = Robolectric.buildActivity(AccountActivity.class).setup().get();
        idle();
        // The third row is the configuration saved after the two recipes.
        tap(((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(2));
        // An empty nuance field is what the page shows when the saved nuance is not found.
        assertEquals("", text(a.getSupportFragmentManager().findFragmentById(R.id.container).getView(), R.id.txtNuanceColor));
    }

    /** Taps every page of a section pager; returns "Activity service subservice" per page. */
    private static String taps(Class<? extends FragmentActivity> type, int pages) {
        // Built without an Intent, so the section activity gets no service extras.
        FragmentActivity a = Robolectric.buildActivity(type).setup().get();
        idle();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(i);
            idle();
            click(page(a));
            // getNextStartedActivity takes the intent off the queue, so each page reads the one
            // its own click started.
            Intent next = shadowOf((Activity) a).getNextStartedActivity();
            // The short class name is relative to the app package, so
            // ".view.activity.ColorMixerActivity" becomes "ColorMixerActivity"; missing extras
            // append "null".
            out.append(next.getComponent().getShortClassName().replace(".view.activity.", ""))
                    .append(' ').append(next.getStringExtra("service")).append(' ').append(next.getStringExtra("subservice")).append('\n');
        }
        return out.toString();
    }

    @Test
    public void theColourWorldAndItsPagersReachEveryServiceAndSubService() {
        // The colour world's ten pages lead to the three permanent sections, the "g" mixer and its
        // three nectar sub-services, the other two mixers, and the direct mixer.
        assertEquals("PermanentMc2Activity null null\nPermanentMk3Activity null null\nPermanentMk3ColorGraceActivity null null\n"
                + "ColorMixerActivity g null\nMc2ServiceMixerActivity g ct\nMc2ServiceMixerActivity g tst\nMc2ServiceMixerActivity g bci\n"
                + "ColorMixerActivity intensa null\nColorMixerActivity morbida null\nDirectColorMixerActivity null null\n",
                taps(ColorWorldActivity.class, 10));
        // Each permanent section has four pages: its colour mixer and the "ct", "tst" and "bci"
        // nectar sub-services, all for its own service letter.
        for (Object[] p : new Object[][]{{PermanentMc2Activity.class, "c"}, {PermanentMk3Activity.class, "m"}, {PermanentMk3ColorGraceActivity.class, "l"}}) {
            String s = (String) p[1];
            assertEquals("ColorMixerActivity " + s + " null\nMc2ServiceMixerActivity " + s + " ct\n"
                    + "Mc2ServiceMixerActivity " + s + " tst\nMc2ServiceMixerActivity " + s + " bci\n",
                    taps((Class<? extends FragmentActivity>) p[0], 4));
        }
    }
}
