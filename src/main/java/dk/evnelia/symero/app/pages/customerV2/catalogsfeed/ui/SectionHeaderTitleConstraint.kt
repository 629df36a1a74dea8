/*
 * The constraint block for the section title, which is centered vertically and pinned to the
 * parent's start.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope

object SectionHeaderTitleConstraint: (ConstrainScope) -> Unit{


    /**
     * No end link is set, so the title is not bounded by the "Se alle" label.
     */
    override fun invoke(constrainScope: ConstrainScope) {
       constrainScope.top.linkTo(constrainScope.parent.top)
       constrainScope.bottom.linkTo(constrainScope.parent.bottom)
       constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
