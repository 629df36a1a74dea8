/*
 * Draws a rounded, theme-coloured button with fixed padding and height. Its background and text
 * colours switch between theme entries on isEnabled, and clicks are forwarded to onClick only
 * while it is enabled.
 */
package dk.evnelia.symero.commons.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

@Composable
fun MinetilbudButton(
    modifier: Modifier,
    text: String,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Each branch sets only one background colour. The other colours stay at the Material
    // defaults.
    val colors = if (isEnabled) {
        ButtonDefaults.buttonColors(
            backgroundColor = MinetilbudTheme.colors.uiColors.buttonBackground
        )
    } else {
        ButtonDefaults.buttonColors(
            disabledBackgroundColor = MinetilbudTheme.colors.uiColors.buttonDisabledBackground
        )
    }
    // The padding comes before height, so the 25dp top padding sits outside the 36dp button. The
    // laid-out slot is 61dp tall.
    Button(
        modifier = modifier
            .padding(start = 24.dp, end = 24.dp, top = 25.dp)
            .height(36.dp),
        onClick = { onClick() },
        enabled = isEnabled,
        shape = RoundedCornerShape(20.dp),
        colors = colors
    ) {
        // The text colour is chosen here from isEnabled rather than taken from the button's
        // content colours.
        Text(
            text,
            modifier = Modifier.padding(start = 12.dp, end = 12.dp),
            color = if (isEnabled) MinetilbudTheme.colors.uiColors.buttonText else MinetilbudTheme.colors.uiColors.buttonTextDisabled,
            style = MinetilbudTheme.typography.buttonText
        )
    }
}
