/*
 * Composes the email step inside a constraint layout: an outlined text field pinned to the top of
 * the parent and, while invalidEmail is set, a centred error message directly below it. Each edit
 * goes through a remembered change handler that writes the shared text state, validates it and
 * notifies the caller, and the field reads that state back on the next recomposition. Focus moves
 * to the field once on entering composition, and a side effect after every composition receives
 * the scope with the start, end and channel states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme
import kotlinx.coroutines.channels.Channel

internal class EmailFieldConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<Any?>,
    private val focusRequester: FocusRequester,
    private val invalidText: String,
    private val textDelegate: MutableState<String>,
    private val regex: String,
    private val onValidationResult: (Boolean) -> Unit,
    private val onTextChange: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Signals the layout that its content has been recomposed
        contentTracker.value = Unit
        // Only the first composition moves the source from Unknown to Content; any other value
        // already set is left as it is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is shared across recompositions, so clearing it first lets the two refs and
        // their constraints be rebuilt fresh each time.
        scope.reset()
        val refs = scope.createRefs()
        val emailFieldRef = refs.component1()
        val errorTextRef = refs.component2()
        // Reading the state during composition subscribes to it, so each write by the change
        // handler recomposes the field with the new text.
        val textValue = textDelegate.value
        val typography = MinetilbudTheme.typography.body
        val shape = RoundedCornerShape(6.dp)
        val colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = Color(4291941338L),
            unfocusedBorderColor = Color.Black,
            placeholderColor = Color(4292138198L),
        )
        val emailFieldModifier = with(scope) {
            // Scaling applies at draw time, so the field is drawn at 90% height while its measured
            // size, and thus the constraints, stay unchanged.
            Modifier
                .focusRequester(focusRequester)
                .constrainAs(emailFieldRef, EmailFieldFieldConstraints)
                .fillMaxWidth()
                .scale(1f, 0.9f)
        }
        // Keyed on the pattern and both callbacks, the same handler instance survives
        // recompositions until one of those keys changes.
        val onValueChange = remember(regex, onValidationResult, onTextChange) {
            EmailFieldTextChangeHandler(regex, onValidationResult, onTextChange, textDelegate)
        }
        OutlinedTextField(
            textValue,
            onValueChange,
            emailFieldModifier,
            textStyle = typography,
            label = ComposableSingletonsCreateUserFlowFirstStepUIKt.label,
            placeholder = ComposableSingletonsCreateUserFlowFirstStepUIKt.placeholder,
            shape = shape,
            colors = colors,
        )
        if (invalidEmail.value) {
            val errorStyle = MinetilbudTheme.typography.body
            val errorColor = Color.Red
            val errorAlignment = TextAlign.Center
            // Remembered per field reference so the constraint object is not rebuilt on every
            // recomposition while the error stays visible.
            val errorConstraints = remember(emailFieldRef) { EmailFieldErrorTextConstraints(emailFieldRef) }
            val errorModifier = with(scope) {
                Modifier
                    .constrainAs(errorTextRef, errorConstraints)
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            }
            Text(
                invalidText,
                errorModifier,
                color = errorColor,
                textAlign = errorAlignment,
                style = errorStyle,
            )
        }
        LaunchedEffect(Unit) {
            emailFieldFocusEffect(focusRequester)
        }
        // Runs after every successful composition, so it sees the constraints recorded above for
        // this pass.
        SideEffect(EmailFieldConstraintLayoutSideEffect(scope, start, end, channel))
    }
}
