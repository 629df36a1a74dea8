/*
 * Wraps the "_links" object of an authorization response and exposes each link as a property;
 * every getter except terms turns its link into a String through unwrapHref.
 */
package dk.evnelia.symero.data.models

import dk.evnelia.symero.commons.Href
import dk.evnelia.symero.commons.Links
import dk.evnelia.symero.data.legacy.models.Root
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Authorization : Root() {

    /**
     * Must be set before any getter below is read, since each one dereferences it with !! and
     * throws when it is null.
     */
    @SerialName("_links")
    var links: Links? = null

    val terms: Href?
        get() = links!!.terms

    val token: String
        get() = unwrapHref(links!!.token)

    val changePassword: String
        get() = unwrapHref(links!!.changePassword)

    val renewToken: String
        get() = unwrapHref(links!!.renewToken)

    val forgotPassword: String
        get() = unwrapHref(links!!.forgotPassword)

    val logout: String
        get() = unwrapHref(links!!.logout)

    val changeUsername: String
        get() = unwrapHref(links!!.changeUsername)

    val createUser: String
        get() = unwrapHref(links!!.createUser)

}
