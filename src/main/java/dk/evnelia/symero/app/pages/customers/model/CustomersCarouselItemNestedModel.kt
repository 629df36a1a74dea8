/*
 * One page of the customers carousel. It binds the inspiration page and the view model into its
 * layout, and it reports a carousel view to the tracking service on each bind.
 */
package dk.evnelia.symero.app.pages.customers.model

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel
import dk.evnelia.symero.data.api.models.InspirationPage
import dk.evnelia.symero.services.tracking.TrackingService
import java.util.Objects

class CustomersCarouselItemNestedModel(
    val page: InspirationPage,
    val customersViewModel: CustomersViewModel
) : BaseAdapterModel() {

    override fun getItemLayoutRes(): Int {
        return R.layout.list_item_customers_carousel_page
    }

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        binding.setVariable(27, customersViewModel)
        binding.setVariable(38, page)
        // This model always binds false here.
        binding.setVariable(6, false)
        // Runs on each call of setBindingVariables, so a page that is bound again is reported
        // again.
        TrackingService.getInstance().onViewCarousel(page)
    }

    /**
     * All carousel items share one identity; checkContent tells them apart by the page's hash.
     */
    override fun checkItem(): Int {
        return Objects.hash("CustomersCarouselItemNestedModel")
    }

    override fun checkContent(): String {
        // Content changes only when Objects.hash(page) changes, so it depends on how
        // InspirationPage computes its hash.
        return "CustomersCarouselItemNestedModel_${Objects.hash(page)}"
    }
}
