/*
 * Shows one customer's feed, drawn fully in Compose inside a ComposeView: catalogues, grouped
 * products or a flat advert list, search with suggestions, a category pop-up and a top menu card.
 * onViewCreated starts the feed and hero-banner view models with the customer id taken from the
 * arguments. It then refreshes the toolbar each time the loaded customer becomes non-null. Pop-up
 * visibility, the loading overlay, the top menu and the scroll position live as Compose state on
 * the fragment, so click handlers outside the composables can change them and FeedLayout
 * recomposes. Clicks go to the catalogue and advert openers, to link handling, or to a reader
 * navigation target emitted on NavigationStateFLow.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModelNew
import dk.evnelia.symero.app.pages.mvp.customer.stores.view.CustomerStoresFragment
import dk.evnelia.symero.app.pages.reader.SelectExternalLinkDialogFactory
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarousel
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerLocation
import dk.evnelia.symero.app.views.toolbar.config.CustomerToolbarConfig
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.commons.di.NavigationStateFLow
import dk.evnelia.symero.commons.di.NavigationTarget
import dk.evnelia.symero.commons.featureflag.FeatureFlag
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface
import dk.evnelia.symero.commons.formatAsPrice
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.DateTimeUtil
import dk.evnelia.symero.commons.ui.bounceClick
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily
import dk.evnelia.symero.data.api.models.feed.Group
import dk.evnelia.symero.data.api.models.feed.Product
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * One customer's feed: catalogues, products by group with a category pop-up, search within the
 * shop, "see all" per group and a top menu card leading to the stores.
 */
@AndroidEntryPoint
class CustomerCatalogsFeedFragmentNew : Hilt_CustomerCatalogsFeedFragmentNew() {

    // Kept in the arguments, which the system gives back to the fragment it recreates after a turn.
    var customerId: String?
        get() = arguments?.getString("customerId")
        set(value) { arguments = (arguments ?: Bundle()).apply { putString("customerId", value) } }
    /**
     * Only a fallback: toolbarTitle uses the loaded customer's name first.
     */
    var customerName: String?
        get() = arguments?.getString("customerName")
        set(value) { arguments = (arguments ?: Bundle()).apply { putString("customerName", value) } }
    var loadAdvertWithId: String? = null
    var loadGroupTitle: String? = null

    /**
     * Hilt fills this in when the fragment attaches. onCreateView and SearchResults read it, so it
     * is ready before any composition.
     */
    @Inject
    lateinit var featureFlagManager: FeatureFlagManagerInterface

    /**
     * onProductClicked emits the reader target on this when a product has no links.
     */
    @Inject
    lateinit var navigationStateFLow: NavigationStateFLow

    /**
     * Scoped to this fragment, so both view models are created lazily on first access and outlive
     * configuration changes, unlike the plain state fields below.
     */
    val viewModel: CustomerCatalogsFeedViewModelNew by viewModels()
    val newHeroBannerCarouselViewModel: NewHeroBannerCarouselViewModel by viewModels()

    /**
     * Plain fields, not saved state: a recreated fragment starts with the pop-up closed, no
     * overlay and the menu closed.
     */
    val isPopUpVisible: MutableState<Boolean> = mutableStateOf(false)
    val isCatalogLoading: MutableState<Boolean> = mutableStateOf(false)
    val isTopMenuOpen: MutableState<Boolean> = mutableStateOf(false)
    val categorySelectorPosition: MutableState<Float> = mutableStateOf(0f)
    /**
     * Created on the fragment rather than with rememberScrollState, so the same scroll position
     * outlives recompositions of HasContentLayout. It still starts at the top after recreation.
     */
    val scrollState = ScrollState(0)

