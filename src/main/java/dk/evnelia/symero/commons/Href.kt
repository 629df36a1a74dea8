/*
 * Serializable holder of one link string that toString returns unchanged; a null constructor
 * argument throws.
 */
package dk.evnelia.symero.commons

import kotlinx.serialization.Serializable

@Serializable
class Href {
    var href: String = ""

    constructor()

    constructor(mHref: String?) {
        href = mHref!!
    }

    override fun toString(): String {
        return href
    }
}
