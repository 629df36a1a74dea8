/*
 * Constraint block that pins the close icon to its parent's top-end corner, so the dialog's title
 * and content can stack below it.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope

internal object CloseIconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        constrainAs.apply {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
