/*
 * Builds and submits a list of email addresses to invite to a shopping list. A submitted address
 * is lowercased, checked for format, the member limit and duplicates, then put at the front of
 * addedMembers; init maps every change of that list into the adapter rows in listItems. Each new
 * address sits in validatingEmails while a domain check runs through the cloud API, and addresses
 * that fail move to emailsToBeDeleted until the invalid-email dialog is confirmed and they are
 * filtered out. After each change, updateSubmitButtonState and updateInputFieldState recompute the
 * submit button and input field from all of this shared state. When the connection returns, checks
 * still pending are re-run.
 */
package dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView

import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.model.InviteMembersToListEmptyModel
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.model.InviteMembersToListFinishButtonsModel
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.model.InviteMembersToListHeadlineModel
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.model.InviteMembersToListInputFieldModel
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.model.InviteMembersToListMemberItemModel
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.invalidemailsentered.InvalidEmailsEnteredDialogListener
import dk.evnelia.symero.app.views.edittext.MTAddTextInputView
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.api.cloudapi.CloudApi
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import dk.evnelia.symero.services.network.ConnectivityService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.util.ValidationUtil

import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements the text-input listener and the invalid-email dialog listener, so the input field
 * model and that dialog call straight back into this class.
 */
class InviteMembersToListViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository,
    private val userRepository: UserRepository,
    private val cloudApi: CloudApi,
    private val connectivityService: ConnectivityService
) :
    BaseViewModel(), MTAddTextInputView.AddTextInputViewListener, InvalidEmailsEnteredDialogListener {
    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var navigatedFromFragmentWithTag: String
    /**
     * init replaces this with a LiveData mapped from addedMembers, so the instance created here is
     * never used.
     */
    var listItems: MutableLiveData<List<BaseAdapterModel>> = MutableLiveData()

    /**
     * The same ArrayList instance is changed in place and then reposted, with the newest address
     * at index 0.
     */
    val addedMembers = MutableLiveData<ArrayList<String>>()
    var shoppingList: ShoppingList? = null
    var owner: String? = null
    var showSkipButton = true

    /**
     * These addresses are rejected as duplicates and counted against the limit; setExistingMembers
     * only adds to the set and never clears it.
     */
    var existingMembers: HashSet<String> = hashSetOf()

    /**
     * Addresses whose domain check has not finished; while any remain, submit stays disabled and
     * the members headline shows a spinner.
     */
    val validatingEmails = ObservableField<HashSet<String>>()
    /**
     * Addresses that failed the domain check; they block submit until deleteMembersMarkedAsInvalid
     * filters them out and clears this set.
     */
    val emailsToBeDeleted = ObservableField<HashSet<String>>()
    /**
     * Written only by updateAddedMembersCount, so it can trail a posted list until the mapped rows
     * are rebuilt.
     */
    val addedMembersCount = ObservableField<Int>()
    val enteredMemberFieldValue = ObservableField<String>("")

    val enableSkipButton = ObservableField(false)
    var inviteInProgress = ObservableField(false)
    var showInputError = ObservableField(false)
    var isConnected = ObservableField<Boolean>()
    var enableSubmitButton = ObservableField(false)
    var enableInputField = ObservableField(false)



    /**
     * These header, input, empty and button models are single instances that are reused in every
     * rebuild of listItems.
     */
    val inputFieldHeadline: InviteMembersToListHeadlineModel = InviteMembersToListHeadlineModel("")
    val membersListHeadline: InviteMembersToListHeadlineModel = InviteMembersToListHeadlineModel("")
    val inputFieldModel: InviteMembersToListInputFieldModel = InviteMembersToListInputFieldModel(this)
    val membersEmptyModel: InviteMembersToListEmptyModel = InviteMembersToListEmptyModel()
    val finishButtonsModel: InviteMembersToListFinishButtonsModel = InviteMembersToListFinishButtonsModel(this)
    var inviteMembersFinishListener = ActionLiveData<Boolean>()
    val skipInviteMembersClickListener = ActionLiveData<Boolean>()
    val attemptingToAddExistingEmailListener = ActionLiveData<Boolean>()
    val invalidEmailsEnteredListener = ActionLiveData<Boolean>()
    val showLimitReachedErrorListener = ActionLiveData<Boolean>()
    val toggleKeyboardListener = ActionLiveData<Boolean>()


    fun setMembersListHeadline(headline: String) {
        membersListHeadline.headline = headline
    }

    fun setExistingMembers(existingMembers: ArrayList<String>) {
        this.existingMembers.addAll(existingMembers)
    }

    fun setInputFieldHeadline(headline: String) {
        inputFieldHeadline.headline = headline
    }

    fun enableSkipButton(enable: Boolean) {
        enableSkipButton.set(enable)
    }

    override fun onSubmitInputText(text: String?) {
        // Just don't do anything if the text is null
        if (text == null) return
        // Lowercased so the comparisons below with the owner or profile email, and with earlier
        // entries, ignore case.
        val email = text.lowercase(Locale.getDefault())

        // owner takes precedence over the logged-in profile email; if both are missing, an empty
        // string is used.
        val loggedInUserEmail: String = owner?.lowercase(Locale.getDefault()) ?: userRepository.profile.get()?.email?.lowercase(Locale.getDefault()) ?: ""
        val addedMembers = addedMembers.value ?: arrayListOf()
        val validatingEmails = validatingEmails.get() ?: HashSet()
        if (ValidationUtil.isValidEmail(email)) {
            // The limit is checked before duplicates; with a limit of 5, 3 added and 2 existing,
            // this gives 0 and shows the limit error.
            if (getAllowedMembers() < 1){
                showLimitReachedErrorListener.sendAction(true)
            } else {
                // Rejects addresses that are already added, already members, or the owner's own
                // address.
                if (!addedMembers.contains(email) && !existingMembers.contains(email) && loggedInUserEmail != email) {
                    toggleKeyboardListener.sendAction(false)
                    // Because the list is changed in place, updateAddedMembersCount below already
                    // sees the new address.
                    addedMembers.add(0, email)

                    this.addedMembers.postValue(addedMembers)

                    updateAddedMembersCount()

                    validatingEmails.add(email)

                    membersListHeadline.showProgressSpinner(validatingEmails.size > 0)
                    this.validatingEmails.set(validatingEmails)


                    // When offline, the block returns early and leaves the address in
                    // validatingEmails; validatePendingEmails checks it after the connection
                    // returns.
                    runAsync(
                        runnable = {
                            // Offline: the email stays pending until the connection returns
                            if (!connectivityService.isConnected) return@runAsync
                            enteredMemberFieldValue.set("")
                            val response = withContext(Dispatchers.IO){
                                cloudApi.getEmailDomainValidation(email)
                            }
                            validatingEmails.remove(email)
                            this@InviteMembersToListViewModel.validatingEmails.set(validatingEmails)

                            if (!response.success) {
                                // A failed address is kept in the list but marked, so the user
                                // sees it until the dialog is confirmed.
                                val deletedEmails = emailsToBeDeleted.get() ?: HashSet()
                                deletedEmails.add(email)
                                emailsToBeDeleted.set(deletedEmails)
                                // This only asks for the dialog; removal waits for
                                // onConfirmInvalidEmailDialog.
                                invalidEmailsEnteredListener.sendAction(true)
                            }

                            updateSubmitButtonState()
                            withContext(Dispatchers.Main){
                                // The spinner is updated on the main thread and hidden once no
                                // checks remain.
                                membersListHeadline.showProgressSpinner(validatingEmails.size > 0)
                            }
                        })
                } else {
                    // The same signal covers duplicates, existing members and the user's own
                    // address.
                    attemptingToAddExistingEmailListener.sendAction(true)
                }
            }
        } else {
            // onInputTextChanged clears this error on the next edit.
            showInputError.set(true)
        }
        // This runs before the async check finishes, so submit stays disabled while the address is
        // pending.
        updateSubmitButtonState()
    }

    // Validates the emails that are still waiting for a domain check
    private fun validatePendingEmails() {
        // Checks each pending address one at a time; onSuccess receives the set that is still
        // pending and hides the spinner once it is empty.
        runAsync(
            onSuccess = {
                membersListHeadline.showProgressSpinner(it.isNotEmpty())
            },
            runnable = {
                val validatingEmails = validatingEmails.get() ?: return@runAsync setOf()
                for (email in validatingEmails.toList()) {
                    val response = cloudApi.getEmailDomainValidation(email)
                    validatingEmails.remove(email)
                    this.validatingEmails.set(validatingEmails)
                    if (!response.success) {
                        val deletedEmails = emailsToBeDeleted.get() ?: HashSet()
                        deletedEmails.add(email)
                        emailsToBeDeleted.set(deletedEmails)
                        withContext(Dispatchers.Main){
                            // sendAction is moved to the main thread because this loop runs inside
                            // the async block.
                            invalidEmailsEnteredListener.sendAction(true)
                        }
                    }
                    updateSubmitButtonState()
                    updateInputFieldState()
                }
                validatingEmails
            }
        )
    }

    /**
     * Example: added [a, b, c] with {b} marked gives [a, c]; the marked set is then cleared so
     * submit can be enabled again.
     */
    private fun deleteMembersMarkedAsInvalid() {
        val deletedEmails = emailsToBeDeleted.get() ?: HashSet()
        val addedMembers = addedMembers.value ?: arrayListOf()
        val newAddedMembers = ArrayList<String>()
        for (email in addedMembers) {
            if (!deletedEmails.contains(email)) {
                newAddedMembers.add(email)
            }
        }
        deletedEmails.clear()
        emailsToBeDeleted.set(deletedEmails)

        this.addedMembers.postValue(newAddedMembers)
        updateSubmitButtonState()
        updateInputFieldState()
    }

    override fun onInputTextChanged(text: String?) {
        super.onInputTextChanged(text)
        showInputError.set(false)
    }

    /**
     * inviteInProgress is set before the null checks, which disables submit and updates the input
     * field at once.
     */
    fun onSubmitMembers() {
        inviteInProgress.set(true)
        updateSubmitButtonState()
        updateInputFieldState()
        val addedMembers = addedMembers.value ?: return
        val shoppingList = shoppingList ?: return
        // Once the invite succeeds, the busy flag is reset, the finish action is sent, and one
        // share event is logged per invited address, using the remote list id when there is one.
        runAsync(
            onSuccess = {
                inviteInProgress.set(false)
                updateSubmitButtonState()
                updateInputFieldState()
                inviteMembersFinishListener.sendAction(true)
                for (member in addedMembers) {
                    CloudServiceHelperV2.getInstance().logDoShareShoppingList(
                        (shoppingList.remoteShoppingListId ?: shoppingList.shoppingListId).toString(),
                        shoppingList.name,
                        member
                    )
                }
            },
            runnable = {
                shoppingListRepository.inviteMembers(shoppingList.shoppingListId, addedMembers.toList())
            }
        )
    }

    override fun onConfirmInvalidEmailDialog() {
        deleteMembersMarkedAsInvalid()
    }

    fun onSkipAddMembers() {
        skipInviteMembersClickListener.sendAction(true)
    }

    /**
     * Removes the address in place and reposts the list so the rows are rebuilt.
     */
    fun deleteMemberFromList(email: String) {
        val addedMembers = addedMembers.value ?: return
        addedMembers.remove(email)
        this.addedMembers.postValue(addedMembers)
        updateSubmitButtonState()
        updateInputFieldState()
    }

    private fun updateAddedMembersCount() {
        addedMembers.value?.let { addedMembers ->
            addedMembersCount.set(addedMembers.size)
            updateSubmitButtonState()
            updateInputFieldState()
        }
    }

    private fun updateInputFieldState() {
        enableInputField.set(getAllowedMembers() > 0)
    }

    /**
     * Enabled only when nothing is pending or marked invalid, no invite is running, the device is
     * connected, at least one address was added, and the limit is not exceeded.
     */
    private fun updateSubmitButtonState() {
        val validatingEmails = validatingEmails.get()?.size ?: 0
        val inviteInProgress = inviteInProgress.get() ?: false
        val isConnected = isConnected.get() ?: false
        val addedMembersCount = addedMembersCount.get() ?: 0
        val emailsToBeDeleted = emailsToBeDeleted.get()?.size ?: 0
        enableSubmitButton.set(
            validatingEmails == 0 && !inviteInProgress && isConnected && (addedMembersCount) > 0
                    && (emailsToBeDeleted) == 0
                    && getAllowedMembers() >= 0
        )
    }

    // Remaining slots: the member and invite limit minus added and existing members
    private fun getAllowedMembers(): Int {
        // Example: a limit of 10 with 3 added and 2 existing leaves 5; a null limit counts as 0,
        // so the result can go negative.
        return (shoppingListRepository.getMemberAndInviteLimit().get() ?: 0) - ((addedMembersCount.get() ?: 0) + existingMembers.size)
    }

    /**
     * Every connectivity change resets inviteInProgress, whatever its direction.
     */
    fun onNetworkConnectionChanged(connected: Boolean) {
        inviteInProgress.set(false)
        isConnected.set(connected)
        if (connected) validatePendingEmails()
        updateSubmitButtonState()
        updateInputFieldState()
    }

    fun onClickInputField() {
        toggleKeyboardListener.sendAction(true)
    }

    init {
        isConnected.set(connectivityService.isConnected)
        membersListHeadline.dividerEnabled = true
        // Rows always come in this order: input headline, input field, members headline, one row
        // per address or the empty model, then the finish buttons.
        listItems = addedMembers.map {
            val res = ArrayList<BaseAdapterModel>()
            res.add(inputFieldHeadline)
            res.add(inputFieldModel)
            res.add(membersListHeadline)
            if (it.size > 0) {
                for (member in it) {
                    res.add(InviteMembersToListMemberItemModel(this, member))
                }
            } else {
                res.add(membersEmptyModel)
            }
            res.add(finishButtonsModel)
            // A side effect inside the mapping keeps addedMembersCount and the button states in
            // step with each rebuild.
            updateAddedMembersCount()
            res
        } as MutableLiveData<List<BaseAdapterModel>>
        // Posting an empty list triggers the first build of the rows and gives later code a
        // non-null list to change in place.
        addedMembers.postValue(arrayListOf())
    }

    /**
     * Both a scroll movement and the start of a drag ask the view to hide the keyboard.
     */
    val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            toggleKeyboardListener.sendAction(false)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                toggleKeyboardListener.sendAction(false)
            }
        }
    }
}
