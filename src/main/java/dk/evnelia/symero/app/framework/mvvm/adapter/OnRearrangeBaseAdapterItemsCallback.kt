package dk.evnelia.symero.app.framework.mvvm.adapter

/**
 * Receives the complete item list after items are rearranged.
 */
interface OnRearrangeBaseAdapterItemsCallback {
    /**
     * Called with the rearranged list of [BaseAdapter] items.
     */
    fun onItemsRearranged(items: List<BaseAdapterModel>)
}
