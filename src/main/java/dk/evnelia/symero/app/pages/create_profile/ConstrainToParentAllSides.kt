/*
 * Supplies a reusable constrainAs block that links a composable's top, end, start and bottom to
 * its parent, which centres it on both axes.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentAllSides : Function1<ConstrainScope, kotlin.Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.top.linkTo(constrainAs.parent.top)
            constrainAs.end.linkTo(constrainAs.parent.end)
            constrainAs.start.linkTo(constrainAs.parent.start)
            constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
