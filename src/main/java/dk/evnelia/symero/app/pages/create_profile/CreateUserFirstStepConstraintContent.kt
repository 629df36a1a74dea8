/*
 * Renders the first profile-creation step as the content block of a ConstraintLayout, built as a
 * callable object instead of a lambda so its dependencies are passed in explicitly. Each call
 * resets the layout scope, constrains a single scrollable column, and emits the icon, texts, email
 * field, terms checkbox, next button and page indicator inside it. After the composition is
 * applied, a SideEffect snapshots the scope's constraints through ConstraintSetSideEffect, which
 * shares the start, end and channel state with the surrounding layout. The file-level suppression
 * is what lets this code reference the library's internal RawConstraintSet and CompositionSource
 * types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.HtmlText
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

import kotlinx.coroutines.channels.Channel

/**
 * Custom implementation of the typical lambda that contains the constraint layout content for the
 * layout.
 * @property contentTracker State to track content changes in the constraint layout content block
 * @property compositionSource Tracking state of the composition source of layout context composition
 * @property scope The constraint layout context for this lambda
 * @property start Current constraint set context of the start of transition
 * @property end Current constraint set context of the end of transition
 * @property channel Channel to send new constraint set to
 * @property texts The translations to use in this lambda
 * @property viewModel The view model containing listeners and flow states
 * @property focusManager The focus manager to use for focus changes in lambda
 * @property outerChanged The changed context provided by the outer composable function
 */
internal class CreateUserFirstStepConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val texts: CreateUserFlowFirstStepTexts,
    private val viewModel: CreateProfileViewModel,
    private val focusManager: FocusManager,
    private val outerChanged: Int,
) {

    @Composable
    operator fun invoke() {
        // Writes to contentTracker on every run of the content block, so the tracking state held
        // by the surrounding layout is updated each time this content composes.
        contentTracker.value = Unit
        // Only claims the composition source when nothing has set it yet; a value already set by
        // someone else is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and constraints recorded by the previous pass. Without this, each
        // recomposition would add fresh references on top of the old ones.
        scope.reset()

        // Takes just one reference from the factory, because the whole page sits in a single
        // column constrained by CreateUserFirstStepLayoutConstraints.
        val (column) = scope.createRefs()
        Column(
            with(scope) {
                // constrainAs is only available inside ConstraintLayoutScope, so the modifier
                // chain has to be built within with(scope).
                Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .constrainAs(column, CreateUserFirstStepLayoutConstraints)
            },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_icon_person),
                contentDescription = "person icon",
                modifier = Modifier
                    .width(65.dp)
                    .padding(
                        top = 15.dp,
                        bottom = 10.dp,
                    ),
            )
            Text(
                text = texts.title,
                textAlign = TextAlign.Center,
                style = MinetilbudTheme.typography.titleH1,
            )
            Text(text = texts.body1,
                modifier = Modifier.padding(top = 15.dp),
                textAlign = TextAlign.Center,
                style = MinetilbudTheme.typography.body)
            // A fresh EmailChangeHandler is built on each composition and forwards email edits to
            // the view model.
            EmailField(
                Modifier.padding(top = 15.dp),
                texts.regex,
                texts.emailValidationMessage,
                EmailChangeHandler(viewModel),
                EmailValidationHandler,
            )
            AcceptTermsCheckbox(
                checkboxTextFirst = texts.acceptCheckboxText,
                hasValidationErrorState = showAcceptValidationMessage.value,
                errorText = texts.checkboxValidationMessage,
                hasValidationErrorStateChanged = AcceptChangeHandler,
                textStyle = MinetilbudTheme.typography.buttonText,
                linkStyles = MinetilbudTheme.typography.buttonHyperLinkText,
            )
            HtmlText(
                modifier = Modifier.padding(top = 15.dp),
                style = MinetilbudTheme.typography.body,
                linkStyle = MinetilbudTheme.typography.hyperlink,
                textAlign = TextAlign.Center,
                text = texts.body3,
            )
            // Only the background colour is chosen here; enablement comes from nextButtonEnabled.
            // If invalidEmail is true and the checkbox is checked, the disabled background is
            // used. Only when both flags are false does the button get the normal background.
            val buttonDisabledBackground =
                if (invalidEmail.value || checkboxNotChecked.value) {
                    ButtonDefaults.buttonColors(
                        backgroundColor = MinetilbudTheme.colors.uiColors
                            .buttonDisabledBackground)
                } else {
                    ButtonDefaults.buttonColors(
                        backgroundColor = MinetilbudTheme.colors.uiColors.buttonBackground)
                }
            // The click clears focus before calling the view model, so whichever field holds focus
            // gives it up before the next step is requested.
            Button(
                modifier = Modifier
                    .padding(top = 25.dp, start = 24.dp, end = 24.dp)
                    .height(36.dp),
                enabled = nextButtonEnabled.value,
                shape = RoundedCornerShape(20.dp),
                colors = buttonDisabledBackground,
                onClick = {
                    focusManager.clearFocus()
                    viewModel.onNextClicked()
                },
                content = {
                    ConstraintLayout(
                        content = {
                            val (icon, text) = createRefs()
                            createVerticalChain(icon, text, chainStyle = ChainStyle.Packed)
                            Image(
                                painterResource(id = R.drawable.ic_next_arrow),
                                contentDescription = "next icon",
                                modifier = Modifier
                                    .width(16.dp)
                                    .height(16.dp)
                                    .constrainAs(icon) {
                                        // The arrow keeps its top edge on the parent's top edge
                                        // and sits 23dp in from the parent's end.
                                        top.linkTo(parent.top)
                                        end.linkTo(parent.end, margin = 23.dp)
                                    },
                                colorFilter =
                                ColorFilter.tint(MinetilbudTheme.colors.uiColors.activeTextColor),
                            )
                            Text(
                                texts.nextButtonLabel,
                                modifier = Modifier.constrainAs(text) {
                                    // The label spans from the parent's start to 8dp short of its
                                    // end, so it sits to the left of the arrow's 23dp inset.
                                    end.linkTo(parent.end, margin = 8.dp)
                                    start.linkTo(parent.start)
                                },
                                color = MinetilbudTheme.colors.uiColors.activeTextColor,
                                style = MinetilbudTheme.typography.buttonText,
                            )
                        })
                })
            // The page indicator is the last child of the column, so it appears below the next
            // button and scrolls with the rest of the page.
            PageIndicator()
        }

        // Runs after each successful composition, once this pass's constraints are recorded in the
        // scope. On the first run, start and end are both null, so both receive the same cloned
        // set. On later runs, the new set goes to the channel through trySend, which never
        // suspends the composition.
        SideEffect(ConstraintSetSideEffect(scope, start, end, channel))

        return Unit
    }
}
