/*
 * Packs the status code, headers, body and URL of a failed call into a REPORT_API_ERROR message.
 * Gson writes each field under its annotated key next to the inherited sessionID, type and
 * dateTime.
 */
package dk.symero.cloudlogger.log.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Reports an API error response together with the request it belongs to.
 */

public class ReportApiError extends LogMessage {

	@SerializedName("responseHttpStatusCode")
	private final int responseHttpStatusCode;

	@SerializedName("responseContentTypeHeader")
	private final String responseContentTypeHeader;

	@SerializedName("responseCacheHeader")
	private final String responseCacheHeader;

	@SerializedName("responseContent")
	private final String responseContent;

	@SerializedName("requestUrl")
	private final String requestUrl;

	@SerializedName("endpointName")
	private final String endpointName;

	/**
	 * LogFactory builds this with getSessionIDIfNotExpired and sends it alone, never after a
	 * start-session bundle. All values are stored exactly as passed.
	 */
	public ReportApiError(  String sessionID,
                            int responseHttpStatusCode,
                            String responseContentTypeHeader,
                            String responseCacheHeader,
                            String responseContent,
                            String requestUrl,
                            String endpointName) {
        super(sessionID, Type.REPORT_API_ERROR);
		this.responseHttpStatusCode = responseHttpStatusCode;
		this.responseContentTypeHeader = responseContentTypeHeader;
		this.responseCacheHeader = responseCacheHeader;
		this.responseContent = responseContent;
		this.requestUrl = requestUrl;
		this.endpointName = endpointName;
	}

}
