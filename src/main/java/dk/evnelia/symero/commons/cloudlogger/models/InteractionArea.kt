package dk.evnelia.symero.commons.cloudlogger.models

/**
 *  specifies the screen area where the interaction takes place
 */
enum class InteractionArea {
    /**
     * Reordering these constants changes their ordinal values.
     */
    AdvertPages,
    Lists,
    OfferAgent,
    Profile,
    NejTakPlus,
    Share,
    ZipCode,
    Sort,
    Refresh
}
