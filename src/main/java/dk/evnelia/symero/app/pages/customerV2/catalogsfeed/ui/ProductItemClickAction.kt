package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.data.api.models.feed.Product

@Suppress("FunctionNaming")
internal class ProductItemClickAction(
    private val fragment: CustomerCatalogsFeedFragmentNew,
    private val product: Product,
) : () -> Unit {


    override fun invoke() {
        // Sets the loading flag first, so it is already true when onProductClicked runs.
        fragment.isCatalogLoading.value = true
        fragment.onProductClicked(product)
    }
}
