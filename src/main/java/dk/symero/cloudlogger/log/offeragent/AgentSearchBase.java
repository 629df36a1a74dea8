/*
 * Adds a search page rank and the hit text to the agent ids. Both are final, set once by the
 * constructor and written by Gson without getters.
 */
package dk.symero.cloudlogger.log.offeragent;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v1.SearchPageRank;

public class AgentSearchBase extends AgentBase {

    @SerializedName("SearchPageRank")
    private final SearchPageRank searchPageRank;
    @SerializedName("HitText")
    private final String hitText;

    public AgentSearchBase(String agentId, String profileId, SearchPageRank searchPageRank, String hitText) {
        super(agentId, profileId);

        this.searchPageRank = searchPageRank;
        this.hitText = hitText;
    }
}
