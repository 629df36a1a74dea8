package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.model

import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel
import dk.evnelia.symero.app.views.other.DropDownSpinnerListener

/**
 * Listener of the "go to product group" drop-down in the old customer feed: a picked group title
 * scrolls the feed to that section.
 */
class CustomerCatalogsGotoProductFeedGroupAdapter(
    private val viewModel: CustomerCatalogsFeedViewModel
) : DropDownSpinnerListener {

    override fun onDropDownSpinnerItemSelected(item: String) {
        viewModel.scrollToSection(item)
    }
}
