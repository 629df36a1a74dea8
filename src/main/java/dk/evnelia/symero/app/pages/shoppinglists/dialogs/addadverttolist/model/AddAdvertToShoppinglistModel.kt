/*
 * Wraps one shopping list as an adapter row and binds the row, the dialog's view model and the
 * list into the row layout. Rows are matched by a hash of the tag and the list id. They are
 * compared by a string built from the list's name, count and weight and the added flag. When the
 * row was not added at construction, addToList sets the observable flag to true for the layout and
 * passes the list to the view model.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.model

import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.BR
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.viewmodel.AddAdvertToListDialogViewModel
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import java.util.Objects

class AddAdvertToShoppinglistModel(
        addAdvertToListDialogViewModel: AddAdvertToListDialogViewModel,
        val shoppingList: ShoppingList,
        private val isAddedToList: Boolean
) : BaseAdapterModel() {

    companion object {
        private val TAG = "AddAdvertToShoppinglistModel"
    }

    private var viewModel: AddAdvertToListDialogViewModel = addAdvertToListDialogViewModel

    override fun getItemLayoutRes() =
            R.layout.viewholder_item_add_advert_to_shoppinglist

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        binding.setVariable(BR.model, this)
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.shoppingList, shoppingList)
    }

    /**
     * Rows of this type are told apart by the id of their shopping list; checkContent tells
     * whether a row has changed.
     */
    override fun checkItem(): Int {
        return Objects.hash(TAG, shoppingList.shoppingListId)
    }

    override fun checkContent(): String {
        return TAG +
                shoppingList.name +
                shoppingList.count +
                shoppingList.weight +
                isAddedToList
    }

    /**
     * Starts from the constructor flag, and addToList only ever sets it to true; checkContent
     * reads the constructor flag, not this field.
     */
    val isAddedToListObservable: ObservableField<Boolean> = ObservableField(isAddedToList)

    fun addToList() {
        if (!isAddedToList) {
            isAddedToListObservable.set(true)
            viewModel.addAdvertToShoppingList(shoppingList)
        }
    }
}
