/*
 * Composes the success screen of the create-user flow inside a ConstraintLayout scope: a full-size
 * background, a checkmark image, a title, a body text and a finish button, stacked top to bottom
 * and centered horizontally. Each composition rebuilds the scope's references and constraints. A
 * SideEffect then snapshots the resulting constraint object: the first snapshot seeds the shared
 * start and end states, and later ones go to the channel. The contentTracker state is also read by
 * the measure policy of the same layout, and the file-level suppression lets the code reach
 * library-internal members such as RawConstraintSet and containerObject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

import kotlinx.coroutines.channels.Channel

@Composable
private fun CreateUserFlowSuccessStepContent(
    contentTracker: MutableState<Any?>,
    compositionSource: Ref<CompositionSource>,
    constraintLayoutScope: ConstraintLayoutScope,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    channel: Channel<RawConstraintSet>,
    bgColor: Color,
    texts: CreateUserFlowSuccessStepTexts,
    onFinishClicked: () -> Unit
) {
    // Writing here, during composition, touches the same state that the measure policy reads,
    // which ties the layout pass to this content.
    contentTracker.value = Unit
    // Set only while it is still Unknown, so a source that was set earlier is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    with(constraintLayoutScope) {
        // Clears references and constraints left by the previous composition, so createRefs and
        // constrainAs start fresh on every recomposition.
        reset()
        val (background, icon, title, body, button) = createRefs()
        ConsumeBackgroundTouch(
            modifier = Modifier
                .constrainAs(background) {
                    centerTo(parent)
                }
                .background(bgColor)
                .fillMaxSize()
        )
        Image(
            modifier = Modifier
                .width(
                    width = 65.dp
                )
                .constrainAs(icon) {
                    // The column hangs from the parent top: title, body and button each link their
                    // top to the bottom of the element before them. The gaps come from padding:
                    // 100dp above the icon, then 30dp, 15dp and 25dp between the elements.
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
                .padding(
                    top = 100.dp,
                    bottom = 30.dp
                ),
            painter = painterResource(
                id = R.drawable.ic_icon_checkmark
            ),
            contentDescription = "icon"
        )
        Text(
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(icon.bottom)
                    centerHorizontallyTo(parent)
                },
            text = texts.title,
            color = MinetilbudTheme.colors.uiColors.white,
            style = MinetilbudTheme.typography.titleH1,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier
                .constrainAs(body) {
                    top.linkTo(title.bottom)
                    centerHorizontallyTo(parent)
                }
                .padding(
                    top = 15.dp
                ),
            text = texts.body1,
            color = Color.White,
            style = MinetilbudTheme.typography.body,
            textAlign = TextAlign.Center
        )
        Button(
            onClick = {
                onFinishClicked.invoke()
            },
            modifier = Modifier
                .constrainAs(button) {
                    // Padding comes before height, so the 36dp applies to the button itself and
                    // its laid-out box is 25 + 36 + 25 = 86dp tall.
                    top.linkTo(body.bottom)
                    centerHorizontallyTo(parent)
                }
                .padding(
                    top = 25.dp,
                    bottom = 25.dp
                ).height(36.dp),
            shape = RoundedCornerShape(
                size = 20.dp
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White,
                contentColor = Color(
                    color = 0xFF81D280
                )
            ),
            content = {
                Text(
                    modifier = Modifier
                        .padding(
                            start = 12.dp,
                            end = 12.dp
                        ),
                    text = texts.buttonTitle,
                    color = MinetilbudTheme.colors.uiColors.buttonBackground,
                    style = MinetilbudTheme.typography.buttonText
                )
            }
        )
        SideEffect {
            // The first snapshot seeds both states; later snapshots are sent through the channel.
            val set = RawConstraintSet(constraintLayoutScope.containerObject.clone())
            if (start.value != null && end.value != null) {
                // trySend does not suspend, which fits the SideEffect block because that block is
                // not a coroutine.
                channel.trySend(set)
            } else {
                start.value = set
                // Both states then hold the same snapshot object.
                end.value = start.value
            }
        }
    }
}
