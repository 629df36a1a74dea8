/*
 * Constraint block that places a child directly below the referenced info element. Because start
 * and end link to the parent's edges, the child is centered horizontally.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainBelowInfo(
    val infoRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            top.linkTo(infoRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
