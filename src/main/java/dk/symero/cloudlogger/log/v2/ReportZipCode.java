/*
 * Builds a REPORT_ZIP_CODE log message for a session, carrying one zip code.
 */
package dk.symero.cloudlogger.log.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Log message reporting the zip code.
 */
public class ReportZipCode extends LogMessage {

    /**
     * Gson writes this field under the JSON key zipCode.
     */
    @SerializedName("zipCode")
    private final String mZipCode;

    public ReportZipCode(String sessionId, String zipCode) {
        super(sessionId, Type.REPORT_ZIP_CODE);
        mZipCode = zipCode;
    }

}
