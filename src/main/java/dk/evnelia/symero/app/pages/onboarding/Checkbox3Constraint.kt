/*
 * Places an element beside checkbox 3, with its top aligned to the checkbox's top, its start after
 * the checkbox's end and its end bounded by the parent's end.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class Checkbox3Constraint(
    private val checkbox3Ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(checkbox3Ref.top)
        constrainScope.start.linkTo(checkbox3Ref.end)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
