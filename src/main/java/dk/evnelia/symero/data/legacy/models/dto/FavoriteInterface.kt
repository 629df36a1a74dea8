package dk.evnelia.symero.data.legacy.models.dto

/**
 * These items can be favorite
 */
interface FavoriteInterface
