package sm.eleven.sensus.api;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the password grant. toString() gives the bare access token, which is what the
 * authorized calls put after "Bearer ".
 */
public class OauthToken {

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("expires_in")
    private long expiresIn;
    private String scope;

    @Override
    public String toString() {
        return accessToken;
    }
}
