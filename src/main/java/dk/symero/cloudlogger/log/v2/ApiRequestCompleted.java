package dk.symero.cloudlogger.log.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Logged when an HTTP API request finishes. It carries the request, its timing and the response
 * details, on top of the session id and type set by the base message.
 */
public class ApiRequestCompleted extends NetworkMessage {

    /**
     * Gson writes each field under its annotation value. Renaming a Java field leaves the JSON
     * unchanged, but editing an annotation string changes the logged key.
     */
    @SerializedName("url")
    private final String requestUrl;
    @SerializedName("endpointName")
    private final String endpointName;
    @SerializedName("params")
    private final String urlParams;
    @SerializedName("responseCode")
    private final int responseCode;
    @SerializedName("timeTaken")
    private final long timeTaken;
    @SerializedName("responseSize")
    private final long responseSize;
    @SerializedName("contentEncoding")
    private final String contentEncoding;
    @SerializedName("connectionType")
    private final String connectionType;

    /**
     * Initialize the ApiRequestCompleted message.
     *
     * @param sessionID The session id.
     * @param requestUrl The complete request URL.
     * @param endpointName The endpoint name
     * @param urlParams The url query parameters
     * @param responseCode The HTTP response code
     * @param timeTaken The time taken to complete the HTTP request
     * @param responseSize The size of the HTTP response
     * @param contentEncoding The HTTP response encoding header value
     * @param connectionType The network connection type
     */
    public ApiRequestCompleted(String sessionID, String requestUrl, String endpointName, String urlParams,
            int responseCode, long timeTaken, long responseSize, String contentEncoding, String connectionType) {
        // The type is fixed here, so callers cannot log this payload under a different type.
        super(sessionID, Type.API_REQUEST_COMPLETED);
        this.requestUrl = requestUrl;
        this.endpointName = endpointName;
        this.urlParams = urlParams;
        this.responseCode = responseCode;
        this.timeTaken = timeTaken;
        this.responseSize = responseSize;
        this.contentEncoding = contentEncoding;
        this.connectionType = connectionType;
    }
    
}
