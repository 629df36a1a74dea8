/*
 * Stateless constraint block that anchors a child at the parent's top and centers it horizontally
 * by linking start and end to the parent.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainTopStartEndToParentInner : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
