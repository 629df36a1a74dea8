/*
 * Supplies a reusable constrainAs block that pins a composable to its parent's top and centres it
 * horizontally, leaving its bottom unconstrained.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentTopStartEnd : Function1<ConstrainScope, kotlin.Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
