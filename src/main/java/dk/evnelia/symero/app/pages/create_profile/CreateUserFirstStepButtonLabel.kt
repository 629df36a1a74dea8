/*
 * Renders the first step's button title with 12 dp horizontal padding, coloured from the shared
 * email and checkbox validation states.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

internal class CreateUserFirstStepButtonLabel(
    private val texts: CreateUserFlowFirstStepTexts,
) {
    @Composable
    operator fun RowScope.invoke() {
        // Either an invalid email or an unchecked checkbox selects the disabled text colour; the
        // normal colour is used only when both flags are false.
        Text(
            text = texts.buttonTitle,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = if (invalidEmail.value || checkboxNotChecked.value)
                MinetilbudTheme.colors.uiColors.buttonTextDisabled
            else
                MinetilbudTheme.colors.uiColors.buttonText,
            style = MinetilbudTheme.typography.buttonText,
        )
    }
}