    /**
     * False until the first onResumeFragment, which tells the first showing apart from a return.
     */
    private var shownBefore = false
    /**
     * The last config built by toolBarConfig. It is kept so the top-menu toggles can change its
     * mode without rebuilding it.
     */
    private var toolbarConfig: CustomerToolbarConfig? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Both flags default to false when they are not known. They are read once per
                // composition of the content and passed down as plain parameters.
                FeedLayout(
                    boostBannerEnabled = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.BoostBannerOnCustomerScreen, false),
                    discountLabelEnabled = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.DiscountLabel, false)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no customerId argument the view model is started with an empty string.
        viewModel.init(customerId ?: "")
        // The carousel is set up for the product-page location, and a tapped banner link goes on
        // to the feed view model.
        newHeroBannerCarouselViewModel.init(NewHeroBannerLocation.ProductPage, { link ->
            viewModel.onBoostBannerClicked(link)
        }, customerId ?: "")
        // The toolbar shows the customer's colours once it has loaded.
        viewLifecycleOwner.lifecycleScope.launch {
            // snapshotFlow emits only when customerState changes, and null values are skipped. The
            // collection runs in the view lifecycle's scope, so it ends when the view is
            // destroyed.
            snapshotFlow { viewModel.customerState }.collect { if (it != null) refreshToolbar() }
        }
    }

    /**
     * First resume: nothing is sent and shownBefore becomes true. Every later resume sends the
     * reading events.
     */
    override fun onResumeFragment() {
        super.onResumeFragment()
        // Readings are sent again only when returning to an already shown feed.
        if (shownBefore) viewModel.sendReadingEvents()
        shownBefore = true
    }

    override val toolBarConfig: ToolbarConfig get() {
        // Until the customer has loaded, the base config is used. This is why the snapshotFlow
        // collector refreshes the toolbar once customerState is set.
        val customer = viewModel.customerState ?: return super.toolBarConfig
        // The menu callback flips isTopMenuOpen and copies the new value into the stored config's
        // mode. The current value is passed in, so a rebuilt config opens in the same state.
        return CustomerToolbarConfig(
            toolbarTitle,
            customer,
            { isTopMenuOpen.value = !isTopMenuOpen.value; toolbarConfig?.mode = isTopMenuOpen.value },
            { popFragment() },
            isTopMenuOpen.value
        ).also { toolbarConfig = it }
    }

    /**
     * Order of choice: the loaded customer's name, then the name argument, then an empty string.
     */
    override val toolbarTitle: String get() = viewModel.customerState?.name ?: customerName ?: ""

    /**
     * Back first closes the category pop-up and consumes the press. Only a press with the pop-up
     * closed reaches the base class.
     */
    override fun onBackPressed(): Boolean {
        if (isPopUpVisible.value) {
            isPopUpVisible.value = false
            return true
        }
        return super.onBackPressed()
    }

    //region Actions

    fun openCatalog(catalog: AdvertCatalog) {
        // Shows the grey overlay before the catalogue opener is launched in the fragment's
        // lifecycle scope.
        isCatalogLoading.value = true
        lifecycleScope.launch { hasContentLayoutCatalogOpen(catalog) }
    }

    fun openCatalog(advert: AdvertBaseModel) {
        // The overlay stays while hasContentLayoutAdvertOpen suspends and is cleared once it
        // returns.
        isCatalogLoading.value = true
        lifecycleScope.launch {
            hasContentLayoutAdvertOpen(advert)
            isCatalogLoading.value = false
        }
    }

    /**
     * Suspends, so the caller provides the coroutine; AdvertItem launches it in lifecycleScope.
     */
    suspend fun onAdvertClicked(advert: AdvertBaseModel) {
        hasContentLayoutAdvertOpen(advert)
    }

    fun onAdvertItemClicked(advert: AdvertBaseModel) {
        lifecycleScope.launch { hasContentLayoutAdvertClick(advert) }
    }

    /**
     * when takes the first matching branch, so an item that is both an AdvertCatalog and an
     * AdvertBaseModel goes to the catalogue overload. Null and other types do nothing.
     */
    fun onSeeCatalog(item: Any?) {
        when (item) {
            is AdvertCatalog -> openCatalog(item)
            is AdvertBaseModel -> openCatalog(item)
            is Product -> onProductClicked(item)
        }
    }

    /**
     * One link opens in the browser, several let the user pick one, and without links the
     * product's catalogue page opens.
     */
    fun onProductClicked(product: Product) {
        // Picks by link count. With one link it is handled directly, with two or more a chooser
        // dialog opens, and with zero the catalogue reader opens at the product's page.
        when {
            product.links.size == 1 -> ProductLinkClickHandler(product, this)(product.links[0])
            product.links.size > 1 -> {
                // The overlay is cleared before the dialog opens, so it does not sit behind the
                // chooser.
                isCatalogLoading.value = false
                SelectExternalLinkDialogFactory.create(context, product.links, ProductLinkClickHandler(product, this)).show()
            }
            else -> lifecycleScope.launch {
                // The target carries the catalogue id, page number, product id and customer id.
                // The overlay is cleared only after emit returns.
                navigationStateFLow.navigationStateFLow.emit(
                    NavigationTarget.AdvertCatalogReaderFragmentTarget(
                        product.catalogId, product.pageNumber, product.id, product.customerId
                    )
                )
                isCatalogLoading.value = false
            }
        }
    }

    fun openShoppingList() {
        selectTab(1)
    }

    /**
     * Wraps the extension so composables in this class can apply it inside a Modifier chain with
     * let.
     */
    fun bottomElevation(modifier: Modifier): Modifier = modifier.bottomElevation()

    //endregion

    //region Layout

    @Composable
    fun FeedLayout(boostBannerEnabled: Boolean, discountLabelEnabled: Boolean) {
        // Children of the Box stack in this order: content, category pop-up, grey overlay, top
        // menu card. Later ones are drawn on top.
        Box(Modifier.fillMaxSize().background(Color.White)) {
            Column(Modifier.fillMaxWidth()) {
                // Loading wins over everything else. The empty text shows only when both
                // catalogues and adverts are empty, and the search field is not shown then because
                // it lives in HasContentLayout.
                when {
                    viewModel.isLoading -> LoadingIndicator()
                    viewModel.catalogs.isEmpty() && viewModel.adverts.isEmpty() -> NoContentLayout()
                    else -> HasContentLayout(boostBannerEnabled, newHeroBannerCarouselViewModel, discountLabelEnabled)
                }
            }
            if (isPopUpVisible.value) {
                PopUpList(
                    modifier = Modifier.padding(start = 26.dp, top = 0.dp, end = 26.dp),
                    feedItemGroup = viewModel.feedItemGroups
                )
            }
            // A 30%-alpha grey layer that starts 40dp below the top. It has no click handler of
            // its own.
            if (isCatalogLoading.value) {
                Column(
                    Modifier.padding(top = 40.dp).fillMaxSize().background(Color.Gray.copy(alpha = 0.3f))
                ) {}
            }
            if (isTopMenuOpen.value) {
                // A 300x50dp card at the top end, shown while the toolbar menu is open.
                Card(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .height(50.dp)
                        .width(300.dp)
                        .padding(end = 19.dp)
                        .let { bottomElevation(it) }
                        .bounceClick {
                            // Closing the menu here also resets the toolbar's mode, so both stay
                            // in step. The stores page opens only when a customerId is present.
                            isTopMenuOpen.value = false
                            toolbarConfig?.mode = false
                            customerId?.let { pushMTFragment(CustomerStoresFragment.newInstance(it)) }
                        },
                    elevation = 2.dp,
                ) { cardContent() }
            }
        }
    }

    @Composable
    fun LoadingIndicator() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Color(0xFFB7B7B7))
        }
    }

    @Composable
    fun NoContentLayout() {
        Text(
            text = stringResource(R.string.pages_customer_tabbar_catalogs_cell_overview_title_none),
            modifier = Modifier.fillMaxWidth().padding(26.dp),
            textAlign = TextAlign.Center,
            fontFamily = MontserratFontFamily
        )
    }

    @Composable
    fun cardContent() {
        Row(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.pages_customer_tabbar_stores_title),
                fontSize = 16.sp,
                fontFamily = MontserratFontFamily
            )
        }
    }

    @Composable
    fun HasContentLayout(
        boostBannerEnabled: Boolean,
        carouselVm: NewHeroBannerCarouselViewModel,
        discountLabelEnabled: Boolean
    ) {
        // Uses the fragment's scrollState, so code outside this composable can read or move the
        // feed's scroll.
        Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
            SearchField()
            // return@Column stops emitting the rest of the column. While results show, only the
            // search field and the results remain, and banners, catalogues and groups disappear.
            if (viewModel.searchResultsVisible.value) {
                SearchResults()
                return@Column
            }
            // The carousel needs both the feature flag and at least one image. Its placement is
            // reported to the logging helper built around the carousel view model.
            if (boostBannerEnabled && carouselVm.images.isNotEmpty()) {
                NewHeroBannerCarousel(
                    modifier = Modifier.padding(vertical = 10.dp)
                        .onGloballyPositioned(HasContentLayoutScrollLogging(carouselVm)),
                    viewModel = carouselVm
                )
            }
            if (viewModel.catalogs.isNotEmpty()) {
                SectionTitle(stringResource(R.string.pages_customer_papers_catalogs_title))
                Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                    viewModel.catalogs.forEach { CatalogItem(it) }
                }
            }
            // Grouped products take precedence. The flat advert list shows only when there are no
            // groups.
            if (viewModel.feedItemGroups.isNotEmpty()) {
                CategorySelector()
                viewModel.feedItemGroups.forEach { group -> ProductGroup(group, discountLabelEnabled) }
            } else if (viewModel.adverts.isNotEmpty()) {
                SectionTitle(stringResource(R.string.pages_customer_products_and_adverts_title))
                viewModel.adverts.forEach { AdvertItem(it, discountLabelEnabled) }
            }
            Spacer(Modifier.height(40.dp))
        }
    }

    @Composable
    private fun SectionTitle(title: String, onSeeAll: (() -> Unit)? = null) {
        // The title takes the remaining width, which pushes "Se alle" to the end. Only product
        // groups pass an onSeeAll, so only they show the link.
        Row(Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 10.dp)) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = MontserratFontFamily
            )
            if (onSeeAll != null) {
                Text(
                    text = "Se alle",
                    modifier = Modifier.clickable(onClick = onSeeAll),
                    fontSize = 14.sp,
                    color = Color(0xFF0A7AFF),
                    fontFamily = MontserratFontFamily
                )
            }
        }
    }

    @Composable
    private fun SearchField() {
        var text by remember { mutableStateOf("") }
        val scope = rememberCoroutineScope()
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Each keystroke both updates the field and asks for suggestions. The keyboard's
            // search action submits the current text.
            OutlinedTextField(
                value = text,
                onValueChange = {
                    text = it
                    viewModel.getSearchSuggestions(it)
                },
                modifier = Modifier.weight(1f),
                singleLine = true,
                placeholder = { SearchFieldHint(viewModel.customerState?.name ?: "") },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { viewModel.doSearch(text) })
            )
            Icon(
                imageVector = Icons.Rounded.ShoppingCart,
                contentDescription = "basket",
                modifier = Modifier.padding(start = 10.dp).size(30.dp).bounceClick { openShoppingList() }
            )
        }
        // Choosing a suggestion puts it in the field and calls the suspending handler in a scope
        // tied to SearchField's composition.
        if (viewModel.isSearchSuggestionsVisible.value) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 26.dp)) {
                viewModel.searchSuggestions.forEach { suggestion ->
                    Text(
                        text = suggestion,
                        modifier = Modifier.fillMaxWidth().clickable {
                            text = suggestion
                            scope.launch { viewModel.onAutoCompleteTextSelected(suggestion) }
                        }.padding(vertical = 6.dp),
                        fontSize = 16.sp,
                        fontFamily = MontserratFontFamily
                    )
                }
            }
        }
    }

    @Composable
    private fun SearchResults() {
        // With no results the message shows, and the forEach below then emits nothing.
        if (viewModel.searchResult.isEmpty()) {
            Text(
                text = stringResource(R.string.pages_customer_search_no_results),
                modifier = Modifier.fillMaxWidth().padding(26.dp),
                textAlign = TextAlign.Center,
                fontFamily = MontserratFontFamily
            )
        }
        // The discount flag is read here directly rather than passed down from FeedLayout.
        viewModel.searchResult.forEach { AdvertItem(it, featureFlagManager.isFeatureFlagEnabled(FeatureFlag.DiscountLabel, false)) }
    }

    @Composable
    private fun CatalogItem(catalog: AdvertCatalog) {
        val context = LocalContext.current
        Column(
            Modifier.width(150.dp).padding(end = 12.dp).clickable { openCatalog(catalog) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                model = catalog.frontPageImageUrl,
                contentDescription = null,
                modifier = Modifier.width(140.dp).height(190.dp),
                contentScale = ContentScale.Fit
            )
            Text(
                text = if (catalog.showDate) DateTimeUtil.getDatePeriodText(context, catalog) else "",
                modifier = Modifier.padding(top = 6.dp),
                fontSize = 12.sp,
                maxLines = 1,
                fontFamily = MontserratFontFamily
            )
            // Both the card and this button open the same catalogue; the button's own clickable
            // takes taps on it.
            SeeCatalogButton(Modifier.padding(top = 6.dp), "Se avis") { openCatalog(catalog) }
        }
    }

    @Composable
    fun SeeCatalogButton(modifier: Modifier, text: String, onAction: () -> Unit) {
        Box(
            modifier
                .background(Color(0xFF222222), RoundedCornerShape(20.dp))
                .clickable(onClick = onAction)
                .padding(horizontal = 18.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(text = text, color = Color.White, fontSize = 14.sp, fontFamily = MontserratFontFamily)
        }
    }

    /**
     * Adapts a callback that takes an advert to the no-argument overload above.
     */
    @Composable
    fun SeeCatalogButton(modifier: Modifier, text: String, advert: AdvertBaseModel, onAction: (AdvertBaseModel) -> Unit) {
        SeeCatalogButton(modifier, text) { onAction(advert) }
    }

    /**
     * Has no click handling of its own; the caller adds clickable through the modifier.
     */
    @Composable
    fun ProductItemButton(modifier: Modifier, text: String) {
        Box(
            modifier
                .background(Color(0xFF1E9E4A), RoundedCornerShape(20.dp))
                .padding(horizontal = 14.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(text = text, color = Color.White, fontSize = 13.sp, maxLines = 1, fontFamily = MontserratFontFamily)
        }
    }

    @Composable
    private fun AdvertItem(advert: AdvertBaseModel, discountLabelEnabled: Boolean) {
        // Tapping the row opens the advert through onAdvertClicked with no overlay. The "Se avis"
        // button uses openCatalog, which shows the overlay while it works.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
                .clickable { lifecycleScope.launch { onAdvertClicked(advert) } },
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = advert.imageUrl,
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                contentScale = ContentScale.Fit
            )
            Column(Modifier.weight(1f).padding(start = 12.dp)) {
                Text(advert.title, fontSize = 15.sp, maxLines = 2, overflow = TextOverflow.Ellipsis, fontFamily = MontserratFontFamily)
                Text(formatAsPrice(advert.price), fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = MontserratFontFamily)
                // The label needs the flag and a whole-number percentage above zero; for example
                // 25 shows "SPAR 25%".
                if (discountLabelEnabled && advert.pricePercentageInteger > 0) {
                    Text("SPAR ${advert.pricePercentageInteger}%", fontSize = 12.sp, color = Color(0xFFD0021B), fontFamily = MontserratFontFamily)
                }
            }
            SeeCatalogButton(Modifier, "Se avis") { openCatalog(advert) }
        }
    }

    @Composable
    private fun CategorySelector() {
        // The row reports its position to the tracker on each layout, and a tap opens or closes
        // the category pop-up.
        Row(
            Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 4.dp)
                .onGloballyPositioned(CategorySelectorPositionTracker(this@CustomerCatalogsFeedFragmentNew))
                .bounceClick { isPopUpVisible.value = !isPopUpVisible.value },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.pages_customer_choose_category_title),
                modifier = Modifier.weight(1f).padding(start = 20.dp),
                color = Color(0xFFB7B7B7),
                fontSize = 17.sp,
                fontFamily = MontserratFontFamily
            )
            Text(text = "▾", modifier = Modifier.padding(end = 20.dp), fontSize = 20.sp, color = Color(0xFFB7B7B7))
        }
    }

    @Composable
    private fun ProductGroup(group: Group, discountLabelEnabled: Boolean) {
        // On every layout pass the group stores its offset inside the parent, taken from
        // positionInParentY, in positionInWindow.
        Column(Modifier.fillMaxWidth().onGloballyPositioned { group.positionInWindow = it.positionInParentY() }) {
            // The "see all" handler gets this fragment and the group title.
            SectionTitle(group.groupTitle, SectionHeaderSeeAllClick(this@CustomerCatalogsFeedFragmentNew, group.groupTitle))
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                group.products.forEach { ProductItem(it, discountLabelEnabled) }
            }
        }
    }

    @Composable
    private fun ProductItem(product: Product, discountLabelEnabled: Boolean) {
        Column(
            Modifier.width(170.dp).padding(end = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                model = product.imageUrl,
                contentDescription = null,
                modifier = Modifier.size(110.dp),
                contentScale = ContentScale.Fit
            )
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
            // Shown from 1% up, and toInt truncates: 12.7 shows "SPAR 12%", and 0.5 shows nothing.
            if (discountLabelEnabled && product.pricePercentage >= 1) {
                Text("SPAR ${product.pricePercentage.toInt()}%", fontSize = 12.sp, color = Color(0xFFD0021B), fontFamily = MontserratFontFamily)
            }
            Text(
                text = formatAsPrice(product.price),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = MontserratFontFamily
            )
            // The tap is handled by ProductItemClickAction, built with this fragment and the
            // product.
            ProductItemButton(
                Modifier.padding(top = 6.dp).clickable(onClick = ProductItemClickAction(this@CustomerCatalogsFeedFragmentNew, product)),
                product.linkButtonText
            )
        }
    }

    @Composable
    fun PopUpList(modifier: Modifier, feedItemGroup: List<Group>) {
        // This scope is cancelled when the pop-up leaves composition, so work launched from its
        // content stops when the pop-up closes.
        val scope = rememberCoroutineScope()
        Card(modifier = modifier.fillMaxWidth().padding(top = 60.dp), elevation = 8.dp) {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // PopUpListColumnContent returns a composable lambda that is invoked at once with
                // the groups, the scope and this fragment.
                PopUpListColumnContent(feedItemGroup, scope, this@CustomerCatalogsFeedFragmentNew)()
            }
        }
    }

    //endregion
}

/**
 * The group's offset inside the scrolled feed column, which is what the category pop-up scrolls to.
 */
private fun androidx.compose.ui.layout.LayoutCoordinates.positionInParentY(): Float =
    parentLayoutCoordinates?.let { parent -> parent.localPositionOf(this, androidx.compose.ui.geometry.Offset.Zero).y } ?: 0f
