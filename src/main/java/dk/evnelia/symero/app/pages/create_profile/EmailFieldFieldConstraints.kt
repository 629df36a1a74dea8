/*
 * Pins the email field to the parent's top and stretches it horizontally between the parent's
 * start and end.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope

internal object EmailFieldFieldConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(c: ConstrainScope) {
        c.top.linkTo(c.parent.top)
        c.start.linkTo(c.parent.start)
        c.end.linkTo(c.parent.end)
    }
}
