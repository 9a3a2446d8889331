/*
 * Drives the two flows opened from ChoiceActivity under Robolectric: the hair diagnosis leading to
 * a ritual result with its cost and save screens, and the search for rituals by owned products.
 * Each test builds real activities and taps views through helpers that idle the main looper. It
 * follows each started intent into the next activity and asserts on texts, drawables, dialogs and
 * pager positions. setUp makes architecture-component and Rx work run synchronously on the test
 * thread, and tearDown undoes it. Session state comes from the shared application factory, and the
 * tests that log in log out before returning.
 */
package sm.eleven.sensus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.SensusServer;
import sm.eleven.sensus.domain.CostResultContainer;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.activity.ActivityWeb;
import sm.eleven.sensus.view.activity.ChoiceActivity;
import sm.eleven.sensus.view.activity.CostActivity;
import sm.eleven.sensus.view.activity.IlluminaActivity;
import sm.eleven.sensus.view.activity.ProductActivity;
import sm.eleven.sensus.view.fragment.ChoseProductsFragment;
import sm.eleven.sensus.view.fragment.HairFragment;
import sm.eleven.sensus.view.fragment.IlluminaResultFragment;
import sm.eleven.sensus.view.fragment.IlluminaResultPage1Fragment;
import sm.eleven.sensus.view.fragment.ImperfectionFragment;
import sm.eleven.sensus.view.fragment.MissingProductsFragment;
import sm.eleven.sensus.view.fragment.RitualFragment;
import sm.eleven.sensus.view.fragment.RitualResultFragment;

