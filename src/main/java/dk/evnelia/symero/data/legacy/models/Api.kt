/*
 * Deserializable model that holds only the _links and nejtakplus values from a response. Every
 * other path is a fixed relative string returned by a getter without a backing field, so
 * kotlinx.serialization neither reads nor writes it.
 */
package dk.evnelia.symero.data.legacy.models

import android.annotation.SuppressLint
import dk.evnelia.symero.commons.Href
import dk.evnelia.symero.commons.Links
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("unused")
@Serializable
class Api {

    @SerialName("_links")
    private var mLinks: Links? = null

    @SerialName("nejtakplus")
    private var mNejTakPlus: Href? = null

    @get:SuppressLint("FieldGetter")
    val competition: String
        get() = "/competition"

    @get:SuppressLint("FieldGetter")
    val terms: String
        get() = "/terms"

    @get:SuppressLint("FieldGetter")
    val features: String
        get() = "/feature"

    val nejTakPlus: String?
        get() = unwrapHref(mNejTakPlus)

    /**
     * Gives null when the nejtakplus link is absent, otherwise its href string.
     */
    private fun unwrapHref(href: Href?): String? {
        return if (href == null) null else href.href
    }

    @get:SuppressLint("FieldGetter")
    val streets: String
        get() = "/address/streets/{zipCode}"

    @get:SuppressLint("FieldGetter")
    val houseNumber: String
        get() = "/address/houseNumbers/{kvhx}"

    @get:SuppressLint("FieldGetter")
    val floor: String
        get() = "/address/floors/{kvhx}"

    @get:SuppressLint("FieldGetter")
    val side: String
        get() = "/address/sides/{kvhx}"

    @get:SuppressLint("FieldGetter")
    val brands: String
        get() = "/brands/{categoryId}"
}
