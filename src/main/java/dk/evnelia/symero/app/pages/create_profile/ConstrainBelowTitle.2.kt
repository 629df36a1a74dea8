package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowTitle(
    val titleRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    /**
     * Places the element below titleRef, spanning between the parent's edges. titleRef must belong
     * to the same layout.
     */
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(titleRef.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }

}
