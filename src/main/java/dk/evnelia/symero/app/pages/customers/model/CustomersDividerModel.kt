/*
 * A full-width divider row whose one setting, includeSpaceAbove (false by default), is bound into
 * its layout.
 */
package dk.evnelia.symero.app.pages.customers.model

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import java.util.Objects

class CustomersDividerModel(private val includeSpaceAbove: Boolean = false) : BaseAdapterModel() {

    override fun getItemLayoutRes(): Int {
        return R.layout.list_item_customers_divider
    }

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        binding.setVariable(37, includeSpaceAbove)
    }

    override fun isFullSpanWidth(): Boolean {
        return true
    }

    /**
     * All dividers share one identity and one content string, whatever includeSpaceAbove is set
     * to.
     */
    override fun checkItem(): Int {
        return Objects.hash("CustomersDividerModel")
    }

    override fun checkContent(): String {
        return "CustomersDividerModel"
    }

}
