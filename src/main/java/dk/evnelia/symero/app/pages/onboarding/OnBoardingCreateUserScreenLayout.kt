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
 * RowScope receiver lets this fill a Material Button content slot; text stays black whatever the
 * theme colors.
 */
private val onBoardingCreateUserRightButton: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Opret bruger",
        modifier = Modifier.padding(start = 12.dp, end = 12.dp),
        color = Color.Black,
        style = MinetilbudTheme.typography.buttonText
    )
}

/**
 * Styled like the right button so both labels match; the text is a literal, not a string resource.
 */
private val onBoardingCreateUserLeftButton: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Gå til appen",
        modifier = Modifier.padding(start = 12.dp, end = 12.dp),
        color = Color.Black,
        style = MinetilbudTheme.typography.buttonText
    )
}
