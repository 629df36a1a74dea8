/*
 * Search event that adds the search term, serialized as searchTerm, to the search ID kept by
 * BaseSearchLog.
 */
package dk.symero.cloudlogger.log.v2.search;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

public class DoSearch extends BaseSearchLog {

    @SerializedName("searchTerm")
    private final String mSearchTerm;

    public DoSearch(String logSessionId, String searchId, String searchTerm) {
        super(logSessionId, Type.DO_SEARCH, searchId);
        this.mSearchTerm = searchTerm;
    }
}
