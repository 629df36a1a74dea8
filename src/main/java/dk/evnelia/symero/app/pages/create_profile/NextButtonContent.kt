/*
 * Draws the next button's label, taking the title from the texts object and picking the enabled or
 * disabled button-text colour from its enabled flag.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

internal class NextButtonContent(
    private val texts: CreateUserFlowThirdStepTexts,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            modifier = Modifier
                .padding(horizontal = 12.dp),
            text = texts.buttonTitle,
            style = MinetilbudTheme.typography.buttonText,
            color = if (texts.isNextButtonEnabled) {
                MinetilbudTheme.colors.uiColors.buttonText
            } else {
                MinetilbudTheme.colors.uiColors.buttonTextDisabled
            }
        )
    }
}
