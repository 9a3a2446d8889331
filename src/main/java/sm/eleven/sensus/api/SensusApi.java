/*
 * Declares the HTTP calls of the app as a Retrofit interface. Each method returns an RxJava
 * Observable, which sends its request when subscribed. Calls typed Response<...> let the caller
 * read the status code and the error body; calls typed with a bare body deliver only the parsed
 * body and signal any non-2xx status as an error. Login is a form-encoded password grant. The
 * token it returns, after "Bearer ", is the Authorization value for the account, configuration,
 * favorite and community calls. Stores, showcases and videos take no header, and getFile fetches
 * any absolute URL.
 */
package sm.eleven.sensus.api;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import sm.eleven.sensus.domain.FavoriteVideo;
import sm.eleven.sensus.domain.Showcase;
import sm.eleven.sensus.domain.Video;
import sm.eleven.sensus.view.utils.Util;

/**
 * The server's REST calls, relative to SensusRxService's base URL. Authorized calls take the whole
 * Authorization header value ("Bearer " + token).
 */
public interface SensusApi {

    /**
     * The Void body means success is judged from the status code alone.
     */
    @POST(Util.API_VERSION + "accounts/register")
    Observable<Response<Void>> register(@Header("Accept-Language") String language, @Body RegistrationRequest registrationRequest);

    /**
     * The fields are sent form-encoded. The path has no API_VERSION prefix, so it resolves
     * directly under the base URL.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<OauthToken> login(@Header("Authorization") String authorization,
                                 @Field("username") String username, @Field("password") String password,
                                 @Field("grant_type") String grantType, @Field("scope") String scope,
                                 @Field("client_id") String clientId, @Field("client_secret") String clientSecret);

    /**
     * Only the username of the Account body is filled here. Gson leaves null fields out by
     * default, so the body carries just that field.
     */
    @POST(Util.API_VERSION + "accounts/recover-password")
    Observable<Response<Void>> recoverPassword(@Header("Accept-Language") String language, @Body Account account);

    /**
     * Identifies the account from the bearer token alone.
     */
    @GET(Util.API_VERSION + "accounts/me")
    Observable<Account> me(@Header("Authorization") String authorization);

    /**
     * The profile read here has the same shape as the body that updateAccount sends back.
     */
    @GET(Util.API_VERSION + "accounts/profile")
    Observable<UpdateRequest> getProfile(@Header("Authorization") String authorization);

    @PUT(Util.API_VERSION + "accounts/profile")
    Observable<Response<Void>> updateAccount(@Header("Authorization") String authorization, @Body UpdateRequest updateRequest);

    /**
     * Deletes the account that the token belongs to. No id is passed.
     */
    @DELETE(Util.API_VERSION + "accounts/me")
    Observable<Response<Void>> deleteAccount(@Header("Authorization") String authorization);

    @GET(Util.API_VERSION + "configurations")
    Observable<List<Configuration>> getAllConfigurations(@Header("Authorization") String authorization);

    /**
     * Returns the stored configuration. Its getId() value is what deleteConfiguration takes.
     */
    @POST(Util.API_VERSION + "configurations")
    Observable<Configuration> saveConfiguration(@Header("Authorization") String authorization, @Body Configuration configuration);

    @DELETE(Util.API_VERSION + "configurations/{id}")
    Observable<Response<Void>> deleteConfiguration(@Header("Authorization") String authorization, @Path("id") long id);

    @GET(Util.API_VERSION + "mixer-configurations")
    Observable<List<MixerConfiguration>> getAllMixerConfigurations(@Header("Authorization") String authorization);

    @POST(Util.API_VERSION + "mixer-configurations")
    Observable<MixerConfiguration> saveMixerConfiguration(@Header("Authorization") String authorization, @Body MixerConfiguration configuration);

    @DELETE(Util.API_VERSION + "mixer-configurations/{id}")
    Observable<Response<Void>> deleteMixerConfiguration(@Header("Authorization") String authorization, @Path("id") long id);

    /**
     * Coordinates and radius go into the query string. The call needs no authorization.
     */
    @GET(Util.API_VERSION + "stores")
    Observable<List<Store>> getStores(@Query("lat") double latitude, @Query("lon") double longitude, @Query("radius") double radius);

    @GET(Util.API_VERSION + "showcases")
    Observable<List<Showcase>> getShowcases();

    /**
     * Returns the videos of one category. A null category is left out of the URL, because Retrofit
     * skips null query values.
     */
    @GET(Util.API_VERSION + "videos")
    Observable<List<Video>> getVideos(@Query("category") String category);

    @GET(Util.API_VERSION + "favorites")
    Observable<List<FavoriteVideo>> getFavoriteVideos(@Header("Authorization") String authorization);

    @POST(Util.API_VERSION + "favorites")
    Observable<Response<Void>> saveFavorite(@Header("Authorization") String authorization, @Body FavoriteVideo favoriteVideo);

    /**
     * Retrofit rejects a null path value, so the boxed id must be set. The same applies to
     * reportPhoto and deletePhoto.
     */
    @DELETE(Util.API_VERSION + "favorites/{id}")
    Observable<Response<Void>> deleteFavorite(@Header("Authorization") String authorization, @Path("id") Long id);

    /**
     * Both photo lists return Response, so the caller can tell an expired token from an empty
     * list.
     */
    @GET(Util.API_VERSION + "community/photos")
    Observable<Response<List<CommunityImage>>> getPhoto(@Header("Authorization") String authorization);

    @GET(Util.API_VERSION + "community/photos/mine")
    Observable<Response<List<CommunityImage>>> getMyPhoto(@Header("Authorization") String authorization);

    /**
     * The file part carries its own name and headers, and the description is a separate text part.
     * likeIt goes into the query string and is left out when null.
     */
    @Multipart
    @POST(Util.API_VERSION + "community/photos")
    Observable<Response<Void>> uploadPhoto(@Header("Authorization") String authorization, @Part MultipartBody.Part file,
                                           @Part("description") RequestBody description, @Query("likeIt") Float likeIt);

    @POST(Util.API_VERSION + "community/photos/{id}/vote")
    Observable<Response<Void>> votePhoto(@Header("Authorization") String authorization, @Path("id") long id);

    @POST(Util.API_VERSION + "community/photos/{id}/report")
    Observable<Response<Void>> reportPhoto(@Header("Authorization") String authorization, @Path("id") Long id);

    @DELETE(Util.API_VERSION + "community/photos/{id}")
    Observable<Response<Void>> deletePhoto(@Header("Authorization") String authorization, @Path("id") Long id);

    @Streaming
    @GET
    Observable<Response<ResponseBody>> getFile(@Url String url);
}
