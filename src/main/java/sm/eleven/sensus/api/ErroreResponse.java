package sm.eleven.sensus.api;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a 400 or 401 answer, in the OAuth2 error shape.
 */
public class ErroreResponse {

    private String error;
    @SerializedName("error_description")
    private String errorDescription;

    public String getErrorDescription() {
        return errorDescription;
    }
}
