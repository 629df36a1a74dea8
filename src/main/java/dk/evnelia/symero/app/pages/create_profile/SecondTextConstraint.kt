package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places an element below the second text, centered horizontally in the parent.
 * @param secondTextRef the reference to the second text
 * @return The constraint block
 */
internal fun SecondTextConstraint(
    secondTextRef: ConstrainedLayoutReference,
) = { constraint: ConstrainScope ->
    with(constraint) {
        top.linkTo(secondTextRef.bottom)
        // Linking both start and end to the parent centers the element horizontally; one link
        // alone would pin it to that edge.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
