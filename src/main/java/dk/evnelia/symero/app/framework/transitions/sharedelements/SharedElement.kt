/*
 * Pairs a possibly null view with its transition, creating a default SharedElementTransition when
 * none is given.
 */
package dk.evnelia.symero.app.framework.transitions.sharedelements

import android.view.View

class SharedElement(
    sharedElement: View?,
    transition: SharedElementTransition? = null) {

    var view = sharedElement
    var transition: SharedElementTransition = transition ?: SharedElementTransition()

}
