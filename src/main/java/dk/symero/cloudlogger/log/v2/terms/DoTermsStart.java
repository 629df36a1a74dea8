/*
 * Log message of type DO_TERMS_START that adds the terms type, which Gson writes under the key
 * termsType rather than the field name mTermsType.
 */
package dk.symero.cloudlogger.log.v2.terms;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

public class DoTermsStart extends LogMessage {

    @SerializedName("termsType")
    private final String mTermsType;

    public DoTermsStart(String logSessionID, String termsType) {
        super(logSessionID, Type.DO_TERMS_START);
        this.mTermsType = termsType;
    }
}
