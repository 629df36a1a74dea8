/*
 * Bundles title, body, button label and three consent entries; only subtitle may be null.
 */
package dk.evnelia.symero.domain.models

class ConsentTexts (
    val title: String,
    val subtitle: String? = null,
    val text:String,
    val buttonDone: String,
    val statisticsConsent: ConsentText,
    val marketingConsent: ConsentText,
    val eMarketingConsent: ConsentText
)
