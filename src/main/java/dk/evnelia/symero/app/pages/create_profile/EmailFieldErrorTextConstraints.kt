/*
 * Anchors the error text directly under the email field and spans it between the field's start and
 * end edges, so it matches the field's width.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EmailFieldErrorTextConstraints(
    private val emailFieldRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(c: ConstrainScope) {
        c.top.linkTo(emailFieldRef.bottom)
        c.start.linkTo(emailFieldRef.start)
        c.end.linkTo(emailFieldRef.end)
    }
}
