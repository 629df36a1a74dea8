/*
 * Optional scroll callbacks; both default to doing nothing, so implementers override only the ones
 * they need.
 */
package dk.evnelia.symero.app.framework.mvvm.adapter

interface BaseAdapterScrollListener {
    fun onBaseAdapterScrolStateChanged(newState: Int) {

    }

    fun onBaseAdapterScrolledToPosition(lastVerticalPos: Int, currentVerticalPos: Int) {

    }
}
