package sm.eleven.sensus.api;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in account as the server describes it (the answer of "me", with the token the
 * request carried), and the body of a password recovery (username only).
 */
public class Account {

    private Long id;
    private String username;
    @SerializedName("access_token")
    private String accessToken;

    public Account() {
    }

    public Account(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
