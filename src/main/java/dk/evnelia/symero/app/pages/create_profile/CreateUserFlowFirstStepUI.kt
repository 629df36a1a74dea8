/*
 * Builds the first page of a three-step profile creation flow, with an e-mail field, a terms
 * checkbox and a next button. The pieces share four file-level Compose states instead of passing
 * values as parameters. EmailField and validateEmail write invalidEmail, and EmailField also
 * writes nextButtonEnabled. The checkbox callback writes checkboxNotChecked and clears
 * showAcceptValidationMessage, and CreateUserFirstStepLayout reads all four to enable and color
 * the button. The view model receives the typed address on every keystroke and supplies the texts,
 * while the next click goes to NextButtonClickHandler.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch
import dk.evnelia.symero.commons.ui.DotsIndicator
import dk.evnelia.symero.commons.ui.HtmlText
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

/**
 * Set from the regex check, either by typing in EmailField or by validateEmail. When true, the
 * field shows its red message and the next button takes the disabled background.
 */
internal val invalidEmail = mutableStateOf(false)
/**
 * Holds the inverse of the terms checkbox, so it starts true to match the checkbox starting
 * unchecked.
 */
internal val checkboxNotChecked = mutableStateOf(true)
/**
 * Read by the layout to show the terms validation text. In this file it is only ever cleared, when
 * the box gets checked.
 */
internal val showAcceptValidationMessage = mutableStateOf(false)
/**
 * Drives the button's enabled flag and is written only by EmailField's onValueChange, so a
 * background-tap validation never enables or disables the button.
 */
internal val nextButtonEnabled = mutableStateOf(false)

@Composable
fun CreateUserFirstStepLayout(viewModel: CreateProfileViewModel) {
    // Captured during composition because onNextClick runs from a click lambda, outside
    // composition, where the composition local cannot be read.
    val focusManager = LocalFocusManager.current
    // The copy, the e-mail regex and both validation messages all come from the view model's
    // createOnlineUserResponse, so the field and the background tap check against the same
    // pattern.
    val texts = CreateUserFlowFirstStepTexts(viewModel.createOnlineUserResponse)
    // Keyed on Unit, so it runs once each time the page enters composition. It resets the button
    // and checkbox states, because those globals outlive the screen and would otherwise keep
    // values from an earlier visit.
    LaunchedEffect(Unit) {
        nextButtonEnabled.value = false
        checkboxNotChecked.value = true
    }
    ConsumeBackgroundTouch(modifier = Modifier.fillMaxSize())
    ConstraintLayout(modifier = Modifier.fillMaxSize().background(Color.White)
        .padding(start = 20.dp, end = 20.dp)
        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
            // Tapping empty page area re-checks viewModel.email against the regex without a
            // ripple. The callback is empty, so the only effect is updating invalidEmail, which
            // shows or hides the error under the field.
            validateEmail(texts.regex, viewModel.email) {

            }
        }
    ) {
        val (whiteBox) = createRefs()
        Column(modifier = Modifier.verticalScroll(state = rememberScrollState()).fillMaxSize()
            .constrainAs(whiteBox) {

        }, horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top) {
            Image(
                painterResource(R.drawable.ic_icon_person),
                contentDescription = "person icon",
                modifier = Modifier.width(65.dp).padding(top = 15.dp, bottom = 10.dp)
            )
            Text(
                texts.title,
                style = MinetilbudTheme.typography.titleH1,
                textAlign = TextAlign.Center
            )
            Text(
                texts.body1,
                modifier = Modifier.padding(top = 15.dp),
                style = MinetilbudTheme.typography.body,
                textAlign = TextAlign.Center
            )
            // viewModel.email receives every keystroke, valid or not, so it always holds the
            // latest text for the background check and the next click.
            EmailField(
                modifier = Modifier.padding(top = 15.dp),
                regex = texts.regex,
                invalidText = texts.emailValidationMessage,
                onTextChange = {
                    viewModel.email = it
                },
                onValidationResult = {

                })
            AcceptTermsCheckbox(
                text = texts.acceptCheckboxText,
                validationText = texts.checkboxValidationMessage,
                showValidationMessage = showAcceptValidationMessage.value,
                textStyle = MinetilbudTheme.typography.buttonText,
                hyperlinkStyle = MinetilbudTheme.typography.buttonHyperLinkText,
                onCheckedChange = {
                    checkboxNotChecked.value = it.not()
                    if (it) {
                        showAcceptValidationMessage.value = false
                    }
                }
            )
            HtmlText(
                modifier = Modifier.padding(top = 15.dp),
                style = MinetilbudTheme.typography.body,
                hyperlinkStyle = MinetilbudTheme.typography.hyperlink,
                textAlign = TextAlign.Center,
                text = texts.body3
            )
            // Enabled state and color are decided separately. A matching e-mail with the box
            // unchecked leaves nextButtonEnabled true and checkboxNotChecked true, so the button
            // is clickable yet drawn with the disabled background.
            Button(
                onClick = {
                    onNextClick(focusManager, viewModel)
                },
                modifier = Modifier.padding(start = 24.dp, top = 25.dp, end = 24.dp).height(36.dp),
                enabled = nextButtonEnabled.value,
                shape = RoundedCornerShape(20.dp),
                colors = if (invalidEmail.value || checkboxNotChecked.value) {
                    ButtonDefaults.buttonColors(
                        backgroundColor = MinetilbudTheme.colors.uiColors.buttonDisabledBackground
                    )
                } else {
                    ButtonDefaults.buttonColors(
                        backgroundColor = MinetilbudTheme.colors.uiColors.buttonBackground
                    )
                }
            ) {
                nextButtonContent(texts)
            }

            PageIndicator()
        }
    }
}

