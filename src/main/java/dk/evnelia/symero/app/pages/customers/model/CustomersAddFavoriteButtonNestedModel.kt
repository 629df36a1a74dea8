/*
 * A single list row that shows the add-favorite button layout and binds the customers view model
 * into it.
 */
package dk.evnelia.symero.app.pages.customers.model

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel
import java.util.Objects

class CustomersAddFavoriteButtonNestedModel(val customersViewModel: CustomersViewModel) : BaseAdapterModel() {

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        // The view model goes under the same id that every customers model taking a view model
        // uses for it.
        binding.setVariable(27, customersViewModel)
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_item_nested_customers_add_favorite_button
    }

    /**
     * Every instance returns this same value, so two add-favorite rows cannot be told apart by
     * identity or by content.
     */
    override fun checkItem(): Int {
        return Objects.hash("CustomersAddFavoriteButtonNestedModel")
    }

    override fun checkContent(): String {
        return "CustomersAddFavoriteButtonNestedModel"
    }

}
