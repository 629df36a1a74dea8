/*
 * Builds the screen shown after a profile is created. A full-screen green layout holds a
 * checkmark, a title, a body text and a finish button, stacked top to bottom and centred
 * horizontally. The title, body and button label come from CreateUserFlowSuccessStepTexts, built
 * from the view model's `createOnlineUserResponse`. Tapping the button only calls
 * `onFinishClicked`; the screen keeps no state of its own.
 */
package dk.evnelia.symero.app.pages.create_profile

import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme
import dk.evnelia.symero.R
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Text
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch

@Composable
fun CreateUserFlowSuccessStepUI(viewModel: CreateProfileViewModel, onFinishClicked : () -> Unit ) {

    // One colour serves as both the screen background and the button's text colour, so the label
    // matches the screen.
    val bgColor = Color(0xFF00D972)
    val texts = CreateUserFlowSuccessStepTexts(createOnlineUserResponse = viewModel.createOnlineUserResponse)

    // `ConsumeBackgroundTouch` is emitted before the layout, so it sits beneath it with the same
    // full-screen size.
    ConsumeBackgroundTouch(Modifier.fillMaxSize())

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(bgColor)
    ) {

        // The inner layout's `constrainAs` block is empty, so only `fillMaxSize` decides where it
        // goes.
        val (textBlock) = createRefs()

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(bgColor)
                .constrainAs(textBlock) {
                }
                .padding(horizontal = 25.dp)
        ) {

            val (checkmark, title, body, button) = createRefs()

            // Checkmark, title and body are stacked from the top, as the receipt shows them.
            Image(
                painter = painterResource(R.drawable.ic_icon_checkmark),
                contentDescription = "icon",
                modifier = Modifier
                    .width(65.dp)
                    .constrainAs(checkmark) {
                        // The padding comes after `constrainAs`, so the 100dp above and 30dp below
                        // are part of the checkmark's own bounds. The title therefore starts 30dp
                        // under the icon.
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    }
                    .padding(top = 100.dp, bottom = 30.dp)
            )
            Text(
                text = texts.title,
                color = MinetilbudTheme.colors.uiColors.white,
                textAlign = TextAlign.Center,
                style = MinetilbudTheme.typography.titleH1,
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(checkmark.bottom)
                    centerHorizontallyTo(parent)
                }
            )
            Text(
                text = texts.body1,
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MinetilbudTheme.typography.body,
                modifier = Modifier
                    .constrainAs(body) {
                        // The 15dp top padding also lies inside the constrained bounds, which
                        // makes it the gap between title and body.
                        top.linkTo(title.bottom)
                        centerHorizontallyTo(parent)
                    }
                    .padding(top = 15.dp)
            )

            // The button sits under the body with `TSAVerticalItemSpacing` above and below it. Its
            // width comes from `fillMaxWidth` within the 25dp horizontal padding.
            TSAButton(
                modifier = Modifier
                    .constrainAs(button) {
                        top.linkTo(body.bottom)
                        centerHorizontallyTo(parent)
                    }
                    .padding(top = TSAVerticalItemSpacing, bottom = TSAVerticalItemSpacing),
                onClicked = onFinishClicked,
                fillMaxWidth = true,
                content = TSAButtonContent.Text(
                    text = texts.buttonTitle,
                    textColor = bgColor,
                    backgroundColor = colorToWhite,
                )
            )
        }
    }
}
