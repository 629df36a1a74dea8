/*
 * Drives the create-shopping-list screen. The view binds to the entered name and the progress and
 * error flags. createShoppingList trims and checks the name, calls the repository's Single, and
 * reports each outcome as a one-shot ActionLiveData event. The list from a successful create is
 * kept in createdShoppingList, so the add-members dialog callbacks that come later can pass it on.
 * Any change to the name clears the input-error flag.
 */
package dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel

import android.view.View

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.confirmaddmemberstolist.ConfirmDialogAddMembersToListListener
import dk.evnelia.symero.app.pages.shoppinglists.exceptions.ShoppingListCreateInvalidValueException
import dk.evnelia.symero.app.pages.shoppinglists.exceptions.ShoppingListLocalInsertionException
import dk.evnelia.symero.app.pages.shoppinglists.exceptions.ShoppingListRemoteAPIInsertionException
import dk.evnelia.symero.app.views.edittext.MTTextInputEditText
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import dk.evnelia.symero.exceptions.UnauthorizedApiAccessException
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.network.ConnectivityService

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class CreateShoppingListViewModel @Inject constructor(
    val shoppingListRepository: ShoppingListRepository,
    val userRepository: UserRepository,
    val connectivityService: ConnectivityService,
    val featureFlagService: FeatureFlagService,
) : BaseViewModel(), ConfirmDialogAddMembersToListListener {

    lateinit var navigatedFromFragmentWithTag: String
    val enteredShoppingListName = ObservableField("")
    val createShoppingListInProgress = ObservableField<Boolean>(false)
    /**
     * Starts as null rather than false until one of the checks sets it.
     */
    val createShoppingListInputErrorOccured = ObservableField<Boolean>()

    var addMembersToListAcceptedListener = ActionLiveData<ShoppingList>()
    var addMembersToListDeclinedListener = ActionLiveData<ShoppingList>()
    val toggleKeyboardListener = ActionLiveData<Boolean>()

    val createShoppingListLocalInsertionErrorOccured = ActionLiveData<Boolean>()
    val unauthorizedProfileApiAccessOnCreateList = ActionLiveData<Boolean>()
    val apiInsertionErrorOnCreateList = ActionLiveData<ShoppingList?>()
    val createShoppingListSuccess = ActionLiveData<ShoppingList>()


    /**
     * Cleared at the start of every create attempt and set only in onSuccess, so after a failed
     * attempt it stays null and the dialog callbacks do nothing.
     */
    private var createdShoppingList: ShoppingList? = null

    init {
        createShoppingListInProgress.set(false)

        // Fires on every change to the name, including the reset to "" after a success.
        // ObservableField only notifies when the value actually differs, so setting "" on an
        // already empty field does not fire this.
        enteredShoppingListName.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                createShoppingListInputErrorOccured.set(false)
            }
        })
    }

    /**
     * Flags the entered name as invalid if its length is out of range
     */
    fun init() {
        // Checks the untrimmed name and only flags a length over 255 or exactly 1. An empty name
        // passes here, but createShoppingList rejects it because it needs at least 2 characters
        // after trimming.
        val enteredListName = enteredShoppingListName.get()

        if (enteredListName != null) {
            createShoppingListInputErrorOccured.set(enteredListName.length > 255 || enteredListName.length == 1)
        }
    }

    /**
     * Validates name, creates shopping list, tracks possible errors on result
     */
    fun createShoppingList() {
        createdShoppingList = null

        toggleKeyboardListener.sendAction(false)

        // A null name becomes "". Trimming runs before the length check, so " a " becomes "a",
        // which has length 1 and is flagged as an error without the repository being called.
        var listName = enteredShoppingListName.get() ?: ""
        listName = listName.trim()

        if (listName.length > 255 || listName.length < 2)
        {
            createShoppingListInputErrorOccured.set(true)
        } else {
            createShoppingListInputErrorOccured.set(false)
            // Reset to false in both onSuccess and onError, so it cannot stay true after the
            // Single ends.
            createShoppingListInProgress.set(true)

            // No scheduler is set here, so the callbacks run on whatever thread the repository's
            // Single emits on.
            shoppingListRepository.createShoppingList(listName)
                .subscribe(object : SingleObserver<ShoppingList> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(newList: ShoppingList) {
                        createdShoppingList = newList
                        enteredShoppingListName.set("")
                        createShoppingListInProgress.set(false)
                        createShoppingListSuccess.sendAction(newList)
                    }

                    override fun onError(e: Throwable) {
                        handleError(e)
                        createShoppingListInProgress.set(false)

                        // Only the four listed exception types get a specific event. Any other
                        // error only passes through handleError, and the input flag keeps the
                        // false value set before the call.
                        val createListInvalidException = e is ShoppingListCreateInvalidValueException
                        if (createListInvalidException) {
                            createShoppingListInputErrorOccured.set(true)
                        } else if (e is UnauthorizedApiAccessException) {
                            createShoppingListInputErrorOccured.set(false)
                            unauthorizedProfileApiAccessOnCreateList.sendAction(true)
                        } else if (e is ShoppingListRemoteAPIInsertionException) {
                            createShoppingListInputErrorOccured.set(false)
                            // Sends the first list in the repository's current cached value. This
                            // is null if the value is unset or empty, which is why the event type
                            // is nullable.
                            val shoppingListCopy: ShoppingList? =
                                shoppingListRepository.getShoppingListsObservable().value?.getOrNull(0)

                            apiInsertionErrorOnCreateList.sendAction(shoppingListCopy)
                            enteredShoppingListName.set("")
                        } else if (e is ShoppingListLocalInsertionException) {
                            createShoppingListInputErrorOccured.set(false)
                            createShoppingListLocalInsertionErrorOccured.sendAction(true)
                        }
                    }

                })
        }
    }

    /**
     * Hides the keyboard when the scroll view is touched
     */
    val scrollViewTouchListener = View.OnTouchListener { view, event ->
        toggleKeyboardListener.sendAction(false)
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls after the
        // keyboard-hide event.
        false
    }

    /**
     * Creates the shopping list when the input text is submitted
     */
    val inputFieldSubmitListener = object : MTTextInputEditText.TextSubmitListener {
        override fun onSubmitInputText(text: String) {
            createShoppingList()
        }
    }

    /**
     * Forwards only the list from the latest successful create. If the last attempt failed or is
     * still running, this does nothing.
     */
    override fun onAddMembersConfirmed() {
        createdShoppingList?.let {
            addMembersToListAcceptedListener.sendAction(it)
        }
    }

    /**
     * Same null guard as onAddMembersConfirmed, but sends to the declined event.
     */
    override fun onAddMembersDeclined() {
        createdShoppingList?.let {
            addMembersToListDeclinedListener.sendAction(it)
        }
    }

}
