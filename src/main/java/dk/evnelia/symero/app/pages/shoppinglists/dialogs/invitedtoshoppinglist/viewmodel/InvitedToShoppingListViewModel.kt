/*
 * Backs a dialog that shows a pending shopping-list invitation and lets the user accept or decline
 * it. setTitleText and setSubTitleText store format strings. setShoppingList then finds the
 * matching invite in the repository, fills the title and subtitle, and clears the loading flag.
 * acceptInvite and declineInvite both act on that stored invite and share two in-progress flags,
 * so only one action runs at a time. Each action ends by signalling closeDialog and resyncing
 * invites, and failures or a missing invite are reported through errorOccurred.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel

import androidx.databinding.ObservableField
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListInvite
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.database.realm.shoppinglist.ShoppingListDatabase
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class InvitedToShoppingListViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository,
    private val shoppingListDatabase: ShoppingListDatabase
) : BaseViewModel() {

    /**
     * These are format strings with one placeholder each; they are read only when setShoppingList
     * finds the invite, so they must be set before it runs.
     */
    private var titleText: String? = null
    private var subTitleText: String? = null
    /**
     * This stays empty until setShoppingList matches an invite, and until then acceptInvite and
     * declineInvite return at once.
     */
    private val shoppingListInvite = ObservableField<ResponseShoppingListInvite>()

    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()

    val isLoading = ObservableField<Boolean>()

    val acceptInProgress = ObservableField<Boolean>()
    private val declineInProgress = ObservableField<Boolean>()

    val errorOccurred = ObservableField<Boolean>()

    val closeDialog = ActionLiveData<Boolean>()

    /**
     * The dialog starts in the loading state, which is cleared only once the invite is found.
     */
    init {
        errorOccurred.set(false)
        isLoading.set(true)
    }

    fun acceptInvite() {
        val invite = shoppingListInvite.get() ?: return
        val inProgress = acceptInProgress.get() ?: false
        val isDeclineInProgress = declineInProgress.get() ?: false


        // Checking both flags keeps accept and decline from overlapping, so a second tap while
        // either is running is ignored.
        if (!inProgress && !isDeclineInProgress) {
            acceptInProgress.set(true)

            // On failure the flag is reset so the user can try again, and the error state is
            // shown.
            runAsync(onFailure = {
                acceptInProgress.set(false)
                errorOccurred.set(true)
            }) {
                // The local invite record is deleted before the server call, so it is already gone
                // if acceptInvite then fails.
                shoppingListDatabase.deleteShoppingListInvite(invite.id)
                shoppingListRepository.acceptInvite(invite)

                // A negative list id is logged as null rather than as a number.
                CloudServiceHelperV2.getInstance().logDoAcceptShoppingList(
                    if (invite.listid < 0) null else java.lang.Long.toString(invite.listid),
                    invite.listname
                )

                // The flag and close action are updated on the main thread, and the invite sync
                // runs afterwards, so closing does not wait on it.
                withContext(Dispatchers.Main) {
                    acceptInProgress.set(false)
                    closeDialog.sendAction(true)
                }

                shoppingListRepository.syncInvites()
            }
        }
    }

    fun declineInvite() {
        val invite = shoppingListInvite.get() ?: return
        val inProgress = acceptInProgress.get() ?: false
        val isDeclineInProgress = declineInProgress.get() ?: false

        if (!inProgress && !isDeclineInProgress) {
            declineInProgress.set(true)

            runAsync(onFailure = {
                declineInProgress.set(false)
                errorOccurred.set(true)
            }) {
                // This follows the same order as acceptInvite: local delete, server call, close,
                // then sync.
                shoppingListDatabase.deleteShoppingListInvite(invite.id)
                shoppingListRepository.declineInvite(invite)
                closeDialog.sendAction(true)
                declineInProgress.set(false)

                CloudServiceHelperV2.getInstance().logDoDeclineShoppingList(
                    if (invite.listid < 0) null else java.lang.Long.toString(invite.listid),
                    invite.listname
                )

                shoppingListRepository.syncInvites()

            }
        }
    }


    fun setShoppingList(shoppingList: ShoppingList) {

        runAsync {
            val storedInvites = shoppingListRepository.getShoppingListInvitesObservable().value

            // A null list of stored invites is treated as empty, which leads to the error state.
            // For example, with stored ids a and b and inviteId b, the second invite matches and
            // its owner fills the title.
            val invites: List<ResponseShoppingListInvite> = storedInvites ?: ArrayList()
            for (invite in invites) {
                if (invite.id.equals(shoppingList.inviteId)) {

                    val title = titleText
                    val subTitle = subTitleText

                    title?.let { this@InvitedToShoppingListViewModel.title.set(String.format(it, invite.listowner)) }
                    subTitle?.let { this@InvitedToShoppingListViewModel.subtitle.set(String.format(it, invite.listname)) }

                    shoppingListInvite.set(invite)
                    isLoading.set(false)
                    return@runAsync

                }
            }

            // This is reached only when no stored invite has the list's inviteId.
            errorOccurred.set(true)
        }
    }

    fun setTitleText(titleText: String) {
        this.titleText = titleText
    }

    fun setSubTitleText(subTitleText: String) {
        this.subTitleText = subTitleText
    }


}
