/*
 * Constraint block that puts an element right after the end edge of the checkbox2 reference.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AlignBesideCheckbox2(
    private val checkbox2Ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Tops are aligned here, whereas the two text helpers align bottoms.
            top.linkTo(checkbox2Ref.top)
            start.linkTo(checkbox2Ref.end)
        }
    }
}
