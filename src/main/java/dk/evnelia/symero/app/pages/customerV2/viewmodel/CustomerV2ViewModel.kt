/*
 * Holds the state of one customer screen. init starts a background fetch of a single customer
 * through the repository and publishes the result on customerObservable. toggleNavigationMenu
 * flips the menu's open state but ignores calls that come too soon after the last accepted toggle.
 */
package dk.evnelia.symero.app.pages.customerV2.viewmodel

import androidx.lifecycle.MutableLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import javax.inject.Inject

class CustomerV2ViewModel @Inject constructor(
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository,
    val featureFlagService: FeatureFlagService
) : BaseViewModel() {

    companion object {
        /**
         * Minimum gap in milliseconds between two accepted toggles: a toggle at 1000 ms blocks
         * every call until 1400 ms.
         */
        private const val NAVIGATION_MENU_LAST_TOGGLE_TMO_MS = 400
    }

    val customerObservable: MutableLiveData<Customer> = MutableLiveData()

    private var navigationMenuLastToggleTime: Long = 0
    val navigationMenuIsOpen = MutableLiveData(false)

    fun init(customerId: String?) {
        // A null id makes no request, so customerObservable keeps no value.
        if (customerId == null) return

        requestCustomer(customerId)
    }

    private fun requestCustomer(customerId: String) {
        runAsync(
            onSuccess = { customerObservable.postValue(it) },
            runnable = { customersWithCatalogsRepository.getCustomer(customerId) }
        )
    }

    fun toggleNavigationMenu() {
        // Example: the last toggle was at 1000; a call at 1300 returns since 1400 > 1300, while a
        // call at 1400 goes through.
        if (navigationMenuLastToggleTime + NAVIGATION_MENU_LAST_TOGGLE_TMO_MS > System.currentTimeMillis()) return
        navigationMenuLastToggleTime = System.currentTimeMillis()
        // A missing value counts as closed, so the first toggle opens the menu; setValue requires
        // the caller to be on the main thread.
        val currentState = navigationMenuIsOpen.value ?: false
        navigationMenuIsOpen.value = !currentState
    }

}
