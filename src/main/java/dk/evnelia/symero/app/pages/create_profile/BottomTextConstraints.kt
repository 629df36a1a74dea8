/*
 * Places a composable directly below the referenced element and centres it horizontally in the
 * parent by linking both its start and end to the parent's edges.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BottomTextConstraints(private val bottomTextRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(bottomTextRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
