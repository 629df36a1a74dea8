/*
 * Holds a creation date, page id and reading id, with chainable setters. Unlike the other log
 * types it does not extend LogObject, so it carries no device or location fields. The date is a
 * plain String in whatever format the caller supplies.
 */
package dk.symero.cloudlogger.log.v1;

import com.google.gson.annotations.SerializedName;

public class ReadingDetail {

    @SerializedName("DateCreated")
    private String mDateCreated;

    @SerializedName("PageId")
    private String mPageId;

    @SerializedName("ReadingId")
    private String mReadingId;

    public String getDateCreated() {
        return mDateCreated;
    }

    public ReadingDetail setDateCreated(String dateCreated) {
        mDateCreated = dateCreated;
        return this;
    }

    public String getPageId() {
        return mPageId;
    }

    public ReadingDetail setPageId(String pageId) {
        mPageId = pageId;
        return this;
    }

    public String getReadingId() {
        return mReadingId;
    }

    public ReadingDetail setReadingId(String readingId) {
        mReadingId = readingId;
        return this;
    }
}
