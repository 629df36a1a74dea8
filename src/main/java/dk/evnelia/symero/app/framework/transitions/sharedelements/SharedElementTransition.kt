/*
 * Builds a new TransitionSet around the platform move transition, inflated with the given context,
 * with a duration defaulting to 400 ms.
 */
package dk.evnelia.symero.app.framework.transitions.sharedelements

import android.content.Context
import android.transition.TransitionInflater
import android.transition.TransitionSet

class SharedElementTransition {

    private val defaultAnimationTime = 400L

    // -- METHODS --

    fun getTransitionSet(context: Context, animationTime: Long = defaultAnimationTime): TransitionSet {
        val transition = TransitionSet()
        transition.addTransition(
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        )
        // Setting the duration on the set also applies it to the contained move transition.
        transition.duration = animationTime
        return transition
    }
}
