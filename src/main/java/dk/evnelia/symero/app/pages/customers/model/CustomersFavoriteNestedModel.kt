/*
 * A single favorite customer inside the favorites list. It binds the view model, the lifecycle
 * owner, the customer and the model itself to its layout. The layout can therefore read
 * customerCatalogs and readAdvertCatalogs through this model. Both identity and content come from
 * the customer id.
 */
package dk.evnelia.symero.app.pages.customers.model

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import java.util.ArrayList
import java.util.Objects

/**
 * customerCatalogs and readAdvertCatalogs are not bound on their own; the layout reaches them
 * through the model bound under id 23.
 */
class CustomersFavoriteNestedModel(
    val customersViewModel: CustomersViewModel,
    val customer: Customer,
    val customerCatalogs: ArrayList<AdvertCatalog>,
    val readAdvertCatalogs: MutableLiveData<List<String>>
) : BaseAdapterModel() {

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        binding.setVariable(27, customersViewModel)
        binding.setVariable(53, lifeCycleOwner)
        binding.setVariable(11, customer)
        // Binding this model lets the layout use every constructor property without a separate id
        // for each.
        binding.setVariable(23, this)
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_item_nested_customers_favorite
    }

    override fun checkItem(): Int {
        // Rows with the same customer id count as the same item. The content key also uses only
        // the id, so it stays the same when the catalogs or the read state change.
        return Objects.hash("CustomersFavoriteNestedModel", customer.id)
    }

    override fun checkContent(): String {
        return "CustomersFavoriteNestedModel${customer.id}"
    }

}
