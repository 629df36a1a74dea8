/*
 * One selectable category in the customers filter. It binds the category and the view model, plus
 * a flag that tells the layout whether this is the AllCatalogCategories entry.
 */
package dk.evnelia.symero.app.pages.customers.model

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel
import dk.evnelia.symero.commons.models.AdvertCatalogCategory
import dk.evnelia.symero.data.api.models.AllCatalogCategories
import java.util.Objects

class CustomersFilterCategoryOptionModel(
    val category: AdvertCatalogCategory,
    val customersViewModel: CustomersViewModel
) : BaseAdapterModel() {

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        binding.setVariable(27, customersViewModel)
        binding.setVariable(4, category)
        // True only when the category is an AllCatalogCategories instance.
        binding.setVariable(45, category is AllCatalogCategories)
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_item_customers_filter_category_option
    }

    /**
     * All options share one identity; checkContent tells them apart by category name, so two
     * categories with the same name count as the same content.
     */
    override fun checkItem(): Int {
        return Objects.hash("CustomersFilterCategoryOptionModel")
    }

    override fun checkContent(): String {
        return "CustomersFilterCategoryOptionModel_${category.name}"
    }
}
