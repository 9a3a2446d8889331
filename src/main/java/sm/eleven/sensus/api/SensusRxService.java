/*
 * Wraps the Retrofit interface SensusApi in one process-wide instance, and most of its methods
 * return an RxJava Observable that runs the request on the IO scheduler and delivers on the
 * Android main thread. The constructor builds a single OkHttp client. Its first interceptor
 * rewrites 400, 401 and 500 responses so their reason phrase carries the server's error text. The
 * constructor also fixes the device language that registration and password recovery send.
 * Authenticated calls take a bare access token and add the Bearer prefix themselves, login uses
 * the OAuth password grant with client credentials, and getFile caches downloads by file name in
 * the public Downloads folder.
 */
package sm.eleven.sensus.api;

import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import sm.eleven.sensus.domain.FavoriteVideo;
import sm.eleven.sensus.domain.Showcase;
import sm.eleven.sensus.domain.Video;

public class SensusRxService {

    private static final String TAG = SensusRxService.class.getName();

    /**
     * Language code of the default locale at construction, e.g. "en". It is read once, so this
     * instance does not see a later locale change.
     */
    private String language;

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static SensusRxService sSingleton;

    /**
     * Retrofit proxy built once in the constructor; every request in this class goes through it.
     */
    private SensusApi sensusApi;

    /**
     * Default base URL. A "sensus.baseUrl" system property replaces it, and Retrofit requires
     * either value to end with a slash.
     */
    private static final String BASE_URL = "https://app.vendor.example/shop/api/";

    private static final String BASE_URL_LOCAL = "http://192.168.1.58:8080/api/";

    /**
     * Used by parse to read error bodies; Gson instances are thread-safe, so concurrent responses
     * can share it.
     */
    private final Gson gson = new Gson();

