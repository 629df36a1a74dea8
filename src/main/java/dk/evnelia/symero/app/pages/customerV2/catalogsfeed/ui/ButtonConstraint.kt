/*
 * Constrain block that sits an element right above the given reference and centers it between the
 * parent's start and end.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ButtonConstraint(
    private val buttonRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(toConstrain: ConstrainScope) = with(toConstrain) {
        bottom.linkTo(buttonRef.top)
        end.linkTo(parent.end)
        start.linkTo(parent.start)
    }
}
