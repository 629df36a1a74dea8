package dk.evnelia.symero.commons.cloudlogger.models

/**
 *  specifies the screen on which the interaction takes place
 */
enum class InteractionContext {
    /**
     * Reordering these constants changes their ordinal values.
     */
    PrimaryMenu,
    Offer,
    AdvertPage,
    SearchResult,
    Maintenance
}
