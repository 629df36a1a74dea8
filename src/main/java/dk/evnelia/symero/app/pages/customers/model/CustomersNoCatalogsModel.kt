/*
 * Describes a list row for a customer without catalogs. It binds itself and the customers view
 * model to the layout, so the layout can call onCustomerClicked, which passes the customer on to
 * the view model's openCustomer.
 */
package dk.evnelia.symero.app.pages.customers.model

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel
import dk.evnelia.symero.commons.models.Customer
import java.util.Objects

class CustomersNoCatalogsModel(
    var customer: Customer,
    var customersViewModel: CustomersViewModel
) : BaseAdapterModel() {

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        // Generated data binding variable ids
        binding.setVariable(27, customersViewModel)
        binding.setVariable(26, this)
    }

    fun onCustomerClicked() {
        customersViewModel.openCustomer(customer)
    }

    override fun checkItem() =
        Objects.hash("CustomersNoCatalogsModel")

    override fun checkContent(): String {
        var s = "CustomersNoCatalogsModel_"
        // Content depends only on the customer id, so changes to other customer fields leave this
        // string unchanged.
        s += customer.id
        return s
    }

    override fun getItemLayoutRes() = R.layout.list_item_customers_no_catalogs

    override fun isFullSpanWidth() = false
}
