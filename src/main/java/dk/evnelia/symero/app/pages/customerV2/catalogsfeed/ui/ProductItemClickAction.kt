/*
 * Click handlers that pass a tapped Product to one of two fragments. Each class is a function
 * value, so it can be handed straight to an onClick parameter.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.data.api.models.feed.Product

@Suppress("FunctionNaming")
internal class ProductItemClickAction(
    private val fragment: CustomerCatalogsFeedFragmentNew,
    private val product: Product,
) : () -> Unit {


    override fun invoke() {
        // The loading flag is raised before the fragment sees the product, so it is already true
        // while onProductClicked runs.
        fragment.isCatalogLoading.value = true
        fragment.onProductClicked(product)
    }
}

/**
 * Product-Item On-Click "Action" which passes the product on to the fragment.
 */
class SeeAllProductItemClickAction(private val fragment: CustomerCatalogsSeeAllFragment, private val product: Product)
    : Function0<Unit> {
    /**
     * Unlike ProductItemClickAction, this handler leaves any loading flag unchanged.
     */
    override fun invoke() {
        fragment.onProductClicked(product)
    }
}
