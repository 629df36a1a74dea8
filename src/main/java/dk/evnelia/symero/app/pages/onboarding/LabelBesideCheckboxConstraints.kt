/*
 * Places a label to the right of checkbox 1, top-aligned with it.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Creates constraint set for label next to checkbox
 */
internal class LabelBesideCheckboxConstraints(
    private val checkbox1Ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        // Linking to the checkbox's top rather than its bottom keeps the label on the same row.
        constrainAs.top.linkTo(checkbox1Ref.top)
        constrainAs.start.linkTo(checkbox1Ref.end)
    }
}
