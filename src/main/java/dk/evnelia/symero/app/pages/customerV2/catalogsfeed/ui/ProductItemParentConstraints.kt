/*
 * A stateless singleton that pins an element to the parent's top edge and links it to both side
 * edges. It serves as the top anchor for the elements stacked below it.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope

@Suppress("FunctionNaming")
internal object ProductItemParentConstraints : (ConstrainScope) -> Unit {


    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            // This is the only one of these constraint blocks that links top to the parent rather
            // than to another reference.
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
