package dk.evnelia.symero.data.legacy.models

import dk.evnelia.symero.commons.Href
import kotlinx.serialization.Serializable

/**
 * Base of the legacy link models; an absent link unwraps to "".
 */
@Serializable
abstract class Root {
    protected fun unwrapHref(href: Href?): String = href?.href ?: ""
}
