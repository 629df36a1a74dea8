/*
 * Fetches the startup consent dictionary from the consent backend and flattens its appStartup
 * section into a ConsentTexts: title, subtitle, text and done-button label, followed by one
 * ConsentText per checkbox.
 */
package dk.evnelia.symero.domain.usecases

import dk.evnelia.symero.data.consent.ConsentAPIService
import dk.evnelia.symero.domain.models.ConsentText
import dk.evnelia.symero.domain.models.ConsentTexts

import javax.inject.Inject

class FetchConsentsUseCase @Inject constructor(
    private val consentAPIService: ConsentAPIService
) {
    suspend operator fun invoke(): ConsentTexts {
        val startupDictionaryResponse = consentAPIService.getStartupConsentDictionary()
        val appStartup = startupDictionaryResponse.appStartup
        val checkBox1 = appStartup.checkBox1
        val checkBox2 = appStartup.checkBox2
        val checkBox3 = appStartup.checkBox3
        // The first two checkboxes take their body from infoBox.text, while the third uses its own
        // text field. The leading arguments are positional, so their order must match
        // ConsentTexts.
        return ConsentTexts(
            appStartup.title,
            appStartup.subtitle,
            appStartup.text,
            appStartup.buttonDone,
            ConsentText(
                header = checkBox1.title,
                text = checkBox1.infoBox.text
            ),
            ConsentText(
                header = checkBox2.title,
                text = checkBox2.infoBox.text
            ),
            ConsentText(
                header = checkBox3.title,
                text = checkBox3.text
            )
        )
    }
}
