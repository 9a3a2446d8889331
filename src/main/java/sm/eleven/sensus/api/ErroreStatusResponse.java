package sm.eleven.sensus.api;

/**
 * Body of a 500 answer: status, reason phrase and detail of the failed request.
 */
public class ErroreStatusResponse {

    private String timestamp;
    private int status;
    private String error;
    private String message;
    private String path;

    public String getError() {
        return error;
    }
}
