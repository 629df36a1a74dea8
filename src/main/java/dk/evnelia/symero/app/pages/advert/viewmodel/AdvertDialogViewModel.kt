/*
 * Fetches one customer and one advert for an advert dialog. Each request method passes a
 * repository lookup to runAsync from BaseViewModel and posts the success result to its own
 * LiveData, which the view observes; the two requests share no state and may run in either order.
 */
package dk.evnelia.symero.app.pages.advert.viewmodel

import androidx.lifecycle.MutableLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.models.Advert
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import javax.inject.Inject

class AdvertDialogViewModel @Inject constructor(
    private val advertsRepository: AdvertsRepository,
    val userRepository: UserRepository,
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository
) : BaseViewModel() {

    /**
     * Holds the latest customer from requestCustomer and stays empty until a lookup succeeds.
     */
    val customerObservable = MutableLiveData<Customer>()
    val advertObservable = MutableLiveData<Advert>()

    fun requestCustomer(customerId: String) {
        // postValue rather than setValue lets the result arrive from a worker thread.
        runAsync(
            runnable = {
                customersWithCatalogsRepository.getCustomer(customerId)
            },
            onSuccess = {
                customerObservable.postValue(it)
            }
        )
    }

    fun requestAdvert(advertId: String) {
        runAsync(
            runnable = {
                advertsRepository.getAdvert(advertId)
            },
            onSuccess = {
                advertObservable.postValue(it)
            }
        )
    }

}
