/*
 * Adds a reading id and an advert id to the message that the v1 AdvertCatalogLog constructor
 * builds from session and type; subclasses such as ViewAdvert fix the type.
 */
package dk.symero.cloudlogger.log.v2.advert;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v1.AdvertCatalogLog;
import dk.symero.cloudlogger.log.v2.Type;

@SuppressWarnings({"WeakerAccess", "unused"})
public class BaseAdvertCatalogLog extends AdvertCatalogLog {

    @SerializedName("readingID")
    private final String mReadingID;

    // The Java field is named for the catalog, but the JSON key is advertID, matching the advertId
    // constructor argument.
    @SerializedName("advertID")
    private final String mAdvertCatalogID;

    /**
     * Creates a log message about an advert catalog and its reading.
     */
    public BaseAdvertCatalogLog(String session, Type type, String readingId, String advertId) {
        super(session, type);
        mReadingID = readingId;
        mAdvertCatalogID = advertId;
    }

}
