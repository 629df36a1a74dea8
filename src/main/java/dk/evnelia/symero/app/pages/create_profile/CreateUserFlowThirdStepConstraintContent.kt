/*
 * Composes the third create-profile step inside a ConstraintLayoutScope: an icon, a title, body
 * text, a checkbox area, two HTML texts and a Next button, stacked so each child's top links to
 * the bottom of the one above. Each composition writes contentTracker, which the measure policy
 * reads, so the layout is measured again. The first composition also marks compositionSource as
 * Content. The scope is reset before refs are created, so the constraints are rebuilt from
 * scratch. After the composition is applied, a SideEffect passes the scope, start, end and channel
 * to onLayoutChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch
import dk.evnelia.symero.commons.ui.HtmlText
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

import kotlinx.coroutines.channels.Channel

internal class CreateUserFlowThirdStepConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<Any?>,
    private val texts: CreateUserFlowThirdStepTexts,
    private val viewModel: CreateProfileViewModel,
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        // Signals the measure policy that the content was recomposed.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a value that is already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clears the refs and constraints from the previous composition, so this pass does not
            // add to stale ones.
            reset()
            // Some names don't match their use: buttonJustDk holds the checkbox text, bottom holds
            // the bottom text, and spacer2 holds the background touch layer.
            val ( spacer2,  icon,  text,  text2,  center,  buttonJustDk,  buttonNext,  bottom) = createRefs()
            // Composed first and centred on the parent, so the children composed after it draw on
            // top of it.
            ConsumeBackgroundTouch(
                modifier =
                    Modifier.constrainAs(spacer2) { centerTo(parent) },
            )

            // Top of the chain and the only child linked to parent.top; every later child hangs
            // below it.
            Image(
                modifier =
                    Modifier.width(65.dp).constrainAs(icon) {
                            top.linkTo(parent.top)
                            centerHorizontallyTo(parent)
                        }.padding(top = 15.dp, bottom = 10.dp),
                painter = painterResource(id = R.drawable.ic_icon_contract),
                contentDescription = "icon",
            )

            Text(
                modifier =
                    Modifier.constrainAs(text) {
                            centerHorizontallyTo(parent)
                            top.linkTo(icon.bottom)
                        },
                text = texts.title,
                textAlign = TextAlign.Center,
                style = MinetilbudTheme.typography.titleH1,
            )
            Text(
                modifier =
                    Modifier.constrainAs(text2) {
                            centerHorizontallyTo(parent)
                            top.linkTo(text.bottom)
                        }.padding(top = 15.dp),
                text = texts.body1,
                textAlign = TextAlign.Center,
                style = MinetilbudTheme.typography.body,
            )


            // remember keeps the checkbox state across recompositions, starting at false. It is
            // passed to touchTargetContent together with the center ref and text2, the ref that
            // content is given to link below.
            val isChecked = remember { mutableStateOf(false) }
            // With enforcement off, the checkbox area takes its own size instead of being enlarged
            // to the Material minimum touch target of 48dp.
            CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
                touchTargetContent(
                    scope,
                    center,
                    text2,
                    isChecked,
                    texts
                )

            }

            // Linked to center.bottom, so it sits below whatever touchTargetContent constrains to
            // center.
            HtmlText(
                modifier =
                    Modifier.constrainAs(buttonJustDk) {
                            centerHorizontallyTo(parent)
                            top.linkTo(center.bottom)
                        }.padding(start = 15.dp, top = 15.dp),
                text = texts.checkboxText,
                style = MinetilbudTheme.typography.body,
            )

            HtmlText(
                modifier =
                    Modifier.constrainAs(bottom) {
                            centerHorizontallyTo(parent)
                            top.linkTo(buttonJustDk.bottom)
                        }.padding(top = 15.dp),
                text = texts.bottomText,
                textAlign = TextAlign.Center,
                style = MinetilbudTheme.typography.body,
            )

            // Only the background color depends on isNextButtonEnabled. The click handler is set
            // in both cases.
            val buttonColors =
                if (texts.isNextButtonEnabled) {
                    ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF7FD27F),
                    )
                } else {
                    ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFFF1F1F3),
                    )
                }

            // Last link in the chain, below bottom. The padding of 25dp above and 25dp below
            // surrounds a 36dp high button.
            Button(
                modifier =
                    Modifier.constrainAs(buttonNext) {
                            centerHorizontallyTo(parent)
                            top.linkTo(bottom.bottom)
                        }.padding(top = 25.dp, bottom = 25.dp).height(36.dp),
                shape = RoundedCornerShape(20.dp),
                onClick = { texts.onNextClick(texts, viewModel) },
                colors = buttonColors,
            ) {
                texts.buttonContent()
            }
            // Runs after this composition is applied, so onLayoutChanged sees the scope with every
            // constraint declared above.
            SideEffect { onLayoutChanged(scope, start, end, channel) }
        }
    }
}
