/*
 * Backs the rename-shopping-list dialog. setShoppingList stores the list and prefills the editable
 * name, and a change callback keeps inputIsValid in step with that name. onEditConfirmed then
 * saves a changed, valid name through the repository inside runAsync and signals
 * dismissDialogListener. setShoppingList must run before confirming, or confirming does nothing.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import javax.inject.Inject

class EditShoppingListViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository
) : BaseViewModel() {

    val shoppingList = ObservableField<ShoppingList>()

    val enteredShoppingListName = ObservableField<String>("")
    val inputIsValid = ObservableField<Boolean>(false)

    init {
        enteredShoppingListName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {

                val v = enteredShoppingListName.get()?.trim()
                // The name is valid once its trimmed form has at least two characters: "  A "
                // trims to "A" and gives false, while " Milk" gives true.
                inputIsValid.set(v != null && v.length > 1)
            }
        })
    }

    val dismissDialogListener = ActionLiveData<Boolean>()

    /**
     * Set on the first confirm and never cleared here, so repeated taps cannot start a second
     * save.
     */
    private var editClicked = false

    fun setShoppingList(shoppingList: ShoppingList){
        this.shoppingList.set(shoppingList)

        enteredShoppingListName.set(shoppingList.name)
    }

    fun onEditConfirmed(){

        if(editClicked) return

        editClicked = true

        // With no list set, confirming returns without sending a dismiss action.
        val originalList = shoppingList.get()?:return

        // Both of the first two callbacks send the dismiss action, and the second also reports the
        // edit to TrackingService. The last block does the rename.
        runAsync({
            dismissDialogListener.sendAction(true)
        },{
            TrackingService.getInstance().shoppingListEdited()
            dismissDialogListener.sendAction(true)
        },{
            val existingName = originalList.name.trim()

            val newName = enteredShoppingListName.get().orEmpty().trim()

            // Names are compared after trimming, so " Milk " against "Milk" counts as unchanged
            // and nothing is written. A name of 255 or more characters is also skipped.
            if(newName.length in 2..254 // Valid name
                && newName != existingName){ // Changed name

                // The update goes through a fresh ShoppingList copied from the original rather
                // than changing the original object.
                val newList = ShoppingList()
                newList.copyParametersFromList(originalList)
                newList.name = newName
                shoppingListRepository.updateShoppingList(newList)

                // The log uses the remote id when present and falls back to the local
                // shoppingListId.
                CloudServiceHelperV2.getInstance().logDoRenameShoppingList(
                    (originalList.remoteShoppingListId?:originalList.shoppingListId).toString(),
                    existingName,
                    newName
                )
            }
        })
    }
}
