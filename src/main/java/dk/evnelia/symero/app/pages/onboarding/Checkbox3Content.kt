/*
 * Draws the third onboarding checkbox inside a ConstraintLayout and keeps its checked flag in the
 * caller-owned checkbox3State. Each toggle writes the new value into that state, and the next
 * recomposition reads it back as the checked value. The onEMarketingChecked callback runs only
 * when the box becomes checked, never when it is cleared. The box is anchored below line1Ref at
 * the parent's start edge.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

private class Checkbox3Content(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val checkbox3Ref: ConstrainedLayoutReference,
    private val line1Ref: ConstrainedLayoutReference,
    private val onEMarketingChecked: () -> Unit,
    private val checkbox3State: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val checked = checkbox3State.value
        // Fixed ARGB colours for the checked and unchecked box.
        val colors = CheckboxDefaults.colors(
            checkedColor = Color(0xff00d972),
            uncheckedColor = Color(0xffcecfd7)
        )
        Checkbox(
            checked = checked,
            onCheckedChange = { newValue ->
                checkbox3State.value = newValue
                if (newValue) onEMarketingChecked()
            },
            modifier = with(constraintLayoutScope) {
                Modifier.constrainAs(checkbox3Ref) {
                    top.linkTo(line1Ref.bottom)
                    start.linkTo(parent.start)
                }
            }
                .padding(top = 16.dp),
            colors = colors
        )
    }
}
