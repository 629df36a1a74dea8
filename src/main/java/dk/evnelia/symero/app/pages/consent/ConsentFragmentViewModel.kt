/*
 * Holds the consent screen's state: the consent texts are fetched once when the view model is
 * created and kept in Compose state, and saving passes the three consent flags to the accept use
 * case, then calls onFinish.
 */
package dk.evnelia.symero.app.pages.consent

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.data.consent.ConsentManager
import dk.evnelia.symero.domain.models.ConsentTexts
import dk.evnelia.symero.domain.usecases.AcceptConsentUseCase
import dk.evnelia.symero.domain.usecases.FetchConsentsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConsentFragmentViewModel @Inject constructor(
    val consentManager: ConsentManager,
    private val fetchConsentsUseCase: FetchConsentsUseCase,
    private val acceptConsentUseCase: AcceptConsentUseCase
) : BaseViewModel() {
    /**
     * Null until the fetch succeeds; Compose readers recompose when it is set.
     */
    var consentTexts: ConsentTexts? by mutableStateOf(null)

    /**
     * Defaults to a no-op, so the host must assign it before saving or a completed save triggers
     * nothing.
     */
    var onFinish: () -> Unit = {}

    init {
        // Load the consent texts as soon as the view model is created
        runAsync(
            onSuccess = {
                consentTexts = it
            },
        ) {
            fetchConsentsUseCase()
        }
    }

    fun onSaveClicked(
        staticsAnalysisConsent: Boolean,
        personalMarketConsent: Boolean,
        electronicMarketingConsent: Boolean
    ) {
        // onFinish is handed to runAsync as the success callback rather than called after the use
        // case directly.
        runAsync(
            onSuccess = { onFinish() },
        ) {
            acceptConsentUseCase(staticsAnalysisConsent, personalMarketConsent, electronicMarketingConsent)
        }
    }
}
