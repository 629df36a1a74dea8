/*
 * Carries the offer-agent and profile ids that every offer-agent log shares, on top of the device
 * and location fields inherited from LogObject.
 */
package dk.symero.cloudlogger.log.offeragent;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v1.LogObject;

/**
 * Because the type argument is AgentBase, inherited LogObject setters return AgentBase even when
 * called on a subclass.
 */
public class AgentBase extends LogObject<AgentBase> {

    @SerializedName("OfferAgentId")
    private String offerAgentId;
    @SerializedName("ProfileId")
    private String profileId;

    public AgentBase(String offerAgentId, String profileId) {
        this.offerAgentId = offerAgentId;
        this.profileId = profileId;
    }

    public String getOfferAgentId() {
        return offerAgentId;
    }

    public void setOfferAgentId(String offerAgentId) {
        this.offerAgentId = offerAgentId;
    }


    public String getProfileId() {
        return profileId;
    }
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }
}
