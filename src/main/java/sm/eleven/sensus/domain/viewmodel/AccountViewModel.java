/*
 * Keeps the signed-in account as JSON in private preferences and reads the access token back from
 * there on every server call, so a call made after logout carries a null token. login stores the
 * account first and only then loads favourites and profile, because both read the token just
 * stored. Profile and favourites land in the shared AccountHolder, which logout clears along with
 * the stored account. Calls wrapped by checked turn any unsuccessful response into an error, so
 * their doOnNext steps, such as logout after delete, run only on success.
 */
package sm.eleven.sensus.domain.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.HttpException;
import retrofit2.Response;
import sm.eleven.sensus.api.Account;
import sm.eleven.sensus.api.Configuration;
import sm.eleven.sensus.api.MixerConfiguration;
import sm.eleven.sensus.api.RegistrationAccount;
import sm.eleven.sensus.api.RegistrationRequest;
import sm.eleven.sensus.api.SensusRxService;
import sm.eleven.sensus.api.UpdateRequest;
import sm.eleven.sensus.domain.FavoriteVideo;
import sm.eleven.sensus.view.holder.AccountHolder;

/**
 * The user's session and the server calls made on its behalf. The signed-in account (with its
 * access token) is kept in the app's preferences, so every screen's instance sees the same session
 * until logout, also after a restart. Calls answered with an HTTP error fail with HttpException,
 * whose message holds the server's description.
 */
public class AccountViewModel extends AndroidViewModel {

    /**
     * The preferences file and the key inside it share the name "account"; the key holds the whole
     * Account as JSON.
     */
    private static final String PREFERENCES = "account";
    private static final String ACCOUNT = "account";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private final SensusRxService service = SensusRxService.getInstance();
    private final MutableLiveData<Account> liveAccount = new MutableLiveData<>();
    /**
     * Held between the registration screens; register() reads it, so setRegistrationAccount must
     * come first or the request carries null.
     */
    private RegistrationAccount registrationAccount;

    public AccountViewModel(Application application) {
        super(application);
        preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        Account account = storedAccount();
        if (account != null) {
            liveAccount.setValue(account);
            // A session restored from the preferences has no profile in the holder yet.
            if (AccountHolder.getInstance().getProfile().getValue() == null) {
                // The result reaches the holder through getProfile's doOnNext; the empty error
                // handler drops a failure, leaving the profile null.
                getProfile().subscribe(profile -> { }, error -> { });
            }
        }
    }

    private Account storedAccount() {
        // With no stored account getString returns null and Gson.fromJson returns null for it, so
        // a logged-out session reads as null here.
        return gson.fromJson(preferences.getString(ACCOUNT, null), Account.class);
    }

    private String token() {
        Account account = storedAccount();
        return account == null ? null : account.getAccessToken();
    }

    private static <T> Observable<Response<T>> checked(Observable<Response<T>> call) {
        return call.map(response -> {
            if (!response.isSuccessful()) throw new HttpException(response);
            return response;
        });
    }

    /**
     * Emits once, on the subscriber's thread, and completes.
     */
    public Observable<Boolean> isLoggedIn() {
        // fromCallable reads the preferences only when subscribed, not when this method is called.
        return Observable.fromCallable(() -> token() != null);
    }

    public Observable<Account> login(String username, String password) {
        return service.loginAndStore(username, password).doOnNext(account -> {
            store(account);
            // Runs after store, so getFavoriteVideos finds the new token; the returned LiveData
            // fills later.
            AccountHolder.getInstance().setFavoriteVideos(getFavoriteVideos());
            getProfile().subscribe(profile -> { }, error -> { });
        });
    }

    private void store(Account account) {
        // apply updates the in-memory preferences at once and writes the file later, so token()
        // called right after already sees this account.
        preferences.edit().putString(ACCOUNT, gson.toJson(account)).apply();
        // LiveData.setValue works only on the main thread, so whatever emits to login or update
        // must deliver there.
        liveAccount.setValue(account);
    }

    public void logout() {
        preferences.edit().remove(ACCOUNT).apply();
        AccountHolder.getInstance().clear();
    }

    public LiveData<Account> getLiveAccount() {
        return liveAccount;
    }

    public void setRegistrationAccount(RegistrationAccount registrationAccount) {
        this.registrationAccount = registrationAccount;
    }

    public RegistrationAccount getRegistrationAccount() {
        return registrationAccount;
    }

    public Observable<Response<Void>> register(boolean privacy) {
        return checked(service.register(new RegistrationRequest(registrationAccount, privacy)));
    }

    public Observable<Response<Void>> passwordRecovery(String email) {
        return checked(service.passwordRecovery(new Account(email)));
    }

    public Observable<Response<Void>> delete() {
        // checked throws before this step on a failed response, so the local session survives a
        // failed deletion.
        return checked(service.delete(token())).doOnNext(response -> logout());
    }

    public Observable<UpdateRequest> getProfile() {
        // Not wrapped in checked; each emitted profile replaces the one in the holder.
        return service.getProfile(token()).doOnNext(AccountHolder.getInstance()::setProfile);
    }

    public Observable<Response<Void>> update(UpdateRequest updateRequest) {
        return checked(service.update(token(), updateRequest))
                .doOnNext(response -> {
                    AccountHolder.getInstance().setProfile(updateRequest);
                    // The e-mail is the username: the session carries the new one from now on.
                    Account account = storedAccount();
                    // Only the username changes; the rest of the stored account, access token
                    // included, is written back as it was.
                    account.setUsername(updateRequest.getEmail());
                    store(account);
                });
    }

    /**
     * Filled when the server answers; stays empty when logged out.
     */
    public LiveData<List<FavoriteVideo>> getFavoriteVideos() {
        // A new LiveData each call, so every call sends its own request.
        MutableLiveData<List<FavoriteVideo>> favoriteVideos = new MutableLiveData<>();
        String token = token();
        if (token != null) {
            // A failed request is ignored, so the LiveData stays empty just as when logged out.
            service.getFavoriteVideos(token).subscribe(favoriteVideos::setValue, error -> { });
        }
        return favoriteVideos;
    }

    public Observable<Response<Void>> saveFavorite(FavoriteVideo favoriteVideo) {
        return checked(service.saveFavorite(token(), favoriteVideo));
    }

    public Observable<Response<Void>> deleteFavorite(FavoriteVideo favoriteVideo) {
        return checked(service.deleteFavorite(token(), favoriteVideo.getId()));
    }

    public Observable<List<Configuration>> getConfigurations() {
        // Not wrapped in checked, so these four configuration calls return the server's parsed
        // bodies without the success check the delete calls get.
        return service.getConfigurations(token());
    }

    public Observable<List<MixerConfiguration>> getMixerConfigurations() {
        return service.getMixerConfigurations(token());
    }

    public Observable<Configuration> saveConfiguration(Configuration configuration) {
        return service.saveConfiguration(token(), configuration);
    }

    public Observable<MixerConfiguration> saveMixerConfiguration(MixerConfiguration configuration) {
        return service.saveMixerConfiguration(token(), configuration);
    }

    public Observable<Response<Void>> deleteConfiguration(long id) {
        return checked(service.deleteConfiguration(token(), id));
    }

    public Observable<Response<Void>> deleteMixerConfiguration(long id) {
        return checked(service.deleteMixerConfiguration(token(), id));
    }
}
