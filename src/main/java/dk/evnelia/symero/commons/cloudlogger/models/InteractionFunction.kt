package dk.evnelia.symero.commons.cloudlogger.models

/**
 *  describes what the user does during an interaction
 */
enum class InteractionFunction {
    /**
     * Reordering these constants changes their ordinal values.
     */
    Select,
    Do,
    Save,
    BestMatch,
    Price
}
