/*
 * Backs the dialog that shows who shares a shopping list. The host sets the labels and the
 * headline, then calls setShoppingList, which loads the member data inside runAsync, fills owner
 * and count, rebuilds the summary text and finally clears the loading flag. The summary text is
 * also rebuilt whenever memberString is set, so the singular label may arrive before or after the
 * load finishes.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel

import androidx.databinding.ObservableField
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import javax.inject.Inject

class ViewShoppingListMembersDialogViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository
) : BaseViewModel() {
    /**
     * Singular label; its setter refreshes membersText so a late label still shows up.
     */
    var memberString: String? = null
        set(value) {
            field = value
            setMembersText()
        }
    /**
     * Plural label; it has no setter hook, so it only takes effect on the next setMembersText
     * call.
     */
    var membersString: String? = null

    var closeDialogListener = ActionLiveData<Boolean>()

    var shoppingList = ObservableField<ShoppingList>()

    var headline = ObservableField<String>()
    var membersText = ObservableField<String>()

    var owner = ObservableField<String>()
    var amountOfMembers = ObservableField<Int>()

    /**
     * Starts true so the dialog shows its loading state before setShoppingList has run.
     */
    var isLoadingMembers = ObservableField<Boolean>(true)

    fun setShoppingList(shoppingList: ShoppingList) {
        isLoadingMembers.set(true)
        this.shoppingList.set(shoppingList)
        runAsync {
            // A null result leaves owner and count untouched, but the loading flag is still
            // cleared below.
            shoppingListRepository.getShoppingListMembersObservable(shoppingList).getValue()?.let {
                owner.set(it.owner)
                amountOfMembers.set(it.members.size)
                setMembersText()
            }

            isLoadingMembers.set(false)
        }
    }

    fun setHeadline(headline: String) {
        this.headline.set(headline)
    }

    private fun setMembersText() {
        // A missing count is treated as 0, which picks the plural label.
        val members = amountOfMembers.get() ?: 0
        (if (members == 1) memberString else membersString)?.let {
            membersText.set("+ " + members + " " + it)
        }
    }

    fun okButtonClicked() {
        closeDialogListener.sendAction(true)
    }
}
