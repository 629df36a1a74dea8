/*
 * Serializable base for models whose self link is stored in the serialized "_links" object. The
 * self-referencing type parameter lets update accept only the same model type, and equality and
 * hashing depend only on id.
 */
package dk.evnelia.symero.commons

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class BaseModel<T : BaseModel<T>>(
    @SerialName("_links")
    var links: Links = Links(),
    var name: String? = null,
    var id: String? = null,
    var tag: String? = null,
    var index: Int = 0
) {

    protected fun unwrapHref(href: Href?): String? {
        return href?.href
    }

    protected fun wrapHref(url: String?): Href {
        val href = Href()
        // A null url is stored as an empty string, so the Href itself is never null after setSelf.
        href.href = url ?: ""
        return href
    }

    open fun getSelf(): String? {
        return unwrapHref(links.self)
    }

    open fun setSelf(self: String?) {
        links.self = wrapHref(self)
    }

    /**
     * Copies only the self link, id and name; tag, index and any other links keep their current
     * values.
     */
    open fun update(update: T) {
        setSelf(update.getSelf())
        id = update.id
        name = update.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseModel<*>) return false
        val id = this.id
        // Instances with a null id equal only themselves, matching hashCode returning 0 for them.
        return id != null && id.equals(other.id)
    }

    override fun hashCode(): Int {
        return if (id != null) id.hashCode() else 0
    }

}
