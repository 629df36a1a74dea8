/*
 * Collects one search's term, sort order, agent and profile ids and its result items into a single
 * log object. Callers set the fields and append items, then Gson writes the whole object, nested
 * items included, as JSON.
 */
package dk.symero.cloudlogger.log.v1;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchResult extends LogObject<SearchResult> {

    @SerializedName("OfferAgentId")
    private String offerAgentID;
    @SerializedName("ProfileId")
    private String profileId;
    @SerializedName("SearchTerm")
    private String searchTerm;
    /**
     * Gson writes the SortOrder's annotated id string, not the constant name.
     */
    @SerializedName("SortOrder")
    private SortOrder sortOrder;
    /**
     * Starts empty and is final, so an object with no added items serializes an empty array.
     */
    @SerializedName("SearchResults")
    private final List<SearchResultItem> searchResults = new ArrayList<>();

    /**
     * These setters return void, so only the inherited LogObject setters can be chained.
     */
    public void setSortOrder(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setOfferAgentID(String offerAgentID) {
        this.offerAgentID = offerAgentID;
    }

    public void addSearchResult(SearchResultItem result) {
        this.searchResults.add(result);
    }

    /**
     * Appends in order and keeps duplicates; a null collection throws NullPointerException.
     */
    public void addAllSearchResults(Collection<SearchResultItem> results) {
        this.searchResults.addAll(results);
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * Describes one hit. Its setters return the item, so it can be built in one chained expression
     * and then passed to addSearchResult.
     */
    public static class SearchResultItem {

        @SerializedName("ContentId")
        private String contentId;
        @SerializedName("ContentType")
        private ContentType contentType;
        @SerializedName("HitText")
        private String hitText;
        @SerializedName("SearchPageRank")
        private SearchPageRank searchPageRank;

        public SearchResultItem() {
        }

        public SearchResultItem setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public SearchResultItem setContentType(ContentType contentType) {
            this.contentType = contentType;
            return this;
        }

        public SearchResultItem setHitText(String hitText) {
            this.hitText = hitText;
            return this;
        }

        public SearchResultItem setSearchPageRank(SearchPageRank searchPageRank) {
            this.searchPageRank = searchPageRank;
            return this;
        }

        /**
         * Gson writes these constant names as they stand, for example Clippy.
         */
        public enum ContentType {
            Clippy,
            Customer,
            Catalog;
        }
    }

}
