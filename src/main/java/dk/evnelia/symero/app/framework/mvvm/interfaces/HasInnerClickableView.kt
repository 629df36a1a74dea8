package dk.evnelia.symero.app.framework.mvvm.interfaces

import android.view.View

/**
 * Exposes a clickable view that is not the whole view
 */
interface HasInnerClickableView {
    /**
     * May return null.
     */
    fun getInnerClickableView(): View?
}
