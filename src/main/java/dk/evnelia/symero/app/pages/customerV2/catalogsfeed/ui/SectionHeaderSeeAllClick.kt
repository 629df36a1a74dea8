/*
 * A click handler that opens the see-all page for a section title.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

class SectionHeaderSeeAllClick(val fragment: CustomerCatalogsFeedFragmentNew, val title: String): () -> Unit {

    override fun invoke() {
        // A null customer state gives an empty id.
        fragment.pushMTFragment(
            CustomerCatalogsSeeAllFragment(fragment.viewModel.customerState?.id ?: "", title)
        )
    }

}
