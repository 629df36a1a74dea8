/*
 * ConstraintLayout block that aligns an element's start with the title's start and places its top
 * directly below the title's bottom.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartTopBelowTitle(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(titleRef.start)
        constrainAs.top.linkTo(titleRef.bottom)
    }
}
