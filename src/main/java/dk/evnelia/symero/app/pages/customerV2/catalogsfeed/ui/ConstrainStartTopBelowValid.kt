/*
 * ConstraintLayout block that aligns an element's start with the title's start while placing its
 * top beneath the bottom of the valid reference.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartTopBelowValid(
    private val titleRef: ConstrainedLayoutReference,
    private val validRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(titleRef.start)
        constrainAs.top.linkTo(validRef.bottom)
    }
}
