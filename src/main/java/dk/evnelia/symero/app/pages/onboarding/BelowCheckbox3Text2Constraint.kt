/*
 * Constraint lambda that places an element's top at the bottom of the checkbox3Text2Ref element
 * and its start at the parent's start, so it sits left-aligned underneath that text.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BelowCheckbox3Text2Constraint(
    private val checkbox3Text2Ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(checkbox3Text2Ref.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
