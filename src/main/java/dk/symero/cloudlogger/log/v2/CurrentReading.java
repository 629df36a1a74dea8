package dk.symero.cloudlogger.log.v2;

import java.util.UUID;

/**
 * This class is used for keeping track of the current reading, the current catalog and offer.
 */
public class CurrentReading {
    
    /**
     * The random UUID tells readings apart even when they share the same catalog and offer ids.
     */
    private final UUID mReadingUUID;
    private final String mOfferID;
    private final String mAdvertCatalogID;
    
    /**
     * Initialize the CurrentReading object.
     * <p> 
     * A new random reading UUID is generated for each CurrentReading object.
     * </p>
     */
    public CurrentReading() {
        // Both ids stay null here, so callers of the getters must handle null.
        mReadingUUID = UUID.randomUUID();
        mOfferID = null;
        mAdvertCatalogID = null;
    }

    /**
     * Initialize the CurrentReading object.
     * <p> 
     * A new random reading UUID is generated for each CurrentReading object.
     * </p> 
     * @param catalogID The catalog ID
     */
    public CurrentReading(String catalogID) {
        mReadingUUID = UUID.randomUUID();
        mOfferID = null;
        mAdvertCatalogID = catalogID;
    }

    /**
     * Initialize the CurrentReading object.
     * <p>
     * A new random reading UUID is generated for each CurrentReading object.
     * </p>
     * @param offerID The offer ID
     * @param catalogID The catalog ID
     */
    public CurrentReading(String offerID, String catalogID) {
        // Both parameters are Strings, so swapping offer and catalog still compiles but logs them
        // the wrong way round.
        mReadingUUID = UUID.randomUUID();
        mOfferID = offerID;
        mAdvertCatalogID = catalogID;
    }
    
    /**
     * Get the catalog ID.
     * @return The ID of the catalog.
     */
    public String getAdvertCatalogID() {
        return mAdvertCatalogID;
    }
    
    /**
     * Get the offer ID.
     * @return The ID of the offer.
     */
    public String getOfferID() {
        return mOfferID;
    }
    
    /**
     * Get the reading uuid. This is a random identifier generated when this object was created.
     * @return The reading uuid.
     */
    public UUID getReadingUUID() {
        return mReadingUUID;
    }
}
