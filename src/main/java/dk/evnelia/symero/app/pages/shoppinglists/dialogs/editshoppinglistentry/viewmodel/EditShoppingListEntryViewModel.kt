/*
 * Holds an entry being renamed and the title typed for it, and marks the typed title valid or not
 * on each change. setShoppingListEntry must run before onEditConfirmed, because confirm stops
 * early when no entry is set. Confirm works in the background: it updates the entry only when the
 * trimmed title really changed and fits the length range, then logs the rename to the cloud
 * helper. Whether it succeeds or fails, it then asks the dialog to close.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2

import javax.inject.Inject

class EditShoppingListEntryViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository
) : BaseViewModel() {

    /**
     * Set on the first confirm and never cleared, so a second tap on confirm does nothing while
     * the first is still running.
     */
    private var editClicked = false
    /**
     * Holds a new ShoppingListEntry built from the one passed in, so edits here work on that new
     * object.
     */
    val shoppingListEntry = ObservableField<ShoppingListEntry>()
    val enteredShoppingEntryListName = ObservableField("")
    val inputIsValid = ObservableField(false)

    init {
        enteredShoppingEntryListName.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Null text counts as length 0. Trimmed text must be longer than one character: "
                // a " trims to "a" and is invalid, while "ab" is valid.
                inputIsValid.set((enteredShoppingEntryListName.get()?.trim()?.length ?: 0) > 1)
            }
        })
    }

    /**
     * Always sent with true once a confirm attempt ends, on both the success and the failure path.
     */
    val dismissDialogListener = ActionLiveData<Boolean>()

    fun setShoppingListEntry(shoppingListEntry: ShoppingListEntry) {
        this.shoppingListEntry.set(ShoppingListEntry(shoppingListEntry))
        // Setting the text fires the callback above, so inputIsValid is up to date as soon as the
        // entry is set.
        enteredShoppingEntryListName.set(shoppingListEntry.title)
    }

    fun onEditConfirmed() {
        if (editClicked) return
        editClicked = true

        val entry = shoppingListEntry.get() ?: return

        // The tracking event is sent only on success, which means the runnable did not throw, even
        // if nothing was renamed.
        runAsync(
            onFailure = {
                dismissDialogListener.sendAction(true)
            },
            onSuccess = {
                TrackingService.getInstance().shoppingListEntryEdited()
                dismissDialogListener.sendAction(true)
            },
            runnable = {
                val shoppingList =
                    shoppingListRepository.getShoppingListById(entry.shoppingListId)
                val oldName = entry.title.trim()
                val newName = enteredShoppingEntryListName.get().orEmpty().trim()

                if (shoppingList != null && newName != oldName && newName.length > 1 && newName.length < 255) {
                    // Reached only when the list exists and the trimmed title differs and is 2 to
                    // 254 characters long. For example, the titles "Milk " and "Milk" both trim to
                    // "Milk", so nothing is updated.
                    val updatedEntry = ShoppingListEntry()
                    updatedEntry.copyParametersFromEntry(entry)
                    updatedEntry.title = newName
                    shoppingListRepository.updateShoppingListEntry(updatedEntry)

                    // Each id uses the remote id when one exists and falls back to the local id
                    // otherwise.
                    CloudServiceHelperV2.getInstance().logDoRenameShoppingListEntry(
                        shoppingList.remoteShoppingListId?.toString() ?: shoppingList.shoppingListId.toString(),
                        shoppingList.name,
                        entry.run { remoteEntryId?.toString() ?: entryId.toString() },
                        oldName,
                        newName
                    )
                }
            }
        )
    }
}
