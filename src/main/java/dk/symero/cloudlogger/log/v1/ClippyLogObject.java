/*
 * Adds ClippyId and ProfileId to the LogObject fields. K is the concrete subclass, so these
 * setters and the inherited ones return that subclass, and calls can be chained.
 */
package dk.symero.cloudlogger.log.v1;

import com.google.gson.annotations.SerializedName;

public class ClippyLogObject<K extends ClippyLogObject> extends LogObject<K> {

    @SerializedName("ClippyId")
    private String mClippyId;
    @SerializedName("ProfileId")
    private String mProfileId;

    public String getClippyId() {
        return mClippyId;
    }

    public K setClippyId(String clippyId) {
        mClippyId = clippyId;
        return (K) this;
    }

    public String getProfileId() {
        return mProfileId;
    }

    public K setProfileId(String profileId) {
        mProfileId = profileId;
        return (K) this;
    }
}
