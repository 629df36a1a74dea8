/*
 * Backs a store details screen. init keeps the customer name and, when both ids are present, asks
 * the stores repository for the store through runAsync. The success result is posted into the
 * store LiveData for observers. The view model also passes a device location on to the preference
 * manager.
 */
package dk.evnelia.symero.app.pages.mvp.customer.store.view

import android.location.Location
import androidx.lifecycle.MutableLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.data.api.models.Store
import dk.evnelia.symero.data.repositories.stores.StoresRepository
import javax.inject.Inject

class StoreDetailsViewModel @Inject constructor(
    private val storesRepository: StoresRepository,
    private val preferenceManager: PreferenceManager
) :
    BaseViewModel() {

    val store = MutableLiveData<Store>()

    var customerName: String = ""

    fun init(
        storeId: String?,
        customerId: String?,
        customerName: String?
    ) {
        // A null name keeps the previous value, which starts empty.
        customerName?.let {
            this.customerName = it
        }

        requestStore(storeId, customerId)
    }

    private fun requestStore(
        storeId: String?,
        customerId: String?
    ) {
        // A missing id ends the request quietly, so store never gets a value.
        storeId ?: return
        customerId ?: return

        runAsync(
            onSuccess = {
                store.postValue(it)
            }) {
            storesRepository.getStore(customerId, storeId)
        }
    }

    fun putLastKnownLocation(location: Location) =
        preferenceManager.putLastKnownLocation(location)
}
