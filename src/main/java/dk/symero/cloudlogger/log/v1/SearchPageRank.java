/*
 * Sorts result positions into two ranks, which Gson writes as "1" and "2".
 */
package dk.symero.cloudlogger.log.v1;

import com.google.gson.annotations.SerializedName;

public enum SearchPageRank {

    @SerializedName("1")
    WITHIN_FIRST_10,
    @SerializedName("2")
    AFTER_10;

    /**
     * Position 10 gives WITHIN_FIRST_10, and 11 gives AFTER_10.
     */
    public static SearchPageRank getFromPosition(int position) {
        return position <= 10 ? WITHIN_FIRST_10 : AFTER_10;
    }

}
