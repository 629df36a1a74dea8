/*
 * Draws an error screen into a ConstraintLayout scope: a full-size background, a white-tinted
 * error icon, a title, an HTML body and a button, declared in that order and mostly chained so
 * that each sits below the one before. Each call resets the scope, creates five fresh references
 * and attaches a constraint block to each child. It records the scope's helpers hash before the
 * reset and compares it afterwards, and it only calls onHelpersChanged through a SideEffect when
 * the two differ. The text comes from texts, and clicks are handled by a ButtonClick built from
 * viewModel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch
import dk.evnelia.symero.commons.ui.HtmlText
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

class CreateUserFlowErrorStepUIConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val bgColor: Color,
    private val texts: CreateUserFlowErrorStepTexts,
    private val viewModel: CreateProfileViewModel,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker marks the content as recomposed for the layout measurement.
        contentTracker.value = Unit
        // The hash is taken before reset so that it can be compared with the hash produced once
        // every constraint below has been declared again.
        val helpersHashCode = scope.helpersHashCode
        // Clears whatever the previous pass declared, so createRefs hands out references in the
        // same order on every composition.
        scope.reset()
        with(scope) {
            // The destructuring order fixes which reference each child gets, and the title, body
            // and button blocks below depend on it.
            val (backgroundRef, iconRef, titleRef, bodyRef, buttonRef) = createRefs()
            // Declared first, so every later child is drawn on top of this full-size background.
            ConsumeBackgroundTouch(
                modifier = Modifier
                    .constrainAs(
                        ref = backgroundRef,
                        constrainBlock = ConstrainBackground
                    )
                    .background(color = bgColor)
                    .fillMaxSize()
            )
            // Padding comes after the width in the chain, so the 100 dp top and 30 dp bottom space
            // lies inside the icon's 65 dp wide box.
            Image(
                painter = painterResource(R.drawable.ic_icon_error),
                contentDescription = "icon",
                modifier = Modifier
                    .width(width = 65.dp)
                    .constrainAs(
                        ref = iconRef,
                        constrainBlock = ConstrainIcon
                    )
                    .padding(
                        top = 100.dp,
                        bottom = 30.dp
                    ),
                colorFilter = ColorFilter.tint(
                    color = Color.White
                )
            )
            val titleStyle0 = MinetilbudTheme.typography.titleH1
            val constrainedLayoutReference1 = iconRef

            // Keyed on the icon reference, so the same constraint block instance is reused across
            // recompositions until that reference changes.
            val constrainBlock1 = remember(
                key1 = constrainedLayoutReference1,
                calculation = { TitleConstraints(constrainedLayoutReference1) }
            )
            Text(
                text = texts.title,
                modifier = Modifier.constrainAs(
                    ref = titleRef,
                    constrainBlock = constrainBlock1
                ),
                textAlign = TextAlign.Center,
                style = titleStyle0
            )
            // The copy only changes the colour and keeps the theme body style's other settings.
            val textStyle0 = MinetilbudTheme.typography.body.copy(
                color = Color.White
            )
            val constrainedLayoutReference2 = titleRef

            // Anchors the body to the title reference, keyed the same way as the title block.
            val constrainBlock2 = remember(
                key1 = constrainedLayoutReference2,
                calculation = { BodyConstraints(constrainedLayoutReference2) }
            )
            HtmlText(
                modifier = Modifier
                    .constrainAs(
                        ref = bodyRef,
                        constrainBlock = constrainBlock2
                    )
                    .padding(top = 15.dp),
                style = textStyle0,
                textAlign = TextAlign.Center,
                text = texts.body1
            )
            // Gives a white button surface, with the content colour set explicitly.
            val buttonColors0 = ButtonDefaults.buttonColors(
                backgroundColor = Color.White,
                contentColor = Color(4286698112)
            )
            val roundedCornerShape0 = RoundedCornerShape(
                size = 20.dp
            )
            val constrainedLayoutReference3 = bodyRef

            // Anchors the button to the body reference, so the button follows the body's height.
            val constrainBlock3 = remember(
                key1 = constrainedLayoutReference3,
                calculation = { ButtonConstraints(constrainedLayoutReference3) }
            )
            val shape0 = roundedCornerShape0
            val buttonColors1 = buttonColors0
            // The click handler and label come from objects built with viewModel and texts, not
            // from inline lambdas.
            Button(
                onClick = ButtonClick(
                    viewModel = viewModel
                ),
                modifier = Modifier
                    .constrainAs(
                        ref = buttonRef,
                        constrainBlock = constrainBlock3
                    )
                    .padding(
                        top = 25.dp,
                        bottom = 25.dp
                    ),
                shape = shape0,
                colors = buttonColors1,
                content = ButtonContent(
                    texts = texts
                )
            )
        }
        // SideEffect runs the callback only after this composition is applied, and only on passes
        // where declaring the constraints changed the helpers.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
