/*
 * Logs a click on an agent search hit and adds the clicked offer's id. Gson writes that id under
 * the key ClippyId rather than the field name.
 */
package dk.symero.cloudlogger.log.offeragent;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v1.SearchPageRank;

public class AgentSearchClick extends AgentSearchBase {

    @SerializedName("ClippyId")
    private final String offerId;

    public AgentSearchClick(String agentId, String profileId, SearchPageRank searchPageRank, String hitText, String offerId) {
        super(agentId, profileId, searchPageRank, hitText);
        this.offerId = offerId;
    }

}
