package dk.evnelia.symero.util

import java.util.Locale

/**
 * Compare a string to an id. Ids are not case sensitive
 */
fun String.compareId(other: String): Boolean =
    this.lowercase(Locale.ROOT) == other.lowercase(Locale.ROOT)
