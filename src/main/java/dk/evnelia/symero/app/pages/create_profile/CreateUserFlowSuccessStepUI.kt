package dk.evnelia.symero.app.pages.create_profile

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

    // Shared by both layouts and the button label, so the label matches the screen colour.
    val bgColor = Color(0xFF00D972)
    val texts = CreateUserFlowSuccessStepTexts(status = viewModel.createOnlineUserResponse)

    // Emitted before the layout, so it lies beneath it and only gets touches the layout does not
    // take.
    ConsumeBackgroundTouch(Modifier.fillMaxSize())

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(bgColor)
    ) {

        val (textBlock) = createRefs()

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(bgColor)
                .constrainAs(textBlock) {
                }
                .padding(horizontal = 25.dp)
        ) {

            // Colours are inverted against the screen: white fill, with the label in the
            // background colour.
            TSAButton(
                modifier = Modifier
                    .padding(bottom = TSAVerticalItemSpacing),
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
