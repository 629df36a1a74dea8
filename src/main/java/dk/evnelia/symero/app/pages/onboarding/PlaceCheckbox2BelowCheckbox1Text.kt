/*
 * Constraint block that sets checkbox2's top to the bottom of the checkbox1 text and its start to
 * the parent's start.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PlaceCheckbox2BelowCheckbox1Text(
    private val checkbox1TextRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(checkbox1TextRef.bottom)
            // Pinning start to the parent rather than to the text keeps the checkbox flush with
            // the layout's start edge.
            start.linkTo(parent.start)
        }
    }
}
