/*
 * Puts an element to the right of checkbox 3 and below checkbox3TextRef. Its top follows that
 * text's bottom, not the checkbox's top. Its start follows the checkbox's end, and its end stops
 * at the parent's end.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class Checkbox3TextConstraint(
    private val checkbox3TextRef: ConstrainedLayoutReference,
    private val checkbox3Ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(checkbox3TextRef.bottom)
        constrainScope.start.linkTo(checkbox3Ref.end)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
