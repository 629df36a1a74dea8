/*
 * ConstraintLayout block that aligns an element's start edge with the title's start and places its
 * top directly beneath the subtitle's bottom.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartTopBelowSubtitle(
    private val titleRef: ConstrainedLayoutReference,
    private val subtitleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(titleRef.start)
        constrainAs.top.linkTo(subtitleRef.bottom)
    }
}
