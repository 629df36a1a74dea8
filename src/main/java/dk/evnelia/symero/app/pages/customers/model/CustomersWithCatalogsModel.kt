/*
 * Builds a list row for a customer with catalogs. At construction it derives the top catalog, a
 * summary text, whether any catalog has links, and the starting favorite state. Clicks go to the
 * customers view model, and a favorite click may first raise a login prompt event whose callback
 * performs the toggle.
 */
package dk.evnelia.symero.app.pages.customers.model

import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel
import dk.evnelia.symero.app.pages.customers.viewmodel.ShowLoginToSyncFavoritesDialogEvent
import dk.evnelia.symero.app.pages.loginprompt.LoginToSyncFavoritesDialogFragment
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.commons.models.DateTimeUtil
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository
import java.util.Objects

class CustomersWithCatalogsModel(
    private val customersViewModel: CustomersViewModel,
    val catalogs: ArrayList<AdvertCatalog>,
    val customer: Customer,
    private val userRepository: UserRepository,
    private val favoritesRepository: FavoritesRepository,
    private val readAdvertCatalogsRepository: ReadAdvertCatalogsRepository,
    val readAdvertCatalogs: MutableLiveData<List<String>>
) : BaseAdapterModel() {

    /**
     * The catalogs list must hold at least one entry, because indexing the first element of an
     * empty list throws.
     */
    var topCatalog = catalogs[0]
    var catalogsInfoText: String
    var isFavorite = ObservableField<Boolean>()
    var hasLinks: Boolean

    init {
        isFavorite.set(
            favoritesRepository.isCustomerFavorite(customer.id)
        )
        hasLinks = catalogs.any { advertCatalog -> advertCatalog.hasLinks }
        // With several catalogs the text counts only the non-feed ones: three catalogs including
        // one feed give "2 " followed by the plural string. A single catalog shows its date period
        // instead.
        catalogsInfoText = when {
            catalogs.size > 1 -> "${catalogs.filter { !it.isFeed }.size} ${customersViewModel.stringCatalogsPlural}"
            catalogs.size == 1 -> {
                DateTimeUtil.getDatePeriodText(
                    FKApplication.getInstance().applicationContext,
                    catalogs[0]
                )
            }
            else -> ""
        }
    }

    fun onFavoriteButtonClicked() {
        // Flips the locally held favorite state and reports the new value to the view model. It
        // does nothing while isFavorite holds null.
        val addFavorite = {
            isFavorite.get()?.let {
                val wantToFavorite = !it
                customersViewModel.handleSetFavorite(wantToFavorite, customer.id)
                isFavorite.set(wantToFavorite)
            }
        }
        // Reads the repository rather than isFavorite. The prompt appears only for a customer not
        // yet stored as a favorite, a logged-out user, and no earlier favorite mark.
        if (
            !favoritesRepository.isCustomerFavorite(customer.id)
            && !userRepository.isLoggedIn
            && !LoginToSyncFavoritesDialogFragment.markedFavoriteOnce
        ) {
            customersViewModel.onShowLoginToSyncFavoritesDialog.sendAction(
                ShowLoginToSyncFavoritesDialogEvent(true) { addFavorite() }
            )
        } else {
            addFavorite()
        }
    }

    fun onCatalogsClicked() {
        // A lone non-feed catalog opens directly. A feed, or more than one catalog, opens the
        // customer through onCustomerClicked instead.
        if (catalogs.size == 1 && !topCatalog.isFeed) {
            customersViewModel.openCatalog(topCatalog)
        } else {
            onCustomerClicked()
        }
    }

    fun onCustomerClicked() {
        customersViewModel.openCustomer(customer)
    }

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        // Generated data binding variable ids
        binding.setVariable(27, customersViewModel)
        binding.setVariable(29, this)
        // Passes true only when DateTimeUtil reports the top catalog as not active and it is not a
        // feed.
        binding.setVariable(
            28,
            !DateTimeUtil.isAdvertCatalogActive(topCatalog) && !topCatalog.isFeed
        )
        binding.setVariable(83, topCatalog.frontPageImageUrl.isNotEmpty())
    }

    override fun checkItem() =
        Objects.hash("CustomersWithCatalogsModel")

    override fun checkContent(): String {
        var s = "CustomersWithCatalogsModel"
        s += customer.id
        s += "_"
        s += catalogs.joinToString(",") { advertCatalog -> advertCatalog.id }
        s += "_"
        // Appends true only when none of the catalogs is unread, so reading the last unread
        // catalog changes the content string.
        s += readAdvertCatalogsRepository.hasUnreadCatalogs(catalogs).not()
        s += "_"
        s += isFavorite
        return s
    }

    override fun getItemLayoutRes() = R.layout.list_item_customers_with_catalogs

    override fun isFullSpanWidth() = false
}
