package dk.symero.cloudlogger.log.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Log message reporting the start of a session, optionally with a user name.
 */
public class StartSession extends LogMessage {

    @SerializedName("uniqueID")
    private final String mUniqueID;
    /**
     * Null unless the three-argument constructor is used; Gson by default leaves null fields out
     * of the output.
     */
    @SerializedName("userName")
    private String mUserName;

    public StartSession(String sessionCode, String uniqueId) {
        super(sessionCode, Type.START_SESSION);
        mUniqueID = uniqueId;
    }

    public StartSession(String sessionCode, String uniqueId, String userName) {
        // Chains to the two-argument constructor, so the session, type and unique id are set in
        // one place.
        this(sessionCode, uniqueId);
        mUserName = userName;
    }

}
