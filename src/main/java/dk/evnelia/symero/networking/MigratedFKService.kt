/*
 * Exposes two suspending calls, each passed straight to AuxilaryProfileService: fetching the
 * cache-bust token string and submitting an AcceptTerms body. Neither adds retry, caching or error
 * handling, so exceptions reach the caller.
 */
package dk.evnelia.symero.networking

import dk.evnelia.feature_new_terms_popup.models.AcceptTerms
import dk.evnelia.symero.data.legacy.service.AuxilaryProfileService
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import javax.inject.Inject

/**
 * The calls of the old FKService that moved to coroutines.
 */
class MigratedFKService @Inject constructor(
    private val auxilaryProfileService: AuxilaryProfileService,
    private val featureFlagService: FeatureFlagService,
) {
    suspend fun getCacheBustToken(): String = auxilaryProfileService.cacheBustToken()

    suspend fun acceptTermsAndConditions(acceptTerms: AcceptTerms) {
        auxilaryProfileService.acceptTerms(acceptTerms)
    }
}
