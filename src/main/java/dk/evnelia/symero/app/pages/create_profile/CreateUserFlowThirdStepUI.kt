/*
 * Builds the e-mail consent step of profile creation as one ConstraintLayout: contract icon,
 * title, body, the checkbox with its HTML text, the bottom HTML text, the next button and a page
 * indicator. All texts come from CreateUserFlowThirdStepTexts, built from the view model's
 * create-online-user response. The checkbox state is a local MutableState handed to
 * CheckboxContent. Each element is chained below the one before it through top.linkTo, so the
 * vertical order comes from those links and not from the order of the calls.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch
import dk.evnelia.symero.commons.ui.DotsIndicator
import dk.evnelia.symero.commons.ui.HtmlText
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

/**
 * The e-mail consent step: contract icon, title and text from the server, the consent checkbox
 * with its text, the bottom text and the next button, which only acts once the box is checked
 * (NextClickHandler). Its next click creates the user.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CreateUserFlowThirdStepUI(viewModel: CreateProfileViewModel) {
    // Keyed on the response object, so the texts are rebuilt only when a new response arrives and
    // are reused on every other recomposition.
    val texts = remember(viewModel.createOnlineUserResponse) {
        CreateUserFlowThirdStepTexts(viewModel.createOnlineUserResponse)
    }
    // Plain remember and not rememberSaveable, so the box starts unchecked on each entry into
    // composition, including after a configuration change.
    val isChecked = remember { mutableStateOf(false) }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 25.dp)
    ) {
        // Nine references, one for each constrained child below; a child without its own reference
        // could not be linked to.
        val (background, icon, title, body, checkbox, checkboxText, bottom, buttonNext, dots) = createRefs()

        // Emitted first, so every later child is drawn above it.
        ConsumeBackgroundTouch(Modifier.constrainAs(background) { centerTo(parent) })

        Image(
            modifier = Modifier
                .width(65.dp)
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
                .padding(top = 15.dp, bottom = 10.dp),
            painter = painterResource(id = R.drawable.ic_icon_contract),
            contentDescription = "icon",
        )

        Text(
            modifier = Modifier.constrainAs(title) {
                centerHorizontallyTo(parent)
                top.linkTo(icon.bottom)
            },
            text = texts.title,
            textAlign = TextAlign.Center,
            style = MinetilbudTheme.typography.titleH1,
        )

        Text(
            modifier = Modifier
                .constrainAs(body) {
                    centerHorizontallyTo(parent)
                    top.linkTo(title.bottom)
                }
                .padding(top = 15.dp),
            text = texts.body1,
            textAlign = TextAlign.Center,
            style = MinetilbudTheme.typography.body,
        )

        // Turning off the minimum touch-target enforcement lets the checkbox measure at its own
        // size instead of being padded to 48dp, so checkboxText, whose top links to checkbox.top,
        // lines up with it.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // CheckboxContent returns a composable lambda that is invoked at once. It gets the
            // layout scope and the checkbox and body references so it can constrain itself under
            // the body.
            CheckboxContent(this, checkbox, body, isChecked, texts)()
        }

        HtmlText(
            modifier = Modifier
                .constrainAs(checkboxText) {
                    start.linkTo(checkbox.end)
                    end.linkTo(parent.end)
                    top.linkTo(checkbox.top)
                    // fillToConstraints makes the width span from the checkbox's end to the
                    // parent's end, so long HTML text wraps in that space.
                    width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                }
                .padding(start = 15.dp, top = 15.dp),
            style = MinetilbudTheme.typography.body,
            text = texts.checkboxText,
        )

        HtmlText(
            modifier = Modifier
                .constrainAs(bottom) {
                    centerHorizontallyTo(parent)
                    top.linkTo(checkboxText.bottom)
                }
                .padding(top = 15.dp),
            style = MinetilbudTheme.typography.body,
            textAlign = TextAlign.Center,
            text = texts.bottomText,
        )

        // Keyed on texts, so the button content is rebuilt only when the texts object changes.
        val nextButtonContent = remember(texts) { NextButtonContent(texts) }
        // No enabled parameter is set, so every tap reaches NextClickHandler whatever the colour.
        // The colour alone follows texts.isNextButtonEnabled: green when true, light grey when
        // false.
        Button(
            modifier = Modifier
                .constrainAs(buttonNext) {
                    centerHorizontallyTo(parent)
                    top.linkTo(bottom.bottom)
                }
                .padding(top = 25.dp, bottom = 25.dp)
                .height(36.dp),
            shape = RoundedCornerShape(20.dp),
            onClick = remember(texts, viewModel) { NextClickHandler(texts, viewModel) },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = if (texts.isNextButtonEnabled) Color(0xFF7FD27F) else Color(0xFFF1F1F3)
            ),
        ) {
            // Runs the remembered content inside the button's RowScope.
            nextButtonContent(this)
        }

        DotsIndicator(
            Modifier
                .constrainAs(dots) {
                    top.linkTo(buttonNext.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(bottom = 30.dp),
            3,
            2,
            Color(0xFF00FF00),
            Color(0xFFAAAAAA)
        )
    }
}
