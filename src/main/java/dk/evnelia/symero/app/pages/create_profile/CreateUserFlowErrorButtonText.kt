/*
 * Button label for the create-user error step: shows the step's button title in the same fixed
 * color the error screen sets as the button's content color.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class CreateUserFlowErrorButtonText(
    private val texts: CreateUserFlowErrorStepTexts,
) {
    @Composable
    fun RowScope.Content() {
        Text(text = texts.buttonTitle, color = Color(0xFF81D280))
    }
}