@Composable
private fun PageIndicator(modifier: Modifier = Modifier) {
    // Selected index 0 of 3 dots marks this page as the first step.
    DotsIndicator(
        modifier = modifier.padding(vertical = 30.dp),
        selectedIndex = 0,
        totalDots = 3,
        selectedColor = Color(0xFF00FF00),
        unselectedColor = Color(0xFFAAAAAA)
    )
}

/**
 * Keeps its own text state, so the field always opens empty whatever viewModel.email holds.
 * Validation runs only on change, so the error stays as invalidEmail left it until the first
 * keystroke.
 */
@Composable
fun EmailField(
    modifier: Modifier = Modifier,
    regex: String,
    invalidText: String,
    onTextChange: (String) -> Unit,
    onValidationResult: (Boolean) -> Unit = {},
) {
    var textFieldValue: String by remember { mutableStateOf("") }
    val requester = FocusRequester()
    ConstraintLayout(modifier = modifier) {
        val (emailField, errorOrHint) = createRefs()
        OutlinedTextField(
            value = textFieldValue,
            onValueChange = {
                textFieldValue = it
                if (it.matches(Regex(regex))) {
                    nextButtonEnabled.value = true
                    invalidEmail.value = false
                    onValidationResult(true)
                    // The caller receives the text as typed, matching or not.
                    onTextChange(it)
                } else {
                    nextButtonEnabled.value = false
                    invalidEmail.value = true
                    onValidationResult(false)
                    onTextChange(it)
                }
            },
            modifier = Modifier
                .focusRequester(requester)
                .constrainAs(emailField) {

                }
                .fillMaxWidth()
                .scale(1f, 0.9f),
            textStyle = MinetilbudTheme.typography.body,
            label = {
                Text(createUserFlowFirstStepLabel1())
            },
            placeholder = {
                Text(text = createUserFlowFirstStepLabel2())
            },
            shape = RoundedCornerShape(6.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = Color(0xFFD1D3DA),
                unfocusedBorderColor = Color.Black,
                placeholderColor = Color(0xFFD4D4D6)
            )
        )
        // Shown for any mismatch, including a field emptied after typing. Its top is linked to the
        // field's bottom, so it sits below the field.
        if (invalidEmail.value) {
            Text(
                invalidText,
                modifier = Modifier
                    .constrainAs(errorOrHint) {
                        top.linkTo(emailField.bottom)
                    }
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                color = Color.Red,
                textAlign = TextAlign.Center,
                style = MinetilbudTheme.typography.body
            )
        }
        // Keyed on Unit, so focus moves to the field once, when it first enters composition, and
        // not on later recompositions.
        LaunchedEffect(Unit) {
            requester.requestFocus()
        }
    }
}

