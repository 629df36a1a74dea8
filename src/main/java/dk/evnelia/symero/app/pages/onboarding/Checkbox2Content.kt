/*
 * Draws the second onboarding checkbox inside a ConstraintLayout, placed below the checkbox1 text
 * by PlaceCheckbox2BelowCheckbox1Text. The checkbox is bound to a MutableState owned by the
 * caller. Each recomposition reads checkbox2State.value, and UpdateCheckbox2State writes taps back
 * into it. The caller must keep that state alive across recompositions, for example with remember,
 * or the checked value resets.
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

class Checkbox2Content(
    private val scope: ConstraintLayoutScope,
    private val checkbox2Ref: ConstrainedLayoutReference,
    private val checkbox1TextRef: ConstrainedLayoutReference,
    private val checkbox2State: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Checkbox(
            checked = checkbox2State.value,
            colors = CheckboxDefaults.colors(
                checkedColor = Color(4278245746),
                uncheckedColor = Color(4291743703),
            ),
            modifier = with(scope) {
                // constrainAs is an extension on ConstraintLayoutScope, so it needs the
                // with(scope) wrapper. Padding is chained after it, so the 15 dp top gap falls
                // inside the constrained slot.
                Modifier.constrainAs(
                    ref = checkbox2Ref,
                    constrainBlock = remember(checkbox1TextRef) {
                        PlaceCheckbox2BelowCheckbox1Text(
                            checkbox1TextRef = checkbox1TextRef,
                        )
                    },
                )
            }.padding(
                top = 15.dp,
            ),
            onCheckedChange = remember {
                // With no key, the callback is created once for this composition and keeps the
                // checkbox2State it first received.
                UpdateCheckbox2State(
                    checkbox2State = checkbox2State,
                )
            },
        )
    }
}
