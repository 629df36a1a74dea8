/*
 * Draws the consent screen: three checkboxes, two info dialogs with the statistics and marketing
 * descriptions, HTML subtitle and body text, and a save button. The checkbox choices start from
 * the view model's consent manager and live only in local Compose state. Nothing is stored until
 * the button hands all three values to vm.onSaveClicked. Dialog visibility sits in file-level
 * state, which the InfoDialog calls and the matching list items both receive.
 */
package dk.evnelia.symero.app.pages.consent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.evnelia.symero.app.pages.consent.views.ConsentListItem
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch
import dk.evnelia.symero.commons.ui.HtmlText
import dk.evnelia.symero.commons.ui.MinetilbudButton

val checkboxTextStyle = TextStyle(
    color = Color(0xFF272727),
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
)

private val subtitleTextStyle = TextStyle(
    color = Color(0xFF272727),
    fontSize = 16.sp,
)

/**
 * The link style keeps the checkbox font settings and changes only the colour and underline.
 */
val hyperlinkCheckboxTextStyle = checkboxTextStyle.copy(
    color = Color(0xFF00D972),
    textDecoration = TextDecoration.Underline
)

/**
 * These are top-level rather than remembered, so every ConsentLayout call shares the same two
 * flags. The electronic-marketing item gets no dialog flag.
 */
private val infoDialogVisible = mutableStateOf(false)
private val infoDialog2Visible = mutableStateOf(false)

@Composable
fun ConsentLayout(vm: ConsentFragmentViewModel, onUrlClicked: (String) -> Unit) {
    // remember reads the stored consent only when the composable enters composition. Later changes
    // in consentManager don't reach these boxes until it leaves and re-enters.
    val statisticsConsent = remember { mutableStateOf(vm.consentManager.isStatisticsConsentAccepted()) }
    val marketingConsent = remember { mutableStateOf(vm.consentManager.isMarketingConsentAccepted()) }
    val eMarketingConsent = remember { mutableStateOf(vm.consentManager.isElectronicMarketingConsentAccepted()) }

    ConsumeBackgroundTouch(Modifier.fillMaxSize())

    // texts may be null. Each text then falls back to an empty string, so the screen still shows,
    // just with blank labels.
    vm.consentTexts.let { texts ->
        InfoDialog(text = texts?.statisticsConsent?.description ?: "", infoDialogVisible)
        InfoDialog(text = texts?.marketingConsent?.description ?: "", infoDialog2Visible)

        Column(
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(20.dp)
                // Swallows taps so they don't reach the views underneath
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The subtitle is left out entirely when it is missing, unlike the other texts.
            texts?.subtitle?.let { HtmlText(Modifier.align(Alignment.CenterHorizontally).padding(top = 15.dp), subtitleTextStyle, hyperlinkCheckboxTextStyle, TextAlign.Center, it) }

            ConsentListItem(statisticsConsent.value, texts?.statisticsConsent?.title ?: "", infoDialogVisible, onChange = { statisticsConsent.value = it })
            ConsentListItem(marketingConsent.value, texts?.marketingConsent?.title ?: "", infoDialog2Visible, onChange = { marketingConsent.value = it })
            ConsentListItem(eMarketingConsent.value, texts?.eMarketingConsent?.title ?: "", onChange = { eMarketingConsent.value = it })

            // On a link click, the annotation's item string goes to onUrlClicked.
            HtmlText(Modifier.padding(top = 16.dp), checkboxTextStyle, hyperlinkCheckboxTextStyle, TextAlign.Center, texts?.text ?: "", onClick = { onUrlClicked(it.item) })

            // The flags are passed in the order statistics, marketing, electronic marketing.
            MinetilbudButton(Modifier.align(Alignment.CenterHorizontally), "Gem") { vm.onSaveClicked(statisticsConsent.value, marketingConsent.value, eMarketingConsent.value) }
        }
    }
}
