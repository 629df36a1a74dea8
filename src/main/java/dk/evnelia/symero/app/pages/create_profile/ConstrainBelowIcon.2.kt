package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowIcon(
    val iconRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    /**
     * Places the element below iconRef, spanning between the parent's edges. iconRef must belong
     * to the same layout.
     */
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(iconRef.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }

}