    /**
     * Private so that getInstance is the only way to build one; all callers then share this one
     * client and its connection pool.
     */
    private SensusRxService() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // intercept error for each request
        client.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // This interceptor is added before the logging one, so it is the outer one.
                // proceed passes through logging to the network, and the log records the status
                // line before the rewrite below.
                Response response = chain.proceed(request);
                // some error interceptors
                if (response.code() == 400) {
                    // string() consumes the body, which can be read only once. A new text/plain
                    // body with the same text is attached so converters and errorBody() still see
                    // it. The reason phrase is replaced with the server's error description, when
                    // the body holds one.
                    String body = response.body().string();
                    ErroreResponse erroreResponse = parse(body, ErroreResponse.class);
                    response = response.newBuilder()
                            .message(erroreResponse == null || erroreResponse.getErrorDescription() == null ? response.message() : erroreResponse.getErrorDescription())
                            .body(ResponseBody.create(MediaType.parse("text/plain"), body))
                            .build();
                } else if (response.code() == 401) {
                    // 401 gets the same treatment as 400, with the same error shape.
                    String body = response.body().string();
                    ErroreResponse erroreResponse = parse(body, ErroreResponse.class);
                    response = response.newBuilder()
                            .message(erroreResponse == null || erroreResponse.getErrorDescription() == null ? response.message() : erroreResponse.getErrorDescription())
                            .body(ResponseBody.create(MediaType.parse("text/plain"), body))
                            .build();
                } else if (response.code() == 500) {
                    String body = response.body().string();
                    // 500 bodies are read with a different shape, whose error field, not
                    // errorDescription, supplies the reason phrase.
                    ErroreStatusResponse erroreResponse = parse(body, ErroreStatusResponse.class);
                    response = response.newBuilder()
                            .message(erroreResponse == null || erroreResponse.getError() == null ? response.message() : erroreResponse.getError())
                            .body(ResponseBody.create(MediaType.parse("text/plain"), body))
                            .build();
                }
                // Any other status, including other 4xx and 5xx codes, passes through with its
                // body unread and its message unchanged.
                return response;
            }
        });
        // BASIC logs only the request and response lines with status, size and timing, with no
        // headers or bodies.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        client.addInterceptor(logging);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("sensus.baseUrl", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .build();
        sensusApi = retrofit.create(SensusApi.class);
        language = Locale.getDefault().getLanguage();
        // Replaces RxJava's global error handler for the whole process with one that drops errors
        // no subscriber can receive, such as a request failing after its subscriber was disposed.
        // The default handler passes those to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(throwable -> {});
        Log.d(TAG, language);
    }

    /**
     * synchronized makes the null check and the creation atomic, so two threads cannot each build
     * a client.
     */
    public static synchronized SensusRxService getInstance() {
        if (sSingleton == null) sSingleton = new SensusRxService();
        return sSingleton;
    }

    /**
     * Sends the language captured at construction along with the registration. The raw Response
     * lets callers read the status code, since there is no body to map.
     */
    public Observable<retrofit2.Response<Void>> register(RegistrationRequest registrationRequest) {
        // subscribeOn puts the blocking call on an IO thread, and observeOn hands results and
        // errors to the main thread so subscribers may touch views. The other calls repeat this
        // pair.
        return sensusApi.register(language, registrationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Resource owner password grant with scope "write". The client id and secret go both into the
     * Basic header and as separate parameters, next to the user's name and password.
     */
    public Observable<OauthToken> login(String username, String password) {
        return sensusApi.login(buildLoginAuthHeader("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"),
                               username, password,
                               "password", "write",
                               "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<retrofit2.Response<Void>> passwordRecovery(Account account) {
        return sensusApi.recoverPassword(language, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Chains login into the account lookup, so a failed login ends the stream with that error and
     * no account request is made. Nothing is kept here; the caller receives the Account.
     */
    public Observable<Account> loginAndStore(String username, String password) {
        return sensusApi.login(buildLoginAuthHeader("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"),
                               username, password,
                               "password", "write",
                               "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")
                .switchMap(token -> sensusApi.me("Bearer " + token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * authorization is the bare token, and "Bearer " is prepended here, as in each authenticated
     * call below.
     */
    public Observable<Account> me(String authorization) {
        return sensusApi.me("Bearer " + authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UpdateRequest> getProfile(String authorization) {
        return sensusApi.getProfile("Bearer " + authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Configuration>> getConfigurations(String authorization) {
        return sensusApi.getAllConfigurations("Bearer " + authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<MixerConfiguration>> getMixerConfigurations(String authorization) {
        return sensusApi.getAllMixerConfigurations("Bearer " + authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Configuration> saveConfiguration(String authorization, Configuration configuration) {
        return sensusApi.saveConfiguration("Bearer " + authorization, configuration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MixerConfiguration> saveMixerConfiguration(String authorization, MixerConfiguration configuration) {
        return sensusApi.saveMixerConfiguration("Bearer " + authorization, configuration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<retrofit2.Response<Void>> deleteConfiguration(String authorization, long id) {
        return sensusApi.deleteConfiguration("Bearer " + authorization, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<retrofit2.Response<Void>> deleteMixerConfiguration(String authorization, long id) {
        return sensusApi.deleteMixerConfiguration("Bearer " + authorization, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<retrofit2.Response<Void>> delete(String authorization) {
        return sensusApi.deleteAccount("Bearer " + authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an UpdateRequest, the same type getProfile returns, so a profile read there can be
     * edited and sent back.
     */
    public Observable<retrofit2.Response<Void>> update(String authorization, UpdateRequest updateRequest) {
        return sensusApi.updateAccount("Bearer " + authorization, updateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Stores, showcases and videos are requested without any authorization header.
     */
    public Observable<List<Store>> getStores(double latitude, double longitude, double radius) {
        return sensusApi.getStores(latitude, longitude, radius)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Showcase>> getShowcases() {
        return sensusApi.getShowcases()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Video>> getVideos(String category) {
        return sensusApi.getVideos(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<FavoriteVideo>> getFavoriteVideos(String authorization) {
        return sensusApi.getFavoriteVideos("Bearer " + authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<retrofit2.Response<Void>> saveFavorite(String authorization, FavoriteVideo favoriteVideo) {
        return sensusApi.saveFavorite("Bearer " + authorization, favoriteVideo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<retrofit2.Response<Void>> deleteFavorite(String authorization, Long id) {
        return sensusApi.deleteFavorite("Bearer " + authorization, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<retrofit2.Response<Void>> deletePhoto(String authorization, Long id) {
        return sensusApi.deletePhoto("Bearer " + authorization, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<retrofit2.Response<Void>> reportPhoto(String authorization, Long id) {
        return sensusApi.reportPhoto("Bearer " + authorization, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Any file already saved under the same name is returned with no request and no check of its
     * content. Two URLs whose paths end in the same name therefore share one file.
     */
    public Observable<File> getFile(String url) {
        URL parsedUrl = null;
        try {
            parsedUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Last path segment: for ".../media/clip.mp4?v=2", getPath gives "/media/clip.mp4" without
        // the query, so the name is "clip.mp4".
        String name = parsedUrl.getPath().substring(parsedUrl.getPath().lastIndexOf("/") + 1);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        // This early result is emitted on the subscribing thread; only the download path below is
        // moved to IO and then to the main thread.
        if (file.exists()) {
            return Observable.just(file);
        }
        // The whole Response is requested so the status can be checked and the body streamed. An
        // exception thrown inside create's body, such as the HttpException below, reaches the
        // subscriber through onError.
        return sensusApi.getFile(url).flatMap(responseBodyResponse ->
                Observable.create((ObservableOnSubscribe<File>) e -> {
                    // An HTTP error has no file to write.
                    if (!responseBodyResponse.isSuccessful()) throw new HttpException(responseBodyResponse);
                    // Same path as file above, rebuilt inside the lambda.
                    File file1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsoluteFile(), name);
                    try (ResponseBody body = responseBodyResponse.body();
                         BufferedSink bufferedSink = Okio.buffer(Okio.sink(file1))) {
                        // writeAll drains the network source into the file. Flushing and closing
                        // before onNext means the subscriber only ever sees a complete file.
                        bufferedSink.writeAll(body.source());
                        bufferedSink.flush();
                        bufferedSink.close();
                        e.onNext(file1);
                        e.onComplete();
                        // Marked for deletion when the virtual machine exits normally, after it
                        // has been handed to the subscriber.
                        file1.deleteOnExit();
                    } catch (IOException ex) {
                        // A partly written file would be taken as complete by the next call.
                        file1.delete();
                        e.onError(ex);
                    }

                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * my selects getMyPhoto instead of getPhoto. Both return the raw Response, so callers can
     * inspect the status as well as the list.
     */
    public Observable<retrofit2.Response<List<CommunityImage>>> getPhotos(String authorization, boolean my) {
        if (my) return sensusApi.getMyPhoto("Bearer " + authorization).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        else return sensusApi.getPhoto("Bearer " + authorization).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<retrofit2.Response<Void>> votePhoto(String authorization, long id) {
        return sensusApi.votePhoto("Bearer " + authorization, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * file must already be a MultipartBody.Part built by the caller; likeIt is passed to Retrofit
     * as given.
     */
    public Observable<retrofit2.Response<Void>> uploadPhoto(String authorization, MultipartBody.Part file, String desc, Float likeIt) {
        // desc becomes its own text/plain part of the multipart request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), desc);
        return sensusApi.uploadPhoto("Bearer " + authorization, file, requestBody, likeIt).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The error body as the given type, or null when it is empty or not JSON of that shape.
     */
    private <T> T parse(String body, Class<T> type) {
        // JsonParseException also covers Gson's JsonSyntaxException, so both malformed JSON and
        // type mismatches end up as null.
        try {
            return gson.fromJson(body, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private String buildLoginAuthHeader(String clientId, String clientPassword) {
        // For "app" and "pw" the joined text "app:pw" encodes as "YXBwOnB3", giving "Basic
        // YXBwOnB3". NO_WRAP keeps the value on one line, since the default flags end it with a
        // newline that a header cannot hold.
        return "Basic " + Base64.encodeToString(new String(clientId + ":" + clientPassword).getBytes(), Base64.NO_WRAP);
    }


}
