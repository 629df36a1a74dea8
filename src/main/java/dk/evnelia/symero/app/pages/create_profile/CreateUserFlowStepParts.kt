/*
 * Holds the shared pieces the create-profile success and error steps are drawn with: colour and
 * weight tokens, size numbers, spacings, the error icon and two button composables. Both buttons
 * are 36dp tall with a 20dp corner radius. PrimaryButton has fixed colours, while TSAButton takes
 * its text and colours from a TSAButtonContent.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

/**
 * The text and button tokens the success and error steps are drawn with: white text on the green
 * step background, white buttons with the label in the background colour.
 */
internal object RobotoText_Bold {
    val color = Color.White
    val weight = FontWeight.Bold
}

internal object RobotoText_Normal {
    val color = Color.White
    val weight = FontWeight.Normal
}

internal object DynamicTokenSize {
    /**
     * Plain numbers without a unit; the code that reads them picks the unit.
     */
    const val HEADER_TEXT_SIZE = 22
    const val HEADER_LINE_HEIGHT = 28
    const val BODY_TEXT_SIZE = 16
    const val BODY_LINE_HEIGHT = 22
    const val BODY_LETTER_SPACING = 0
}

internal val groupVSpacing: Dp = 25.dp
internal val TSAVerticalItemSpacing: Dp = 25.dp
internal val colorToWhite = Color.White

/**
 * The error step's icon: the error mark in white, 100dp below the top.
 */
@Composable
internal fun CreateUserFlowErrorStepImage() {
    Image(
        painter = painterResource(R.drawable.ic_icon_error),
        contentDescription = "icon",
        modifier = Modifier
            .width(65.dp)
            .padding(top = 100.dp, bottom = 30.dp),
        colorFilter = ColorFilter.tint(Color.White),
    )
}

/**
 * A white, rounded button with a green label; nothing is drawn while visible is false.
 */
@Composable
internal fun PrimaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit, visible: Boolean = true) {
    // Returning early draws no button and takes no layout space, unlike a hidden or transparent
    // button would.
    if (!visible) return
    Button(
        onClick = onClick,
        modifier = modifier.height(36.dp),
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White, contentColor = Color(0xFF00D972)),
    ) {
        // The label colour is set again on the Text, the same value as contentColor.
        Text(text = text, style = MinetilbudTheme.typography.buttonText, color = Color(0xFF00D972))
    }
}

/**
 * Sealed with one case, so the when in TSAButton needs no else. A new case stops that when from
 * compiling until it is handled.
 */
internal sealed class TSAButtonContent {
    data class Text(val text: String, val textColor: Color, val backgroundColor: Color) : TSAButtonContent()
}

@Composable
internal fun TSAButton(
    modifier: Modifier = Modifier,
    onClicked: () -> Unit,
    fillMaxWidth: Boolean = false,
    content: TSAButtonContent,
) {
    // The content case picks the button; Text draws a button from its three values.
    when (content) {
        is TSAButtonContent.Text -> Button(
            onClick = onClicked,
            modifier = (if (fillMaxWidth) modifier.fillMaxWidth() else modifier).height(36.dp),
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = content.backgroundColor, contentColor = content.textColor),
        ) {
            Text(text = content.text, style = MinetilbudTheme.typography.buttonText, color = content.textColor)
        }
    }
}
