/*
 * Grid item models default to one span and no full-width row.
 */
package dk.evnelia.symero.app.framework.mvvm.adapter

abstract class GridAdapterModel : BaseAdapterModel() {

    override val spanCount: Int get() = 1

    override fun isFullSpanWidth(): Boolean = false
}
