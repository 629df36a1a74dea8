/*
 * Renders the notification-permission onboarding step. It uses the same green full-screen
 * ConstraintLayout, 20dp side padding and top-down chain as the create-user step, and reuses that
 * file's internal titleTextStyle and bodyTextStyle. All visible text comes from string resources.
 * The two buttons forward to the caller's callbacks, and the dots indicator appears only when
 * there is more than one step.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch
import dk.evnelia.symero.commons.ui.DotsIndicator
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

/**
 * stringResource is called inside this composable lambda, so the label is resolved when the button
 * content is composed.
 */
private val onBoardingNotificationRightButton: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.push_notifications_rationale_button_text),
        modifier = Modifier.padding(start = 12.dp, end = 12.dp),
        color = Color.Black,
        style = MinetilbudTheme.typography.buttonText
    )
}

/**
 * The notification-permission step: the rationale, a button that asks for the permission and one
 * that goes on without it, laid out like the create-user step.
 */
@Composable
fun OnBoardingNotificationScreenLayout(
    stepCount: Int,
    initialStepIndex: Int,
    onNotificationsRequested: () -> Unit,
    onNext: () -> Unit,
) {
    // Emitted first, so it is drawn below the ConstraintLayout.
    ConsumeBackgroundTouch(Modifier.fillMaxSize())
    // Unlike the create-user step, this layout has no clickable modifier, so taps on its
    // background are not consumed by it.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF04D67A))
            .padding(horizontal = 20.dp)
    ) {
        // The dots ref is created even when the indicator is skipped. No other element links to
        // it, so leaving it unbound does not move anything.
        val (dots, title, body, allowButton, nextButton) = createRefs()

        Text(
            modifier = Modifier
                .constrainAs(title) {
                    // Centred at the top and pushed 200dp down, matching the create-user title.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 200.dp),
            text = stringResource(R.string.push_notifications_rationale_title),
            style = titleTextStyle,
            textAlign = TextAlign.Center,
        )

        Text(
            modifier = Modifier
                .constrainAs(body) {
                    // Below the title with a 40dp gap.
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 40.dp),
            text = stringResource(R.string.push_notifications_rationale),
            style = bodyTextStyle,
            textAlign = TextAlign.Center,
        )

        Button(
            modifier = Modifier
                .constrainAs(allowButton) {
                    // Uses a 40dp top gap, not 25dp, so with the 36dp height and the padding
                    // placed first, this box is 76dp tall.
                    top.linkTo(body.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 40.dp, start = 24.dp, end = 24.dp)
                .height(36.dp),
            shape = RoundedCornerShape(20.dp),
            onClick = onNotificationsRequested,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
            content = onBoardingNotificationRightButton
        )

        Button(
            modifier = Modifier
                .constrainAs(nextButton) {
                    // Below the allow button with a 25dp gap. A tap calls onNext without
                    // requesting the permission.
                    top.linkTo(allowButton.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 25.dp, start = 24.dp, end = 24.dp)
                .height(36.dp),
            shape = RoundedCornerShape(20.dp),
            onClick = onNext,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
            content = {
                Text(
                    text = stringResource(R.string.push_notifications_rationale_postpone),
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                    color = Color.Black,
                    style = MinetilbudTheme.typography.buttonText
                )
            }
        )

        // Drawn only for two or more steps; a stepCount of 1, 0 or below hides the dots, and then
        // initialStepIndex is not used.
        if (stepCount > 1) {
            DotsIndicator(
                Modifier
                    .constrainAs(dots) {
                        // Anchored to the parent bottom, 30dp up, independent of the chain above.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(bottom = 30.dp),
                stepCount,
                initialStepIndex,
                Color.White,
                Color(0xFF75EAB8)
            )
        }
    }
}
