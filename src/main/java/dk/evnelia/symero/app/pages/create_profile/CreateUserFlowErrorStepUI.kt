/*
 * Renders the create-profile error step as an image, title, body and button stacked on one
 * background colour. The one-argument overload builds the texts from the view model's
 * createOnlineUserResponse, adds top and side padding through nested layouts, and calls the
 * three-argument overload. There, each element is constrained below the previous one through the
 * Below* classes, giving the chain image, title, body, button. The button forwards presses to the
 * view model's onNextClicked.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Composes the inline ConstraintLayout shell with the error image, title, body, and button.
 */
@Composable
fun CreateUserFlowErrorStepUI(
    bgColor: Color,
    texts: CreateUserFlowErrorStepTexts,
    viewModel: CreateProfileViewModel,
) {
    // The outer layout holds one reference, container, for the inner layout that carries the
    // content.
    ConstraintLayout {
        val (container) = createRefs()

        // The background comes before the padding in the modifier chain, so the colour also fills
        // the 25dp side insets.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(bgColor)
                .constrainAs(container, CreateUserFlowErrorStepTopStartEndConstraints)
                .padding(start = 25.dp, end = 25.dp),
        ) {
            val (background, image, title, body, button) = createRefs()

            // The background box is linked to every parent edge and painted with bgColor, and it
            // has no content of its own.
            Box(
                modifier = Modifier
                    .constrainAs(background, CreateUserFlowErrorStepAllEdgesConstraints)
                    .background(bgColor),
            )

            Box(
                modifier = Modifier
                    .constrainAs(image, CreateUserFlowErrorStepTopStartConstraints),
            ) {
                CreateUserFlowErrorStepImage()
            }

            // The title hangs below the image, and its 16dp top padding spaces the text from the
            // icon.
            Text(
                text = texts.title,
                modifier = Modifier
                    .constrainAs(title, BelowIconConstraints(image))
                    .padding(top = 16.dp),
                color = RobotoText_Bold.color,
                fontSize = DynamicTokenSize.HEADER_TEXT_SIZE.sp,
                fontWeight = RobotoText_Bold.weight,
                lineHeight = DynamicTokenSize.HEADER_LINE_HEIGHT.sp,
                letterSpacing = DynamicTokenSize.BODY_LETTER_SPACING.sp,
                textAlign = TextAlign.Center,
            )

            // The body sits under the title, and its extra 24dp side padding narrows the text
            // beyond the layout's own 25dp.
            Text(
                text = texts.body1,
                modifier = Modifier
                    .constrainAs(body, BelowTitleConstraints(title))
                    .padding(top = 12.dp, start = 24.dp, end = 24.dp),
                color = RobotoText_Normal.color,
                fontSize = DynamicTokenSize.BODY_TEXT_SIZE.sp,
                fontWeight = RobotoText_Normal.weight,
                lineHeight = DynamicTokenSize.BODY_LINE_HEIGHT.sp,
                letterSpacing = DynamicTokenSize.BODY_LETTER_SPACING.sp,
                textAlign = TextAlign.Center,
            )

            // The label comes from texts, like title and body.
            // fillMaxWidth precedes the padding, so the 48dp inset comes out of the full width: 25
            // + 48 = 73dp from each edge.
            PrimaryButton(
                texts.buttonTitle,
                Modifier
                    .constrainAs(button, BelowBodyConstraints(body))
                    .fillMaxWidth()
                    .padding(top = groupVSpacing)
                    .padding(horizontal = 48.dp),
                onClick = OnNextClickAction(viewModel),
                visible = true
            )
        }
    }
}

/**
 * This overload takes only the view model, derives the colour and texts, and then delegates to the
 * three-argument overload.
 */
@Composable
fun CreateUserFlowErrorStepUI(
    viewModel: CreateProfileViewModel
) {
    // The same colour is passed to every layer and to the inner overload, so the nested
    // backgrounds match.
    val bgColor = Color(0xFF00D972)
    val texts = CreateUserFlowErrorStepTexts(
        createOnlineUserResponse = viewModel.createOnlineUserResponse
    )

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(bgColor)
    ) {
        // The empty constrainAs blocks here and for heading add no links, so these children take
        // default placement inside their parents.
        val (content) = createRefs()
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(bgColor)
                .constrainAs(content) { }
                .padding(start = 25.dp, end = 25.dp)
        ) {
            val (heading) = createRefs()
            // The Column adds 90dp at the top and 13dp on each side. With this layout's 25dp and
            // the inner overload's 25dp, content starts 63dp from each horizontal edge.
            Column(
                modifier = Modifier
                    .constrainAs(heading) { }
                    .fillMaxSize()
                    .background(bgColor)
                    .padding(top = 90.dp, start = 13.dp, end = 13.dp)
            ) {
                // The argument list selects the three-argument overload, so this is not a
                // recursive call.
                CreateUserFlowErrorStepUI(bgColor, texts, viewModel)
            }
        }
    }
}
