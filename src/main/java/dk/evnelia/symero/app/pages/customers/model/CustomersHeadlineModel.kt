/*
 * Describes a full-width list row for a headline. It pushes its text, style flag and catalog count
 * into a data-binding layout, and builds its identity and content values from those same fields.
 */
package dk.evnelia.symero.app.pages.customers.model

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import java.util.Objects

class CustomersHeadlineModel(
    var headline: String,
    var usePrimaryStyle: Boolean,
    var catalogsNumber: Int = 0
) : BaseAdapterModel() {

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        // Generated data binding variable ids
        binding.setVariable(24, headline)
        binding.setVariable(84, usePrimaryStyle)
        binding.setVariable(7, catalogsNumber)
    }

    /**
     * Hashes a fixed string, so every instance returns the same value whatever its fields hold.
     */
    override fun checkItem() =
        Objects.hash("CustomersHeadlineModel")

    override fun checkContent(): String {
        var s = "CustomersHeadlineModel"
        s += headline
        s += usePrimaryStyle
        s += catalogsNumber
        return s
    }

    override fun getItemLayoutRes() = R.layout.list_item_customers_headline

    override fun isFullSpanWidth() = true
}
