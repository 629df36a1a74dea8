/*
 * Callback that a view holder uses to ask for a drag to start.
 */
package dk.evnelia.symero.app.framework.mvvm.adapter

interface BaseAdapterViewHolderCallBack {
    fun startDrag()
}
