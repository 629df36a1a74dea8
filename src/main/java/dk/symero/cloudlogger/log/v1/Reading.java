/*
 * Adds advert, IP address and reading ids to the LogObject fields, with setters that return this
 * for chaining.
 */
package dk.symero.cloudlogger.log.v1;

import com.google.gson.annotations.SerializedName;

public class Reading extends LogObject<Reading> {

    @SerializedName("AdvertId")
    private String mAdvertId;
    @SerializedName("IpAddress")
    private String mIpAddress;
    @SerializedName("ReadingId")
    private String mReadingId;

    /**
     * The catalog accessors read and write mAdvertId, which Gson writes under the key AdvertId.
     */
    public String getAdvertCatalogId() {
        return mAdvertId;
    }

    public Reading setAdvertCatalogId(String advertId) {
        mAdvertId = advertId;
        return this;
    }

    public String getIpAddress() {
        return mIpAddress;
    }

    public Reading setIpAddress(String ipAddress) {
        mIpAddress = ipAddress;
        return this;
    }

    public String getReadingId() {
        return mReadingId;
    }

    public Reading setReadingId(String readingId) {
        mReadingId = readingId;
        return this;
    }
}
