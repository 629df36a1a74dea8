/*
 * Constraint block that puts an element right after the end edge of the checkbox1 text, with the
 * bottom edges of the two aligned.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AlignBesideCheckbox1Text(
    private val checkbox1TextRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Aligning bottoms rather than tops keeps both lower edges level when the two heights
            // differ.
            bottom.linkTo(checkbox1TextRef.bottom)
            start.linkTo(checkbox1TextRef.end)
        }

    }
}
