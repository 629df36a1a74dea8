package dk.evnelia.symero.app.pages.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

/**
 * stringResource needs composition, which this composable lambda provides; the RowScope receiver
 * fits a Material Button content slot, and the 12dp side padding matches the create-user buttons.
 */
private val onBoardingNotificationRightButton: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.push_notifications_rationale_button_text),
        modifier = Modifier.padding(start = 12.dp, end = 12.dp),
        color = Color.Black,
        style = MinetilbudTheme.typography.buttonText
    )
}
