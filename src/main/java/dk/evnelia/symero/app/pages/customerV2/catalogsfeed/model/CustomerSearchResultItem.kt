/*
 * Binds one search-result advert, plus the feed view model, to the result layout.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.model

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel
import dk.evnelia.symero.commons.models.AdvertBaseModel

class CustomerSearchResultItem(
    private val advert: AdvertBaseModel,
    private val viewModel: CustomerCatalogsFeedViewModel
) : BaseAdapterModel() {

    override fun setBindingVariables(binding: ViewDataBinding) {
        // Runs the base class first, so its variables are set before this item adds the advert and
        // view model.
        super.setBindingVariables(binding)
        // Generated data-binding variable ids: advert, view model
        binding.setVariable(21, advert)
        binding.setVariable(16, viewModel)
    }

    override fun getItemLayoutRes(): Int = R.layout.list_item_customer_v2_search_result

    /**
     * Returns the same constant for every instance, independent of which advert the item holds.
     */
    override fun checkContent(): String = "CustomerSearchResultItem"

}
