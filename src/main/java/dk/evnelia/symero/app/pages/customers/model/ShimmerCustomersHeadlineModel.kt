/*
 * Placeholder list item that uses the headline shimmer layout and spans the full width in a
 * multi-column list.
 */
package dk.evnelia.symero.app.pages.customers.model

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import java.util.Objects

class ShimmerCustomersHeadlineModel: BaseAdapterModel() {
    override fun checkContent(): String {
        return "ShimmerCustomersHeadlineModel"
    }

    /**
     * A constant hash, so all instances count as the same item.
     */
    override fun checkItem(): Int {
        return Objects.hash("ShimmerCustomersHeadlineModel")
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_item_shimmer_customers_headline
    }

    override fun isFullSpanWidth(): Boolean {
        return true
    }
}
