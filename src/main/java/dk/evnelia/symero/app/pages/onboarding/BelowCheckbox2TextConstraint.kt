/*
 * Constraint for a ConstraintLayout child that stacks it directly below the checkbox2 text and
 * aligns its start with the parent's start edge.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BelowCheckbox2TextConstraint(
    private val checkbox2TextRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(checkbox2TextRef.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
