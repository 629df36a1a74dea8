/*
 * Builds a composable that draws checkbox 1 inside the caller's ConstraintLayout, placed under the
 * title and bound to checkbox1State. The scope and both references must come from that same
 * layout. The checked value is read from the state, and CheckboxChangeHandler writes each toggle
 * back into it.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Composable content for the checkbox
 */
internal fun CheckboxContent(
    scope: ConstraintLayoutScope,
    checkbox1Ref: ConstrainedLayoutReference,
    titleRef: ConstrainedLayoutReference,
    checkbox1State: MutableState<Boolean>,
): @Composable () -> Unit = {
    // Checked state is read from and written back to checkbox1State
    Checkbox(
        modifier = with(scope) {
            // with(scope) supplies constrainAs; remember keyed on titleRef keeps one constraint
            // object until the title reference changes.
            Modifier
                // Using the scope to constrain
                .constrainAs(checkbox1Ref, remember(titleRef) { CheckboxBelowTitleConstraints(titleRef) })
        }
            .padding(top = 25.dp),
        checked = checkbox1State.value,
        onCheckedChange = remember { CheckboxChangeHandler(checkbox1State) },
        colors = CheckboxDefaults.colors(
            checkedColor = Color(0xFF00D972),
            uncheckedColor = Color(0xFFCECFD7)
        )
    )
}
