/*
 * Placeholder list item that uses the shimmer layout for customers with catalogs; it does not
 * override isFullSpanWidth.
 */
package dk.evnelia.symero.app.pages.customers.model

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import java.util.Objects

class ShimmerCustomersWithCatalogsModel: BaseAdapterModel() {
    override fun checkContent(): String {
        return "ShimmerCustomersWithCatalogsModel"
    }

    /**
     * A constant hash, so every instance is treated as the same item.
     */
    override fun checkItem(): Int {
        return Objects.hash("ShimmerCustomersWithCatalogsModel")
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_item_shimmer_customers_with_catalogs
    }
}
