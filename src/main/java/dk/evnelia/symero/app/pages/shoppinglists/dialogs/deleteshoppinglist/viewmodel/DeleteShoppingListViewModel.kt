/*
 * View model for a shopping-list delete dialog: setShoppingList must run first to store the list
 * and headline the layout shows. onDeleteConfirmed then reads that stored list and, off the main
 * thread, records the deletion with tracking and cloud logging and tells the dialog to dismiss. It
 * then deletes the list if the user owns it, or only unsubscribes from it otherwise.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.viewmodel

import androidx.databinding.ObservableField

import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2

import javax.inject.Inject

class DeleteShoppingListViewModel @Inject constructor(private val shoppingListRepository: ShoppingListRepository) :
  BaseViewModel() {
  /**
   * Guards against repeated taps: it is set before the background work starts and cleared only at
   * its end, so confirmations arriving in between return early.
   */
  private var deleteClicked = false

  val headline = ObservableField<String>()

  private val shoppingListObservable = ObservableField<ShoppingList>()

  val dismissDialogListener: ActionLiveData<Boolean> = ActionLiveData()

  fun setShoppingList(shoppingList: ShoppingList, headline: String) {
    shoppingListObservable.set(shoppingList)
    this.headline.set(headline)
  }

  fun onDeleteConfirmed() {
    if (deleteClicked) {
      return
    }
    deleteClicked = true

    val list = shoppingListObservable.get() ?: return

    runAsync {
      TrackingService.getInstance().shoppingListDeleted()

      CloudServiceHelperV2.getInstance().logDoDeleteShoppingList((list.remoteShoppingListId ?: list.shoppingListId).toString(), list.name)
      dismissDialogListener.sendAction(true)

      // Owners delete the list by its local id, while others only unsubscribe, passing the whole
      // list.
      if (list.isowner) {
        shoppingListRepository.deleteShoppingList(list.shoppingListId)
      } else {
        shoppingListRepository.unsubscribeFromShoppingList(list)
      }

      deleteClicked = false
    }
  }
}
