/*
 * An adapter row for a customer suggestion: it binds the suggestion and a click callback into the
 * customer result layout and builds its content string from the customer name.
 */
package dk.evnelia.symero.app.pages.autosuggestion.model

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.data.api.models.CustomerSuggestion

class SuggestionCustomerResultItem(var customerSuggestion: CustomerSuggestion, var callback: SuggestionCustomerResultItem.SuggestionCustomerCallback) :
        BaseAdapterModel() {

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)

        // Passes the suggestion and the click callback to the layout under generated binding IDs.
        binding.setVariable(22, customerSuggestion)
        binding.setVariable(82, callback)

    }

    /**
     * The name alone sets the key, so two suggestions both named Shop give the same string,
     * SuggestionCustomerResultItem_Shop.
     */
    override fun checkContent(): String {
        return "SuggestionCustomerResultItem_" + customerSuggestion.name
    }

    interface SuggestionCustomerCallback {

        fun onCustomerSuggestionClicked(suggestion: CustomerSuggestion)
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_item_autosuggestion_customer_result
    }
}
