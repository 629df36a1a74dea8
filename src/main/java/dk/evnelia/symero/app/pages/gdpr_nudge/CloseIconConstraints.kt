/*
 * Builds the constraints for an element placed directly below the close icon and centred
 * horizontally between the parent's start and end edges.
 */
package dk.evnelia.symero.app.pages.gdpr_nudge

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CloseIconConstraints(private val closeIconRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(closeIconRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
