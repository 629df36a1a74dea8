/*
 * Constrain block that centres a child horizontally in the parent and sets its top edge at the
 * bottom of the given circle reference.
 */
package dk.evnelia.symero.app.pages.reader.last_page

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class BelowCircleConstraints(
    private val circle: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(innerScope: ConstrainScope) {
        with(innerScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Only the top is linked, so the child hangs below the circle and its height stays
            // free.
            top.linkTo(circle.bottom)
        }
    }
}
