package dk.evnelia.symero.app.pages.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Creates constraint set for an element below line 2, positioned to the right of checkbox 3
 */
internal class Checkbox3Constraints(
    private val line2Ref: ConstrainedLayoutReference,
    private val checkbox3Ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        // With both start and end linked, the element is centered in the space between checkbox
        // 3's end and the parent's end.
        constrainAs.top.linkTo(line2Ref.bottom)
        constrainAs.start.linkTo(checkbox3Ref.end)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
