/*
 * Carries the context for an offer-agent create, update or delete log event: where the action
 * started, which offer and profile it concerns, and the search rank and sort order in effect.
 * Callers pick a constructor, fill optional fields through setters and pass it to the agent
 * logging methods, which read the origin, offer id and profile id.
 */
package dk.evnelia.symero.services.tracking.cloudlogger;

import dk.symero.cloudlogger.log.offeragent.AgentCreateUpdate;
import dk.symero.cloudlogger.log.v1.SearchPageRank;
import dk.symero.cloudlogger.log.v1.SortOrder;

import java.io.Serializable;

public class AgentLogInfo implements Serializable {

    /**
     * Stays TAB only with the no-argument constructor; there is no setter, so the origin is fixed
     * once the object is built.
     */
    private AgentCreateUpdate.ORIGIN origin = AgentCreateUpdate.ORIGIN.TAB;

    private String offerId;
    private String profileId;
    private SearchPageRank searchPageRank;
    private SortOrder sortOrder;

    public AgentLogInfo() {
    }

    public AgentLogInfo(AgentCreateUpdate.ORIGIN aOrigin, String aOfferId) {
        origin = aOrigin;
        offerId = aOfferId;
    }

    /**
     * Copies each field by reference, so the copy shares the same search rank and sort order
     * objects as its source.
     */
    public AgentLogInfo(AgentLogInfo aAgentLogInfo) {
        origin = aAgentLogInfo.origin;
        offerId = aAgentLogInfo.offerId;
        profileId = aAgentLogInfo.profileId;
        searchPageRank = aAgentLogInfo.searchPageRank;
        sortOrder = aAgentLogInfo.sortOrder;
    }

    public AgentLogInfo(AgentCreateUpdate.ORIGIN aOrigin) {
        origin = aOrigin;
    }

    public AgentCreateUpdate.ORIGIN getOrigin() {
        return origin;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String aOfferId) {
        offerId = aOfferId;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String aProfileId) {
        profileId = aProfileId;
    }

    public SearchPageRank getSearchPageRank() {
        return searchPageRank;
    }

    public void setSearchPageRank(SearchPageRank aSearchPageRank) {
        searchPageRank = aSearchPageRank;
    }

    public SortOrder getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(SortOrder aSortOrder) {
        sortOrder = aSortOrder;
    }
}
