/*
 * Search view event: the search ID goes to BaseSearchLog, and the given list of offer IDs is
 * serialized as an array under offerIDs.
 */
package dk.symero.cloudlogger.log.v2.search;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

import java.util.List;

public class ViewSearch extends BaseSearchLog {

    @SerializedName("offerIDs")
    private final List<String> mOfferIDs;

    public ViewSearch(String logSessionId, String searchId, List<String> offerIDs) {
        super(logSessionId, Type.VIEW_SEARCH, searchId);
        this.mOfferIDs = offerIDs;
    }
}
