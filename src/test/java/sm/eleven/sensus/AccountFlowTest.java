/*
 * Tests the account screen end to end under Robolectric, with every request answered before the
 * click that sent it returns. Each test opens AccountActivity, types into its fields, presses
 * buttons and reads the newest alert dialog. Results are then checked through fresh
 * AccountViewModel instances built on the same Application, so what the tests prove is state kept
 * beyond any one view model. registerAndLogIn and save prepare an account and its configurations
 * through the view model, without the UI. The last two tests call SensusRxService.getFile against
 * a one-thread raw-socket HTTP server built by serve().
 */
package sm.eleven.sensus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.HttpException;
import server.SensusServer;
import sm.eleven.sensus.api.Configuration;
import sm.eleven.sensus.api.RegistrationAccount;
import sm.eleven.sensus.api.SensusRxService;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;

/**
 * Issue 4: the account screen against the server stand-in, with Rx made synchronous.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    /**
     * The Robolectric Application of the running test; every view model in the test is built on
     * it.
     */
    private Application app;
    /**
     * Set only by open(), so the view helpers below need open() to run first.
     */
    private AccountActivity activity;

    @Before
    public void setUp() throws Exception {
        // Called before each test, ahead of the scheduler changes; its return value is not kept.
        SensusServer.shared();
        // Trampoline runs io work on the calling thread, so a request started by a click ends
        // before click() returns and its dialog is already showing.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        // The view model factory keeps the first test's Application; each test has its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // The field is private, so reflection must be allowed to write it.
        factory.setAccessible(true);
        // The receiver is null because the field is static; clearing it forces a new factory bound
        // to this test's Application.
        factory.set(null, null);
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the trampoline handlers do not leak into other test
        // classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void open() {
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be found and clicked.
        activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        // Pending transactions run first so a fragment added by an earlier step has its views in
        // place before the lookup.
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.findViewById(id).performClick();
        // And again after the click, so a fragment change the click queued is applied before the
        // caller looks for the next view.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    private String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Pressing OK dismisses the dialog; idling then runs any main-looper work the button
        // posted before the text is returned.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    /**
     * Fills every registration field with fixed values except email and city; an empty city leaves
     * exactly one field blank.
     */
    private void fillRegistration(String email, String city) {
        type(R.id.edtName, "Anna");
        type(R.id.edtSurname, "Bianchi");
        type(R.id.edtCompany, "Salone Anna");
        type(R.id.edtCap, "52037");
        type(R.id.edtCity, city);
        type(R.id.edtEmail, email);
        type(R.id.edtPassword, "secret");
    }

    private void registerAndLogIn(String email) {
        AccountViewModel viewModel = new AccountViewModel(app);
        viewModel.setRegistrationAccount(new RegistrationAccount(email, "secret", "Anna", "Bianchi", "Salone Anna", "52037", "Arezzo", RegistrationAccount.UserType.CLIENTE));
        // blockingFirst waits for the first emission and rethrows any error, so a failed
        // registration or login fails the test here.
        viewModel.register(true).blockingFirst();
        viewModel.login(email, "secret").blockingFirst();
    }

    private void save(String name, String date) {
        Configuration configuration = new Configuration();
        configuration.setName(name);
        configuration.setDate(date);
        configuration.setSpessore("1");
        configuration.setTexture("1");
        configuration.setCondizione("1");
        configuration.setTrattamento("1");
        // Each of the four attributes is set to "1"; the configuration is stored for the account
        // logged in just before.
        new AccountViewModel(app).saveConfiguration(configuration).blockingFirst();
    }

    private static String answer(String status, String body) {
        // Content-Length counts chars, which equals the byte count only because the bodies are
        // ASCII and sent as ISO-8859-1; "0123456789" gives 10.
        return "HTTP/1.1 " + status + "\r\nContent-Length: " + body.length() + "\r\nConnection: close\r\n\r\n" + body;
    }

    /** A server on a free port that answers each connection with the next raw answer; its base URL. */
    private static String serve(String... answers) throws IOException {
        // Port 0 lets the system choose a free port; binding to loopback keeps it local to the
        // machine.
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (ServerSocket s = server) {
                // Answers are given in order, one per accepted connection, and the server socket
                // closes after the last one.
                for (String answer : answers) {
                    try (Socket socket = s.accept()) {
                        // A single read of up to 8192 bytes consumes the request; its content is
                        // never checked.
                        socket.getInputStream().read(new byte[8192]);
                        socket.getOutputStream().write(answer.getBytes(StandardCharsets.ISO_8859_1));
                    }
                }
            } catch (IOException ignored) {
            }
        }).start();
        // The URL ends in "/" so callers can append relative paths such as "files/cut.txt".
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    @Test
    public void registerThenLogInGivesASessionEveryViewModelSees() {
        open();
        click(R.id.btnNewAccount);
        fillRegistration("anna@example.com", "Arezzo");
        click(R.id.btnRegister);
        ((CheckBox) activity.findViewById(R.id.chkPrivacy)).setChecked(true);
        // Confirm is pressed only after the privacy box is ticked.
        click(R.id.btnConfirm);
        // Dismisses the registration confirmation; its text is not checked.
        dialogMessage();
        // Applies any fragment change the dismissal queued before the login fields are filled.
        activity.getSupportFragmentManager().executePendingTransactions();

        type(R.id.edtEmail, "anna@example.com");
        type(R.id.edtPassword, "secret");
        click(R.id.btnLogin);

        // A new view model, not the one the screen used, so the assertions show the session
        // outlives a single instance.
        AccountViewModel other = new AccountViewModel(app);
        assertTrue(other.isLoggedIn().blockingFirst());
        assertEquals("anna@example.com", other.getLiveAccount().getValue().getUsername());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        open();
        type(R.id.edtEmail, "rivenditore@example.com");
        type(R.id.edtPassword, "wrong");
        click(R.id.btnLogin);
        // The dialog shows the server's text unchanged.
        assertEquals("Bad credentials", dialogMessage());
    }

    @Test
    public void emptyRegistrationFieldShowsContent74() {
        open();
        click(R.id.btnNewAccount);
        fillRegistration("empty@example.com", "");
        click(R.id.btnRegister);
        // The expected text is read from content row 74, so the test follows the database wording.
        String expected = new IlluminaViewModel(app).getContentsSync().get(74).getText();
        assertEquals(expected, dialogMessage());
    }

    @Test
    public void profileChangeIsReadBackAndTheSessionKeepsTheNewEmail() {
        registerAndLogIn("change@example.com");
        open();
        click(R.id.btnChange);
        type(R.id.edtCity, "Sansepolcro");
        type(R.id.edtEmail, "changed@example.com");
        click(R.id.btnRegister);
        dialogMessage();
        // Reads the profile back from the server instead of trusting the form.
        assertEquals("Sansepolcro", new AccountViewModel(app).getProfile().blockingFirst().getCity());
        click(R.id.btnChange);
        // Reopening the form shows the new email, so the stored session was updated with it.
        assertEquals("changed@example.com", ((EditText) activity.findViewById(R.id.edtEmail)).getText().toString());
    }

    @Test
    public void savedConfigurationIsListedThenDeleted() {
        registerAndLogIn("saved@example.com");
        save("Morning look", "2024-03-01 10:15:00");

        open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Without measure and layout the list attaches no children and getChildAt(0) would be
        // null; 480 by 800 px leaves room for the one row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Morning look", ((TextView) list.getChildAt(0).findViewById(R.id.txtName)).getText().toString());

        list.getChildAt(0).findViewById(R.id.delete_event_button).performClick();
        // The count drops at once because the delete call ran synchronously on the trampoline.
        assertEquals(0, list.getAdapter().getItemCount());
        // Confirms the deletion on the server and not just in the adapter.
        assertTrue(new AccountViewModel(app).getConfigurations().blockingFirst().isEmpty());
    }

    @Test
    public void passwordRecoveryFromTheLoginScreenConfirmsTheMail() {
        open();
        type(R.id.edtEmail, "rivenditore@example.com");
        click(R.id.txtRecover);
        assertEquals(app.getString(R.string.account_recover_sent), dialogMessage());
    }

    @Test
    public void deletedAccountLosesItsSessionAndCanNoLongerLogIn() {
        registerAndLogIn("gone@example.com");
        open();
        click(R.id.btnDelete);
        assertEquals(app.getString(R.string.account_delete_confirm), dialogMessage());
        // The delete confirmation also ends the local session.
        assertFalse(new AccountViewModel(app).isLoggedIn().blockingFirst());

        type(R.id.edtEmail, "gone@example.com");
        type(R.id.edtPassword, "secret");
        click(R.id.btnLogin);
        assertEquals("Bad credentials", dialogMessage());
    }

    @Test
    public void theSearchFiltersByNameAlsoWhenADateIsInAnotherPattern() throws Exception {
        registerAndLogIn("filter@example.com");
        // The two dates use a "T" and a space separator; filtering by name must work for both.
        save("Morning look", "2024-03-01T10:15:00");
        save("Evening look", "2024-03-02 18:00:00");
        open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        type(R.id.edtSearch, "morning");
        // The filtered list arrives after the typing; the loop waits at most 50 times 20 ms, about
        // one second, idling the looper each time, and stops once one row is left.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void leavingTheProfileChangeWhileItIsSentKeepsTheChangeWithoutErrors() {
        registerAndLogIn("leave@example.com");
        open();
        List<Throwable> errors = new ArrayList<>();
        // Collects errors RxJava could not deliver to a subscriber; the test requires none.
        RxJavaPlugins.setErrorHandler(errors::add);
        // Answers now wait for the main looper, as on a device.
        RxAndroidPlugins.reset();
        click(R.id.btnChange);
        // Lets the profile load delivered on the main looper fill the form before it is edited.
        shadowOf(Looper.getMainLooper()).idle();
        type(R.id.edtCity, "Anghiari");
        click(R.id.btnRegister);
        // Leaves the screen while the answer to the send is still queued on the main looper.
        activity.onBackPressed();
        // Delivers that queued answer after the screen is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", errors.toString());
        // Trampoline comes back so the profile read below completes without idling the looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        assertEquals("Anghiari", new AccountViewModel(app).getProfile().blockingFirst().getCity());
    }

    @Test
    public void aDownloadCutShortIsFetchedAgainOnTheNextCall() throws Exception {
        String full = answer("200 OK", "0123456789");
        // The first connection gets the answer minus its last 6 chars, so the body has 4 of its 10
        // declared bytes; the second gets it whole.
        String url = serve(full.substring(0, full.length() - 6), full) + "files/cut.txt";
        // Makes sure the public Downloads directory exists before the downloads run.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        // ignoreElements().blockingGet() returns the stream's error or null, so a non-null value
        // means the cut download failed.
        assertTrue(SensusRxService.getInstance().getFile(url).ignoreElements().blockingGet() != null);
        // The second call connects again and gets the full answer.
        File file = SensusRxService.getInstance().getFile(url).blockingFirst();
        assertEquals("0123456789", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void errorAnswersWithoutADescriptionReachTheCallerWithTheirStatus() throws Exception {
        // Three answers, one per loop pass: a JSON body, an empty one and an HTML one.
        String base = serve(answer("400 Bad Request", "{\"error\":\"invalid_request\"}"), answer("401 Unauthorized", ""),
                answer("500 Internal Server Error", "<h1>Server error</h1>"));
        for (String reason : new String[]{"Bad Request", "Unauthorized", "Internal Server Error"}) {
            Throwable error = SensusRxService.getInstance().getFile(base + "files/error.txt").ignoreElements().blockingGet();
            // message() is the reason phrase of the status line; any other failure is turned into
            // text so it shows in the assertion.
            assertEquals(reason, error instanceof HttpException ? ((HttpException) error).message() : String.valueOf(error));
        }
    }
}
