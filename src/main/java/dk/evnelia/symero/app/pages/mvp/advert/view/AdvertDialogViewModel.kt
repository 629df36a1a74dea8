/*
 * Loads an advert and its customer by id in the background and publishes each through its own live
 * data for a dialog to observe. Loading starts from init, which records the parent fragment tag
 * and then either starts both loads or posts an error.
 */
package dk.evnelia.symero.app.pages.mvp.advert.view

import androidx.lifecycle.MutableLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.models.Advert
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.tracking.TrackingService
import javax.inject.Inject

class AdvertDialogViewModel @Inject constructor(
    private val advertsRepository: AdvertsRepository,
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository,
    val featureFlagService: FeatureFlagService,
    val userRepository: UserRepository,
) : BaseViewModel() {

    /**
     * Makes sure the advert view is tracked only once per view model, even if the advert is loaded
     * again.
     */
    private var mAdvertViewTracked = false

    /**
     * Set by init even when the ids are missing, so it is stored before any error is posted.
     */
    var mParentFragmentTag: String? = null
    var mAdvert = MutableLiveData<Advert>()
    var mCustomer = MutableLiveData<Customer>()

    private fun requestAdvert(advertId: String) {
        runAsync(
            runnable = { advertsRepository.getAdvert(advertId) },
            onSuccess = { advert ->
                mAdvert.postValue(advert)
                if (!mAdvertViewTracked) {
                    TrackingService.getInstance().viewAdvert(advert)
                    mAdvertViewTracked = true
                }
            },
        )
    }

    private fun requestCustomer(customerId: String) {
        runAsync(
            runnable = { customersWithCatalogsRepository.getCustomer(customerId) },
            onSuccess = { customer ->
                mCustomer.postValue(customer)
            },
        )
    }

    fun init(
        advertId: String?,
        customerId: String?,
        parentFragmentTag: String?
    ) {
        mParentFragmentTag = parentFragmentTag
        // Both ids are required; if either is missing, an error is posted and neither request
        // starts.
        if (advertId == null || customerId == null) {
            errorHandlerLiveData.postValue(Exception("Missing sufficient data to show advert"))
            return
        }
        // The two requests run independently, so observers may receive the customer before the
        // advert.
        requestAdvert(advertId)
        requestCustomer(customerId)
    }

    fun isBuyOnlineFeatureEnabled(): Boolean = true
}
