/*
 * Loads a customer through the customers-with-catalogs repository and publishes it on a LiveData
 * for the browser screen. It also exposes the user's login state and the stored authentication
 * token. requestCustomer stops fetching once a load has succeeded.
 */
package dk.evnelia.symero.app.pages.browser.viewmodel

import androidx.lifecycle.MutableLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import javax.inject.Inject

class BrowserViewModel @Inject constructor(
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository,
    private val userRepository: UserRepository,
    private val preferenceManager: PreferenceManager
) : BaseViewModel() {

    var title: String? = null
    var customerObservable: MutableLiveData<Customer> =  MutableLiveData()
    var url: String = ""
    private var isDataLoaded = false

    fun requestCustomer(customerId: String) {
        // The flag is set only in the success callback. A failed or unfinished request leaves it
        // false, so the next call starts another fetch.
        if(isDataLoaded) { return }

        runAsync(onSuccess = {
            isDataLoaded = true
            customerObservable.postValue(it)
        }) {
            customersWithCatalogsRepository.getCustomer(customerId)
        }
    }

    /**
     * Null when no authentication token is stored.
     */
    fun getAuthenticationToken() =
        preferenceManager.authenticationToken?.token

    fun isLoggedIn() = userRepository.isLoggedIn

}
