/*
 * Immutable serializable record of optional strings; defaults of null let decoding succeed when
 * fields are missing.
 */
package dk.evnelia.symero.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class InspirationPage(
    val gradientStart: String? = null,
    val gradientEnd: String? = null,
    val headline: String? = null,
    val pageUrl: String? = null,
    val key: String? = null
)
