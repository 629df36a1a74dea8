package dk.evnelia.symero.networking

/** "/terms" gives "terms"; a string without a leading slash is returned as is. */
fun String.removeLeadingSlash(): String = removePrefix("/")
