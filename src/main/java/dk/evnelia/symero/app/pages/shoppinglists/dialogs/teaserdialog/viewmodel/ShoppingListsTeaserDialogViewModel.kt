/*
 * Each click method pushes true into its own ActionLiveData so observers can start either profile
 * creation or login.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel

import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import javax.inject.Inject

class ShoppingListsTeaserDialogViewModel @Inject constructor(
    val featureFlagService: FeatureFlagService,
) : BaseViewModel() {
    /**
     * Only the act of sending matters here, since both click methods always send true.
     */
    val createProfileObservable = ActionLiveData<Boolean>()
    val loginObservable = ActionLiveData<Boolean>()

    fun createProfileClicked() {
        createProfileObservable.sendAction(true)
    }

    fun loginClicked() {
        loginObservable.sendAction(true)
    }
}
