package dk.evnelia.symero.app.pages.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

/**
 * Composable content for the button label
 */
internal fun ButtonLabel(
    vm: OnboardingFlowConsentViewModel,
): @Composable RowScope.() -> Unit = {
    // Get text from view model
    Text(
        text = vm.consentTexts?.buttonDone ?: "",
        style = MinetilbudTheme.typography.buttonText.copy(
            color = Color.Black,
        ),
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp),
    )
}
