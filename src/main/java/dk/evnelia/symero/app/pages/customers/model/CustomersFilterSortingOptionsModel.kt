/*
 * A row that lists the sorting choices. It binds the view model and the value of four
 * FilterPreferenceRepository.Sorting entries, each under its own id, so the layout can refer to
 * each option.
 */
package dk.evnelia.symero.app.pages.customers.model

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel
import dk.evnelia.symero.data.repositories.filterpreference.FilterPreferenceRepository
import java.util.Objects

class CustomersFilterSortingOptionsModel(val customersViewModel: CustomersViewModel) : BaseAdapterModel() {

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        binding.setVariable(27, customersViewModel)
        // The ids do not follow the order of the entries: ONLINE_BUY uses 76,
        // PRIORITIZED_ALPHABETIC 75, NEWEST 78 and FAVORITES 77. A new sorting option needs its
        // own id here and in the layout.
        binding.setVariable(76, FilterPreferenceRepository.Sorting.ONLINE_BUY.value)
        binding.setVariable(75, FilterPreferenceRepository.Sorting.PRIORITIZED_ALPHABETIC.value)
        binding.setVariable(78, FilterPreferenceRepository.Sorting.NEWEST.value)
        binding.setVariable(77, FilterPreferenceRepository.Sorting.FAVORITES.value)
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_item_customers_filter_sorting_options
    }

    /**
     * Identity and content are constant, so every instance counts as the same unchanged row.
     */
    override fun checkItem(): Int {
        return Objects.hash("CustomersFilterSortingOptionsModel")
    }

    override fun checkContent(): String {
        return "CustomersFilterSortingOptionsModel"
    }

}
