/*
 * Shows the products of one named feed group of a customer as a two-column grid, with a toolbar
 * title taken from the same name. The constructor values are written into the arguments bundle and
 * read back through getters. onViewCreated calls viewModel.init(customerId). The Compose layout
 * reads the view model's isLoading, feedItemGroups and isCatalogLoading to decide what to draw. It
 * picks the group whose groupTitle equals the title. A tile's button sets isCatalogLoading and
 * then calls onProductClicked, which chooses how to open the product by how many links it has.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import coil.compose.AsyncImage
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsSeeAllFragmentViewModel
import dk.evnelia.symero.app.pages.reader.SelectExternalLinkDialogFactory
import dk.evnelia.symero.commons.formatAsPrice
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily
import dk.evnelia.symero.data.api.models.feed.Product

/**
 * All products of one feed group of a customer, two to a row. Reached from a group's "Se alle".
 */
@AndroidEntryPoint
class CustomerCatalogsSeeAllFragment(
    customerId: String = "",
    title: String = ""
) : Hilt_CustomerCatalogsSeeAllFragment() {

    /**
     * Keys of the arguments bundle: the init block writes them and the getters read them, so both
     * must use the same constants.
     */
    companion object {
        private const val PARAM_CUSTOMER_ID = "PARAM_CUSTOMER_ID"
        private const val PARAM_TITLE = "PARAM_TITLE"
    }

    // Kept in the arguments, which the system gives back to the fragment it recreates without them.
    init {
        // The constructor values are written even when they are the empty defaults, so a fresh
        // fragment always has both keys set.
        arguments = Bundle().apply {
            putString(PARAM_CUSTOMER_ID, customerId)
            putString(PARAM_TITLE, title)
        }
    }

    /**
     * These are read on every access rather than cached, so they follow whatever bundle the
     * fragment holds now. A missing bundle or key gives an empty string.
     */
    private val customerId: String get() = arguments?.getString(PARAM_CUSTOMER_ID) ?: ""
    private val title: String get() = arguments?.getString(PARAM_TITLE) ?: ""

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes of
     * the fragment and is cleared with it.
     */
    val viewModel: CustomerCatalogsSeeAllFragmentViewModel by viewModels()

    /**
     * The whole screen is Compose inside a ComposeView, and it recomposes when the view-model
     * state it reads changes.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent { SeeAllLayout() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, for example again when the fragment comes back
        // from the back stack. What a repeat call does is up to the view model.
        viewModel.init(customerId)
    }

    /**
     * The toolbar shows the same title that selects the group in SeeAllLayout.
     */
    override val toolbarTitle: String get() = title

    /**
     * One link opens in the browser, several let the user pick one, and without links the
     * product's catalogue page opens.
     */
    fun onProductClicked(product: Product) {
        // The branches are exactly one link, more than one link, and otherwise (no links).
        when {
            // The handler is invoked at once with the only link; no dialog is shown.
            product.links.size == 1 -> OnProductClickedHandler(product, this)(product.links[0])
            product.links.size > 1 -> {
                // This clears the overlay the tile's button turned on, because the dialog now
                // takes the user's attention.
                viewModel.isCatalogLoading = false
                // The dialog gets the same kind of handler to call with the link the user picks.
                SelectExternalLinkDialogFactory.create(context, product.links, OnProductClickedHandler(product, this)).show()
            }
            else -> viewModel.onImageClick(AdvertBaseModel(
                customerId = product.customerId,
                catalogId = product.catalogId,
                pageNumber = product.pageNumber
            ).apply { id = product.id })
        }
    }

    /**
     * The layout is a Box so that the optional overlay is drawn on top of the grid.
     */
    @Composable
    private fun SeeAllLayout() {
        Box(Modifier.fillMaxSize().background(Color.White)) {
            // While loading, only the spinner is drawn. The return@Box skips the heading, the grid
            // and the overlay.
            if (viewModel.isLoading.value) {
                CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color(0xFFB7B7B7))
                return@Box
            }
            // This takes the first group whose groupTitle equals the title exactly. If no group
            // matches, or its products are null, the list is empty and only the heading shows.
            val products = viewModel.feedItemGroups.firstOrNull { it.groupTitle == title }?.products.orEmpty()
            // verticalScroll on a plain Column composes every row at once, not lazily as a lazy
            // list would.
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                Text(
                    text = title,
                    modifier = Modifier.padding(bottom = 12.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = MontserratFontFamily
                )
                // chunked(2) splits the list into rows; for example, 5 products become rows of 2,
                // 2 and 1.
                products.chunked(2).forEach { row ->
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        row.forEach { product -> ProductTile(product, Modifier.weight(1f)) }
                        // A lone last tile gets an empty weighted Box beside it. Without it,
                        // weight(1f) would stretch that tile across the full row width instead of
                        // half.
                        if (row.size == 1) Box(Modifier.weight(1f)) {}
                    }
                }
            }
            // Drawn last in the Box, so it lies over the grid while a product is being opened.
            if (viewModel.isCatalogLoading) {
                Box(Modifier.fillMaxSize().background(Color.Gray.copy(alpha = 0.3f))) {}
            }
        }
    }

    @Composable
    private fun ProductTile(product: Product, modifier: Modifier) {
        Column(modifier.padding(vertical = 10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // A tap on the image goes to SeeAllProductItemClickAction with this fragment and the
            // product, not through the button's path below.
            AsyncImage(
                model = product.imageUrl,
                contentDescription = null,
                modifier = Modifier.size(120.dp).clickable(onClick = SeeAllProductItemClickAction(this@CustomerCatalogsSeeAllFragment, product)),
                contentScale = ContentScale.Fit
            )
            // minLines and maxLines are both 2, so every title takes exactly two lines and the
            // tiles in a row keep their prices and buttons level.
            Text(
                text = product.title,
                modifier = Modifier.padding(top = 8.dp),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                maxLines = 2,
                minLines = 2,
                overflow = TextOverflow.Ellipsis,
                fontFamily = MontserratFontFamily
            )
            Text(
                text = formatAsPrice(product.price),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = MontserratFontFamily
            )
            // The padding before background acts as a top margin. The padding after clickable is
            // inner spacing inside the rounded, clickable pill.
            Box(
                Modifier.padding(top = 6.dp)
                    .background(Color(0xFF1E9E4A), RoundedCornerShape(20.dp))
                    .clickable {
                        // This is set before the click is handled so the overlay appears at once;
                        // the multi-link branch of onProductClicked sets it back to false.
                        viewModel.isCatalogLoading = true
                        onProductClicked(product)
                    }
                    .padding(horizontal = 14.dp, vertical = 8.dp)
            ) {
                // The label is kept to one line so the pill keeps a fixed height.
                Text(product.linkButtonText, color = Color.White, fontSize = 13.sp, maxLines = 1, fontFamily = MontserratFontFamily)
            }
        }
    }
}