/**
 * Checks a value without a text field. It sets invalidEmail to the inverse of the full match, then
 * passes the match result on, so a matching address gives invalidEmail false and a callback of
 * true. nextButtonEnabled is left unchanged.
 */
internal fun validateEmail(
    regex: String,
    text: String,
    onValidationResult: (Boolean) -> Unit,
) {
    invalidEmail.value = text.matches(Regex(regex)).not()
    onValidationResult(invalidEmail.value.not())
}

/**
 * Owns its checked state, which starts unchecked, and reports each change through onCheckedChange.
 * The caller only decides whether the validation text shows.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AcceptTermsCheckbox(
    modifier: Modifier = Modifier,
    text: String,
    showValidationMessage: Boolean = false,
    validationText: String,
    textStyle: TextStyle,
    hyperlinkStyle: TextStyle,
    onCheckedChange: (Boolean) -> Unit = {

    },
    onHighlightClick: (AnnotatedString.Range<String>) -> Unit = {

    },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            val checkState = remember { mutableStateOf(false) }
            // With minimum touch target enforcement off, Material does not enlarge the checkbox to
            // the minimum touch size, so the padding alone places it beside the text.
            CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
                Checkbox(
                    checked = checkState.value, onCheckedChange = {
                        checkState.value = it
                        onCheckedChange(it)
                    },
                    modifier = Modifier
                        .padding(start = 0.dp, top = 12.dp, end = 10.dp, bottom = 0.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = MinetilbudTheme.colors.uiColors.checkboxBackground,
                        uncheckedColor = Color(0xFFCECFD7)
                    )
                )
            }
            Row(
                horizontalArrangement = Arrangement.Center
            ) {
                // Link taps in the terms text pass the clicked annotation range to
                // onHighlightClick. The layout above passes no handler, so those taps reach the
                // empty default.
                HtmlText(
                    modifier = Modifier.padding(start = 0.dp, top = 14.dp, end = 0.dp, bottom = 0.dp),
                    style = textStyle,
                    hyperlinkStyle = hyperlinkStyle,
                    text = text,
                    onClick = { onHighlightClick(it) }
                )
            }
        }
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            // The row itself is always laid out; only the message inside depends on the flag.
            if (showValidationMessage) {
                Text(
                    validationText,
                    modifier = Modifier.padding(
                        top = 0.dp,
                        bottom = 16.dp
                    ),
                    color = Color.Red,
                    textAlign = TextAlign.Center,
                    style = MinetilbudTheme.typography.body
                )
            }
        }
    }
}

/**
 * The next button's click: NextButtonClickHandler checks the e-mail and the terms box before the
 * flow moves on.
 */
private fun onNextClick(focusManager: FocusManager, viewModel: CreateProfileViewModel) {
    // A new handler is built on every click, using the focus manager and view model current at
    // that moment.
    NextButtonClickHandler(focusManager, viewModel).invoke()
}

@Composable
private fun RowScope.nextButtonContent(texts: CreateUserFlowFirstStepTexts) {
    // with makes the label object an implicit receiver, so calling invoke on the button's RowScope
    // resolves to an invoke the label defines for that scope.
    with(CreateUserFirstStepButtonLabel(texts)) { this@nextButtonContent.invoke() }
}

/**
 * The floating label uses the create-user e-mail hint, while the placeholder below reuses the
 * login page's e-mail hint.
 */
@Composable
private fun createUserFlowFirstStepLabel1(): String = stringResource(R.string.pages_create_user_textfield_email_hint)

@Composable
private fun createUserFlowFirstStepLabel2(): String = stringResource(R.string.pages_login_textfield_email_hint)
