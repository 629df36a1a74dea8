/*
 * Constraint block that places a child directly below the referenced icon. Because both start and
 * end link to the parent, the child is centered horizontally.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowIcon(val icPersonRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            top.linkTo(icPersonRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
