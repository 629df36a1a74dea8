/*
 * Draws a checkbox under the body element and copies each toggle to two places: checkedState,
 * which drives the check mark, and texts.isNextButtonEnabled, which NextClickHandler checks before
 * moving on. Call invoke inside the ConstraintLayout that owns scope and both references.
 */
package dk.evnelia.symero.app.pages.create_profile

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

import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

class CheckboxContent(private val scope: ConstraintLayoutScope,
                      private val checkboxRef: ConstrainedLayoutReference,
                      private val bodyRef: ConstrainedLayoutReference,
                      private val checkedState: MutableState<Boolean>,
                      private val texts: CreateUserFlowThirdStepTexts) {
    @Composable
    operator fun invoke() {
        // The change handler is remembered keyed on texts and the BodyConstraints on bodyRef, so
        // recomposition rebuilds each one only when that object changes; unchecked boxes use a
        // fixed colour rather than one from the theme.
        Checkbox(
            checked = checkedState.value, onCheckedChange = remember(texts) {
                { value: Boolean ->
                    texts.isNextButtonEnabled = value
                    checkedState.value = value
                }
            },
            modifier = with(scope) { Modifier.constrainAs(checkboxRef, remember(bodyRef) { BodyConstraints(bodyRef) }) }.padding(
                start = 0.dp,
                top = 13.dp
            ),
            colors = CheckboxDefaults.colors(MinetilbudTheme.colors.uiColors.checkboxBackground, Color(0xFFCECFD7))
        )
    }
}
