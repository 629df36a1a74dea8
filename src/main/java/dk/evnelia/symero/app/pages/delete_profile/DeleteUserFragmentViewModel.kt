/*
 * Loads the delete-profile screen's texts from the cloud API and sends a delete request for the
 * stored username. Texts fetched in init land in Compose string states, and the request's outcome
 * lands in deleteRequestState. The UI reads these states, calls onDeleteClicked to submit, and
 * calls a dismiss method to reset the state afterwards.
 */
package dk.evnelia.symero.app.pages.delete_profile

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.PrefKeys
import dk.evnelia.symero.commons.PrefsInterface
import dk.evnelia.symero.commons.models.delete_profile.DeleteUserData
import dk.evnelia.symero.commons.networking.DeleteUserCloudAPIService
import javax.inject.Inject

@HiltViewModel
class DeleteUserFragmentViewModel @Inject constructor(
    private val cloudApi: DeleteUserCloudAPIService,
    private val prefs: PrefsInterface
) : BaseViewModel() {

    init {
        // Fetches the texts once per ViewModel instance; onSuccess copies fields of the response's
        // delete section into the string states below.
        runAsync(
            onSuccess = {
                buttonTitle = it.delete.buttonDelete
                errorText = it.delete.popupError.text
                errorButtonText = it.delete.popupError.button
                successButtonText = it.delete.popUpOK.button
                successText = it.delete.popUpOK.text
                title = it.delete.title
                body = it.delete.text
            }
        ) {
            cloudApi.getTexts()
        }
    }

    /**
     * Becomes Success or Error when a delete request finishes; either dismiss method sets it back
     * to NotSubmitted.
     */
    var deleteRequestState by mutableStateOf<DeleteRequestState>(DeleteRequestState.NotSubmitted)

    /**
     * Each text stays an empty string until the fetched texts are assigned.
     */
    var buttonTitle: String by mutableStateOf("")
    var errorText: String by mutableStateOf("")
    var errorButtonText: String by mutableStateOf("")
    var successButtonText: String by mutableStateOf("")
    var successText: String by mutableStateOf("")
    var title: String by mutableStateOf("")
    var body: String by mutableStateOf("")

    fun onDeleteClicked() {
        // If no username is stored, the empty default is sent in the delete request.
        val username = prefs.getString(PrefKeys.USERNAME.toString(), "")
        // Nothing is set while the request runs, so the state keeps its previous value until the
        // call finishes.
        runAsync(
            onFailure = {
                deleteRequestState = DeleteRequestState.Error
            },
            onSuccess = {
                deleteRequestState = DeleteRequestState.Success
            }
        ) {
            cloudApi.deleteUser(DeleteUserData(username))
        }
    }

    /**
     * Closing either result dialog returns the screen to its state before the request.
     */
    fun onSuccessDismissed() {
        deleteRequestState = DeleteRequestState.NotSubmitted
    }

    fun onErrorDismissed() {
        deleteRequestState = DeleteRequestState.NotSubmitted
    }
}
