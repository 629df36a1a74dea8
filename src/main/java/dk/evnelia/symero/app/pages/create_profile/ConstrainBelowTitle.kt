/*
 * Constraint block that puts a child directly under the referenced title. Linking start and end to
 * the parent centers the child horizontally across its width.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowTitle(val titleRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            top.linkTo(titleRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
