package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places an element below the third text, centered horizontally in the parent.
 * @param thirdTextRef the reference to the third text
 * @return The constraint block
 */
internal fun ThirdTextConstraint(
    thirdTextRef: ConstrainedLayoutReference,
) = { constraint: ConstrainScope ->
    with(constraint) {
        // Only the top follows the third text, so the element moves down when that text grows.
        top.linkTo(thirdTextRef.bottom)
        // The paired start and end links to the parent keep the element centered horizontally.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
