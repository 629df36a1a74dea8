/*
 * Wraps the startup texts as the response's single required appStartup key.
 */
package dk.evnelia.symero.data.api.models.consent_api

import kotlinx.serialization.Serializable

/**
 * appStartup is a var, so it can be replaced after decoding.
 */
@Serializable
data class AppStartupDictionaryResponse(
    var appStartup: AppStartup
    )
