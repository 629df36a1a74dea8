/*
 * Constraint block that puts an element right after the end edge of the checkbox2 text, with the
 * bottom edges of the two aligned.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AlignBesideCheckbox2Text(
    private val checkbox2TextRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Aligning bottoms keeps the lower edges level when the element and the text differ in
            // height.
            bottom.linkTo(checkbox2TextRef.bottom)
            start.linkTo(checkbox2TextRef.end)
        }

    }
}
