/*
 * Constraint block for a ConstraintLayout child: it pins the child's top below the referenced
 * element and links its start, end and bottom to the parent.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainBelowFourthTextAndParentEdges(val fourthTextRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            top.linkTo(fourthTextRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // With both top and bottom linked, a child shorter than the gap sits centered between
            // the two anchors.
            bottom.linkTo(parent.bottom)
        }
    }
}