/**
 * The Illumyna screens as the app joins them, from ChoiceActivity (data: src/main/sql/sensus.sql).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class IlluminaFlowTest {

    @Before
    public void setUp() throws Exception {
        // The server stand-in, before any screen builds the service.
        SensusServer.shared();
        // Disk-IO and main-thread tasks run inline, and every thread reports as main. Values
        // posted by view models are therefore visible as soon as a click returns.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable r) { r.run(); }
            @Override public void postToMainThread(Runnable r) { r.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        // The Rx io and Android main-thread schedulers both become trampoline, so a subscription
        // completes before the call that starts it returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // A null delegate restores the default executor. Without these resets the inline
        // scheduling would carry into other test classes in the same JVM.
        ArchTaskExecutor.getInstance().setDelegate(null);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Clicks, then lets the screen draw its next frame. */
    private static void click(View v) {
        v.performClick();
        // 100 ms of looper time lets posted work and short animations run before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens one of ChoiceActivity's two choices as the user does. */
    private static FragmentActivity choose(int choiceId, Class<? extends FragmentActivity> expected) {
        Activity choice = Robolectric.buildActivity(ChoiceActivity.class).setup().get();
        click(choice.findViewById(choiceId));
        // Robolectric records the started intent instead of launching it. The test pops that
        // intent here and builds the next activity from it.
        Intent next = shadowOf(choice).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        FragmentActivity a = Robolectric.buildActivity(expected, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The session as the screens see it: through their factory, which keeps the first test's application. */
    private static AccountViewModel account() {
        // create builds a new AccountViewModel on every call, rather than reading one kept in an
        // activity's ViewModelStore.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(AccountViewModel.class);
    }

    /**
     * Searches only the activity's top-level fragment manager and returns the view of the first
     * fragment of that type. Fails the test if there is none.
     */
    private static View page(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type + " not shown");
    }

    private static int currentPage(FragmentActivity a) {
        return ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem();
    }

    /**
     * setCurrentItem scrolls with animation. Idling lets the scroll finish and lets the pager
     * attach the pages around the new item.
     */
    private static void goToPage(FragmentActivity a, int item) {
        ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String latestDialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, so rows not laid out are
     * missed. With textId 0, each row is itself taken as a TextView.
     */
    private static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(((TextView) (textId == 0 ? list.getChildAt(i) : list.getChildAt(i).findViewById(textId))).getText().toString());
        return texts;
    }

    // ---------------------------------------------------------------- diagnosis (issue 5)

    /** From the choice screen: thick, straight, normal, natural hair. */
    private static FragmentActivity diagnosis() {
        FragmentActivity a = choose(R.id.txtDiagnosis, IlluminaActivity.class);
        View hair = page(a, HairFragment.class);
        for (int id : new int[]{R.id.btnGrossi, R.id.btnLisci, R.id.btnNormali, R.id.btnNaturali}) click(hair.findViewById(id));
        click(hair.findViewById(R.id.goNext));
        return a;
    }

    /**
     * Opens page 1 and taps each given button in order; a repeated id taps that button again. It
     * submits with next, or with btnNone when no buttons are given. Returns null if the pager did
     * not reach page 2, otherwise the result page's title.
     */
    private static String imperfections(FragmentActivity a, int... buttons) {
        goToPage(a, 1);
        View imp = page(a, ImperfectionFragment.class);
        for (int id : buttons) click(imp.findViewById(id));
        click(imp.findViewById(buttons.length == 0 ? R.id.btnNone : R.id.next));
        if (currentPage(a) != 2) return null;
        return ((TextView) page(a, IlluminaResultFragment.class).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void diagnosesWithNoOneOrTwoImperfectionsReachTheirRitual() {
        FragmentActivity a = diagnosis();
        // No buttons given, so the btnNone path is taken.
        assertEquals("Purity ritual", imperfections(a));
        assertEquals("Reconstruction ritual", imperfections(a, R.id.btnSpenti, R.id.btnSfibrati));
        // Shown again, the page forgets both earlier choices.
        assertEquals("Radiance ritual", imperfections(a, R.id.btnSpenti));
        // Unchecking the first of two leaves the second alone, which has no recipe: no result page.
        assertEquals(null, imperfections(a, R.id.btnSpenti, R.id.btnSfibrati, R.id.btnSpenti));
        // The failed submit left the pager on the imperfection page.
        assertEquals(1, currentPage(a));
    }

    /** A text of the result's inner page at the given position (0 ritual, 4 home care). */
    private static String resultPageText(FragmentActivity a, int position, int id) {
        // Looks among the result fragment's child fragments for the inner page whose POSITION_KEY
        // argument equals the position.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof IlluminaResultFragment)
                for (Fragment p : f.getChildFragmentManager().getFragments())
                    if (p instanceof IlluminaResultPage1Fragment && p.getArguments().getInt(IlluminaResultPage1Fragment.POSITION_KEY) == position)
                        return ((TextView) p.getView().findViewById(id)).getText().toString();
        throw new AssertionError("result page " + position + " not shown");
    }

    @Test
    public void aChangedChoiceRebuildsTheWholeResultWithItsProgressAndRowNumbers() {
        FragmentActivity a = choose(R.id.txtDiagnosis, IlluminaActivity.class);
        View hair = page(a, HairFragment.class);
        for (int id : new int[]{R.id.btnFini, R.id.btnRicci, R.id.btnMoltoSecchi, R.id.btnMeshati}) click(hair.findViewById(id));
        click(hair.findViewById(R.id.goNext));
        // Recipe 8: second booster 6 ml; without imperfections recipe 7: 4 ml, also for the cost screen.
        imperfections(a, R.id.btnRibelli, R.id.btnSensibili);
        assertEquals("6 ml", resultPageText(a, 0, R.id.quant4));
        imperfections(a);
        assertEquals("4 ml", resultPageText(a, 0, R.id.quant4));
        // Reads the booster quantity from the activity-scoped IlluminaViewModel instead of from a
        // view.
        assertEquals("4 ml", ViewModelProviders.of(a).get(IlluminaViewModel.class).getCurrentIlluminaResult().getQtBooster2());

        ImageView progress = page(a, IlluminaResultFragment.class).findViewById(R.id.imageView38);
        // The frame1_5 progress image and the rows numbered 2 and 3 on the home-care page show
        // that the second choice rebuilt more than the ritual page.
        assertEquals(R.drawable.frame1_5, shadowOf(progress.getDrawable()).getCreatedFromResId());
        assertEquals("2 3", resultPageText(a, 4, R.id.number2) + " " + resultPageText(a, 4, R.id.number3));
    }

    @Test
    public void savingWhileLoggedOutAsksForAnAccount() {
        // Logging out first keeps the test from depending on a session left by an earlier test.
        account().logout();
        FragmentActivity a = diagnosis();
        imperfections(a);
        click(page(a, IlluminaResultFragment.class).findViewById(R.id.imgSave));
        assertEquals("You need an account to save. Please log in.", latestDialogMessage());
    }

    /** The cost screen of a reseller's Reconstruction: two products, two boosters and a sprayed leave-in, 40 minutes. */
    private static Activity reconstructionCost() {
        // Spenti plus Sfibrati yields the Reconstruction result. btnCost starts CostActivity,
        // which is built from that intent, and its two fields get the 30 and 10 used in the cost
        // formula below.
        FragmentActivity a = diagnosis();
        imperfections(a, R.id.btnSpenti, R.id.btnSfibrati);
        click(page(a, IlluminaResultFragment.class).findViewById(R.id.btnCost));
        Intent next = shadowOf(a).getNextStartedActivity();
        Activity cost = Robolectric.buildActivity(CostActivity.class, next).setup().get();
        ((EditText) cost.findViewById(R.id.edtCostoOra)).setText("30");
        ((EditText) cost.findViewById(R.id.edtSconto)).setText("10");
        return cost;
    }

    private static String costDialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Joins the three price texts of the latest dialog with single spaces, in the order the
        // expected strings use.
        return ((TextView) d.findViewById(R.id.txtPrezzoRit)).getText() + " "
                + ((TextView) d.findViewById(R.id.txtPrezzoSal)).getText() + " "
                + ((TextView) d.findViewById(R.id.txtPrezzoMarg)).getText();
    }

    @Test
    public void aResellerSeesTheRitualCost() {
        AccountViewModel account = account();
        // blockingFirst waits for the first login emission, so the session exists before any
        // screen opens.
        account.login("rivenditore@example.com", "rivenditore").blockingFirst();
        Activity cost = reconstructionCost();
        click(cost.findViewById(R.id.goNext));
        // Material 25/1000*15 + 26/1000*20 + 18/100*5 + 16/100*5 + 22/100*4*0.5 = 3.035; ritual
        // 3.035*0.9 + 30/60*40 = 22.73; salon ceil((3.035 + 40*0.55)*1.3*1.22) = 40; margin 43%.
        assertEquals("€ 22.73 € 40.0 43%", costDialogText());
        account.logout();
    }

    @Test
    public void aPriceWithACommaCountsAndAClearedOneShowsNoCost() {
        AccountViewModel account = account();
        account.login("rivenditore@example.com", "rivenditore").blockingFirst();
        Activity cost = reconstructionCost();
        ((EditText) cost.findViewById(R.id.prezzo1)).setText("25,0");
        click(cost.findViewById(R.id.goNext));
        assertEquals("€ 22.73 € 40.0 43%", costDialogText());
        Dialog shown = ShadowDialog.getLatestDialog();
        ((EditText) cost.findViewById(R.id.prezzo2)).setText("");
        click(cost.findViewById(R.id.goNext));
        // With an emptied price no new dialog appears: the latest dialog is still the very
        // instance shown before.
        assertSame(shown, ShadowDialog.getLatestDialog());
        account.logout();
    }

    @Test
    public void withNoStoredResultCalculateTakesNoTap() {
        // As after the app's process was ended while the cost screen was open.
        CostResultContainer.getInstance().setIlluminaResult(null);
        Activity cost = Robolectric.buildActivity(CostActivity.class).setup().get();
        ((EditText) cost.findViewById(R.id.prezzo1)).setText("25");
        ((EditText) cost.findViewById(R.id.prezzo2)).setText("26");
        View calc = cost.findViewById(R.id.goNext);
        // A raw down/up pair at (5, 5) is sent instead of performClick, so the tap goes through
        // the view's touch handling.
        calc.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        calc.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog of any kind was shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSavedDiagnosisIsListedInTheAccountAndReopensToItsRitual() {
        AccountViewModel account = account();
        account.login("rivenditore@example.com", "rivenditore").blockingFirst();
        FragmentActivity a = diagnosis();
        imperfections(a, R.id.btnSpenti, R.id.btnSfibrati);
        View result = page(a, IlluminaResultFragment.class);
        click(result.findViewById(R.id.imgSave));
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.txtName)).setText("Friday client");
        click(save.findViewById(R.id.txtSave));
        // Saving closes the name dialog and opens a confirmation dialog with its own text view.
        assertEquals(false, save.isShowing());
        assertEquals("Configuration saved", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView6)).getText().toString());

        // The account button of the result opens the account screen, which lists the saved diagnosis.
        click(result.findViewById(R.id.btnAccount));
        // AccountActivity is built from the intent that the result's account button started.
        AccountActivity acc = Robolectric.buildActivity(AccountActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView saved = acc.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("Friday client"), rows(saved, R.id.txtName));
        View row = saved.getChildAt(0);
        // Taps the first saved row with a down/up pair at (5, 5).
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The reopened result is shown among AccountActivity's own fragments.
        assertEquals("Reconstruction ritual", ((TextView) page(acc, IlluminaResultFragment.class).findViewById(R.id.title)).getText().toString());
        account.logout();
    }

    @Test
    public void aTapOnAProductImageOpensItsSheet() {
        FragmentActivity a = diagnosis();
        imperfections(a);
        click(page(a, IlluminaResultFragment.class).findViewById(R.id.imageView6));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityWeb.class.getName(), next.getComponent().getClassName());
        // The urlkey and prodkey extras carry the sheet address and the product name. ActivityWeb
        // must load exactly that address into its WebView.
        assertEquals("https://example.com/products/cleansing-shampoo", next.getStringExtra("urlkey"));
        assertEquals("Cleansing shampoo", next.getStringExtra("prodkey"));
        Activity web = Robolectric.buildActivity(ActivityWeb.class, next).setup().get();
        assertEquals(next.getStringExtra("urlkey"), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    // ---------------------------------------------------------------- search by owned products (issue 6)

    private static FragmentActivity search(String... products) {
        // For each wanted name, taps every laid-out grid cell whose txtName equals it; names not
        // laid out are skipped without error. Then it taps txtFind.
        FragmentActivity a = choose(R.id.txtProducts, ProductActivity.class);
        View grid = page(a, ChoseProductsFragment.class);
        RecyclerView items = grid.findViewById(R.id.grid);
        for (String name : products)
            for (int i = 0; i < items.getChildCount(); i++) {
                TextView t = items.getChildAt(i).findViewById(R.id.txtName);
                if (t != null && t.getText().toString().equals(name)) click(items.getChildAt(i));
            }
        click(grid.findViewById(R.id.txtFind));
        return a;
    }

    @Test
    public void ownedProductsFindTheRitualsThatUseThem() {
        FragmentActivity a = search("Cleansing shampoo", "Gloss fluid");
        RecyclerView rituals = page(a, RitualFragment.class).findViewById(R.id.list);
        // The rituals appear in this order, each with the parenthesised number as the screen
        // prints it.
        assertEquals(Arrays.asList("Purity ritual (2)", "Reconstruction ritual (3)"), rows(rituals, 0));
    }

    @Test
    public void aRecipeWithAMissingProductIsIncompleteAndListsIt() {
        FragmentActivity a = search("Cleansing shampoo", "Gloss fluid");
        // Tapping the first ritual row opens its recipes.
        click(((RecyclerView) page(a, RitualFragment.class).findViewById(R.id.list)).getChildAt(0));
        RecyclerView recipes = page(a, RitualResultFragment.class).findViewById(R.id.list);
        assertEquals(2, recipes.getChildCount());
        ImageView mark = recipes.getChildAt(0).findViewById(R.id.imageView17);
        // The qmissing drawable marks the first recipe as incomplete.
        assertEquals(R.drawable.qmissing, shadowOf(mark.getDrawable()).getCreatedFromResId());
        click(recipes.getChildAt(0));
        // Tapping the incomplete recipe moves the pager to page 3, the missing-products list.
        assertEquals(3, currentPage(a));
        RecyclerView missing = page(a, MissingProductsFragment.class).findViewById(R.id.list);
        assertEquals(Arrays.asList("Repair mask"), rows(missing, R.id.txtName));
    }

    @Test
    public void theRitualsListedAgainAfterAJumpBackFromTheMissingProducts() {
        FragmentActivity a = search("Cleansing shampoo", "Gloss fluid");
        click(((RecyclerView) page(a, RitualFragment.class).findViewById(R.id.list)).getChildAt(0));
        click(((RecyclerView) page(a, RitualResultFragment.class).findViewById(R.id.list)).getChildAt(0));
        assertEquals(3, currentPage(a));
        // Jumping straight back to page 1 must still show the same ritual list.
        goToPage(a, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rituals = page(a, RitualFragment.class).findViewById(R.id.list);
        assertEquals(Arrays.asList("Purity ritual (2)", "Reconstruction ritual (3)"), rows(rituals, 0));
    }

    @Test
    public void productsThatNoRitualUsesGiveTheMessage() {
        FragmentActivity a = search("Purifying shampoo");
        assertEquals("No ritual uses all the products you chose", latestDialogMessage());
        // After the message the pager stays on the product grid.
        assertEquals(0, currentPage(a));
    }
}
