/*
 * Backs a brand picker. It loads a category's brands, sorts them by name and turns them into
 * BrandItem rows headed by a select-all row, checking the brands already chosen. Chosen brands
 * live in a map keyed by brand id, seeded by init and changed by selectBrand, and every rebuild
 * reads that map, so choices survive filtering. Row lists and selection changes go out as Event
 * values through eventsLiveData.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.brands.view

import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.offeragent.edit.brands.adapter.items.BrandItem
import dk.evnelia.symero.data.api.models.Brand
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import dk.evnelia.symero.util.sorting.SortByName
import java.util.Collections
import javax.inject.Inject

class OfferAgentEditBrandsViewModel @Inject constructor(
    private val offerAgentRepository: OfferAgentRepository
) : BaseViewModel() {

    val eventsLiveData = ActionLiveData<Event>()
    private var brandItems = listOf<BrandItem>()
    /**
     * Keyed by brand id, so if init gets two brands with the same id, the later one wins.
     */
    private val mChosenBrandsMap = hashMapOf<String, Brand>()

    private var mCategoryId: String? = null
    private var mBrands: List<Brand>? = null
    /**
     * Separates "not loaded yet" from an empty result, so a filter typed before the load builds no
     * list.
     */
    private var mBrandsReceived = false
    private var mFilterQuery: String = ""
    /**
     * Copied into the select-all row only when the list is rebuilt, so a change shows on the next
     * load or filter.
     */
    var allBrandsItemTitle: String? = null

    fun init(chosenBrands: List<Brand>) {
        chosenBrands.forEach {
            mChosenBrandsMap[it.id] = it
        }
    }

    fun requestBrands(categoryId: String) {
        mCategoryId = categoryId
        runAsync(
            onSuccess = { onReceiveBrands(it) },
            runnable = { offerAgentRepository.getBrands(categoryId, forceFetch = false) }
        )
    }


    private fun onReceiveBrands(brands: List<Brand>) {
        // Sorts the received list in place before storing it, so rows appear in name order.
        Collections.sort(brands, SortByName())
        mBrandsReceived = true
        mBrands = brands
        prepareBrandsList()
    }


    fun filterBrands(query: String) {
        mFilterQuery = query
        prepareBrandsList()
    }

    /**
     * Toggles the selection of a brand item and sends the index of the select-all item to invalidate
     * together with the chosen brands.
     * @param brandItem brandItem
     */
    fun selectBrand(brandItem: BrandItem) {
        if (brandItem.brandItemType == BrandItem.BrandItemType.SELECT_ALL_ITEM) {
            // Picking select-all drops every chosen brand and leaves only the select-all row
            // checked.
            mChosenBrandsMap.clear()
            brandItems.forEach {
                it.checked = it.brandItemType == BrandItem.BrandItemType.SELECT_ALL_ITEM
            }
            eventsLiveData.sendAction(Event.SelectAllItems)
        } else {
            val brand = brandItem.brand ?: return
            val alreadySelected = mChosenBrandsMap[brand.id] != null
            var foundOne = false
            var nSelected = 0
            var selectAllItem: BrandItem? = null
            if (alreadySelected) {
                mChosenBrandsMap.remove(brand.id)
            } else {
                mChosenBrandsMap[brand.id] = brand
            }
            // A single pass flips the tapped brand's row and counts the checked brand rows, all
            // within the current filtered list. With rows [all, A, B] and only A checked, tapping
            // B gives nSelected 2.
            brandItems.forEach {
                val itemBrand = it.brand
                if (itemBrand != null && itemBrand.id == brand.id) {
                    it.checked = !alreadySelected
                    foundOne = true
                }
                if (it.brandItemType == BrandItem.BrandItemType.SELECT_ALL_ITEM) {
                    selectAllItem = it
                } else {
                    if (it.checked) {
                        nSelected++
                    }
                }
            }
            // If the brand has no visible row, the map still changes but no event is sent.
            if (foundOne) {
                // SelectAll stays checked only while no single brand is selected.
                selectAllItem?.checked = nSelected < 1
                eventsLiveData.sendAction(Event.BrandSelected(
                    brandItems.indexOf(selectAllItem),
                    mChosenBrandsMap.values.toMutableList())
                )
            }
        }
    }


    private fun prepareBrandsList() {
        // Do we have data? If not, delay processing.
        if (!mBrandsReceived) return
        // Fall back to an empty list if no brands were stored.
        val brands = mBrands ?: mutableListOf()

        val brandsResult = mutableListOf<BrandItem>()

        val selectAllItem = BrandItem()
        selectAllItem.brandItemType = BrandItem.BrandItemType.SELECT_ALL_ITEM
        selectAllItem.alternativeTitle = allBrandsItemTitle
        // The select-all row is listed only for an empty query.
        if (mFilterQuery.isEmpty()) {
            brandsResult.add(selectAllItem)
        }
        var isOneChecked = false
        // Run through brands and create brand item list with chosen brands.
        brands.forEach { brand: Brand ->
            if (brand.name.startsWith(mFilterQuery, true)) {
                val alreadySelected = mChosenBrandsMap[brand.id] != null
                val brandItem = BrandItem(brand, alreadySelected)
                if(alreadySelected) {
                    isOneChecked = true
                }
                brandsResult.add(brandItem)
            }
        }
        brandItems = brandsResult
        // With no chosen brand among the matching rows, select-all starts checked. If one listed
        // brand is chosen, it starts unchecked.
        selectAllItem.checked = !isOneChecked
        eventsLiveData.sendAction(Event.OnReceiveBrandItems(brandsResult))
    }

    sealed class Event {
        data class BrandSelected(val invalidateIndex: Int, val newList: List<Brand>) : Event()
        data class OnReceiveBrandItems(val brandItems: List<BrandItem>) : Event()

        data object SelectAllItems : Event()
        data class UpdateListOfChosenBrands(val brands: List<Brand>) : Event()
    }
}
