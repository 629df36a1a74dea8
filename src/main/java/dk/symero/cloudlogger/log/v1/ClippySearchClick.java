/*
 * Logs a click on a search result, adding hit text, page rank and search term to the Clippy and
 * profile ids. Every setter returns this for chaining.
 */
package dk.symero.cloudlogger.log.v1;

import com.google.gson.annotations.SerializedName;

public class ClippySearchClick extends ClippyLogObject<ClippySearchClick> {

    @SerializedName("HitText")
    private String mHitText;
    /**
     * A plain Integer written as a JSON number, unlike the SearchPageRank enum that the agent
     * search logs use.
     */
    @SerializedName("SearchPageRank")
    private Integer mSearchPageRank;
    @SerializedName("SearchTerm")
    private String mSearchTerm;

    public String getHitText() {
        return mHitText;
    }

    public ClippySearchClick setHitText(String hitText) {
        mHitText = hitText;
        return this;
    }

    public Integer getSearchPageRank() {
        return mSearchPageRank;
    }

    public ClippySearchClick setSearchPageRank(Integer searchPageRank) {
        mSearchPageRank = searchPageRank;
        return this;
    }

    public String getSearchTerm() {
        return mSearchTerm;
    }

    public ClippySearchClick setSearchTerm(String searchTerm) {
        mSearchTerm = searchTerm;
        return this;
    }
}
