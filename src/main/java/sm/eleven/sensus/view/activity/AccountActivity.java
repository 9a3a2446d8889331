/*
 * Builds the account screen from AccountViewModel's RxJava streams: the session check decides
 * between the login fragment and the saved list, and every server call either reloads the list or
 * shows its error in a dialog. The list adapter receives this activity as its delete listener,
 * along with the two result ViewModels. Its public methods take a FragmentManager so other classes
 * can show registration and result fragments in the shared container. Every fragment except the
 * login goes on the back stack, and showLogin empties that stack.
 */
package sm.eleven.sensus.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.HttpException;
import sm.eleven.sensus.R;
import sm.eleven.sensus.api.SensusListItem;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.domain.viewmodel.MixerViewModel;
import sm.eleven.sensus.view.adapter.ConfigurationAdapter;
import sm.eleven.sensus.view.adapter.DeleteListener;
import sm.eleven.sensus.view.fragment.ChangeDataFragment;
import sm.eleven.sensus.view.fragment.CompleteRegisterFragment;
import sm.eleven.sensus.view.fragment.IlluminaResultFragment;
import sm.eleven.sensus.view.fragment.LoginFragment;
import sm.eleven.sensus.view.fragment.ResultDisplayFragment;
import sm.eleven.sensus.view.utils.Util;

/**
 * The account screen. Logged out it shows the login (and from there the two registration steps);
 * logged in it lists the saved diagnoses and mixer recipes, which a swipe deletes and a tap
 * reopens, and offers the profile change, logout and account deletion. The other screens are
 * fragments shown over the list in R.id.container.
 */
public class AccountActivity extends BaseActivity implements DeleteListener,
        ResultDisplayFragment.OnResultDisplayCloseListener, IlluminaResultFragment.OnResultFragmentInteractionListener {

    /**
     * Source of the session state and of the load and delete calls; each returns an RxJava stream
     * that this screen subscribes to directly.
     */
    private AccountViewModel accountViewModel;
    /**
     * Holds the merged list of diagnoses and mixer recipes; it starts empty, loadSavedItems
     * refills it and showLogin clears it.
     */
    private ConfigurationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Hides the status and action bars before the views are looked up; the same method also
        // serves as the fragments' callback.
        onFragmentVisible();

        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        // Both ViewModels are scoped to this activity, so any later lookup with this activity as
        // owner returns these same instances.
        adapter = new ConfigurationAdapter(new ArrayList<>(), ViewModelProviders.of(this).get(IlluminaViewModel.class),
                this, ViewModelProviders.of(this).get(MixerViewModel.class), this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        EditText edtSearch = findViewById(R.id.edtSearch);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters the adapter's list again by the whole typed text.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        findViewById(R.id.btnHome).setOnClickListener(v -> finish());
        findViewById(R.id.btnChange).setOnClickListener(v -> show(new ChangeDataFragment()));
        // Logout ends the session and then, through showLogin, drops the list and the whole back
        // stack.
        findViewById(R.id.btnLogout).setOnClickListener(v -> {
            accountViewModel.logout();
            showLogin();
        });
        // Deletion runs only after the dialog's Ok; success returns to the login, and failure
        // shows the server's message.
        findViewById(R.id.btnDelete).setOnClickListener(v -> Util.createDialog("Sens.ùs", getString(R.string.account_delete_confirm), this,
                (dialog, which) -> accountViewModel.delete().subscribe(response -> showLogin(), this::showError),
                "Ok", (dialog, which) -> dialog.dismiss(), getString(R.string.account_cancel)).show());

        // When logged out, the login is added only on a fresh start; after a recreation the
        // fragment manager has already restored what the container held, and that fragment is
        // kept.
        accountViewModel.isLoggedIn().subscribe(logged -> {
            if (logged) loadSavedItems();
            else if (savedInstanceState == null) showLogin();
        });
    }

    private void show(Fragment fragment) {
        // Goes on the back stack, so Back returns to the list.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    private void showLogin() {
        // The list is cleared first, so no saved items stay under the login.
        adapter.updateConfigurations(new ArrayList<>());
        // Pops every back-stack entry, the first included, and the login itself is not added to
        // the stack, so Back from the login leaves the screen.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new LoginFragment()).commit();
    }

    /**
     * Called by the login screen once the session is stored: the list takes its place.
     */
    public void onLoggedIn() {
        // Whatever fragment sits in the container is treated as the login and removed, which
        // uncovers the list.
        Fragment login = getSupportFragmentManager().findFragmentById(R.id.container);
        if (login != null) getSupportFragmentManager().beginTransaction().remove(login).commit();
        loadSavedItems();
    }

    private void loadSavedItems() {
        // zip waits for both reads and pairs their results, so the list changes only when both
        // succeed; if either fails the error dialog shows and the old list stays. Diagnoses come
        // first, then mixer recipes.
        Observable.zip(accountViewModel.getConfigurations(), accountViewModel.getMixerConfigurations(),
                (configurations, mixerConfigurations) -> {
                    List<SensusListItem> items = new ArrayList<>(configurations);
                    items.addAll(mixerConfigurations);
                    return items;
                }).subscribe(adapter::updateConfigurations, this::showError);
    }

    /**
     * The server's description of an HTTP error (the reason phrase SensusRxService puts there),
     * otherwise the error itself.
     */
    public static String errorMessage(Throwable error) {
        // For example, a failure without an HTTP response is not an HttpException and is shown
        // through its toString.
        return error instanceof HttpException ? ((HttpException) error).message() : error.toString();
    }

    private void showError(Throwable error) {
        Util.createOkOnlyDialog("Sens.ùs", errorMessage(error), this, (dialog, which) -> dialog.dismiss()).show();
    }

    public void goToCompleteRegister(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction().replace(R.id.container, new CompleteRegisterFragment()).addToBackStack(null).commit();
    }

    /**
     * Shows the diagnosis result of the choices just put in the IlluminaViewModel.
     */
    public void goToApiResult(FragmentManager fragmentManager) {
        IlluminaResultFragment fragment = new IlluminaResultFragment();
        fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
        // Runs the transaction now, so the fragment is attached before it is told it is visible.
        fragmentManager.executePendingTransactions();
        // Shown at once rather than paged to, so it is told here that it is visible.
        fragment.setUserVisibleHint(true);
    }

    /**
     * Shows the mixer result of the recipe just put in the MixerViewModel.
     */
    public void goToMixerApiResult(FragmentManager fragmentManager, String service, String subService) {
        // A null sub-service selects the one-argument factory; a nectar recipe also passes its
        // sub-service.
        ResultDisplayFragment fragment = subService == null ? ResultDisplayFragment.newInstance(service)
                : ResultDisplayFragment.newInstance(service, subService);
        fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void delete(Long id) {
        // After a successful delete the whole list is read again from the server; no row is
        // removed locally.
        accountViewModel.deleteConfiguration(id).subscribe(response -> loadSavedItems(), this::showError);
    }

    @Override
    public void deleteMixer(Long id) {
        accountViewModel.deleteMixerConfiguration(id).subscribe(response -> loadSavedItems(), this::showError);
    }

    @Override
    public void onResultDisplayClose() {
    }

    @Override
    public void onFragmentVisible() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public void onResultFragmentInteraction(Uri uri) {
    }
}
