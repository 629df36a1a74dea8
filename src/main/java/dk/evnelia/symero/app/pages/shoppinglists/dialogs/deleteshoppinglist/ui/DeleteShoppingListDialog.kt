/*
 * Asks the user to confirm deleting one shopping list and leaves its state and actions to a
 * Hilt-injected view model that is bound into the layout. newInstance keeps the list in an
 * instance field. onCreateDialogContentView hands that list to the view model together with a
 * headline, and it does so before binding. onViewCreated then observes the view model's dismiss
 * signal and closes the dialog each time it fires.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.viewmodel.DeleteShoppingListViewModel
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.databinding.LayoutShoppinglistDeleteConfirmDialogBinding
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class DeleteShoppingListDialog : Hilt_DeleteShoppingListDialog() {

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    private val viewModel : DeleteShoppingListViewModel by viewModels()

    /**
     * This is set only by newInstance, and when it is null setShoppingList is skipped.
     */
    private var shoppingList : ShoppingList? = null

    companion object {

        fun newInstance (shoppingList : ShoppingList) : DeleteShoppingListDialog {

            val dialog = DeleteShoppingListDialog()

            dialog.shoppingList = shoppingList

            return dialog
        }
    }

    override fun onCreateDialogContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        shoppingList?.let {

            // The headline joins the shared delete string and the quoted list name, so a list
            // named Groceries gives the delete text followed by "Groceries"?.
            viewModel.setShoppingList(
                shoppingList = it,
                headline = "${getString(R.string.shared_delete)} \"${it.name}\"?"
            )
        }

        DataBindingUtil.inflate<LayoutShoppinglistDeleteConfirmDialogBinding>(
            inflater,
            R.layout.layout_shoppinglist_delete_confirm_dialog,
            container,
            false
        ).apply {

            // Setting the owner lets LiveData expressions in the layout update while the dialog is
            // alive.
            lifecycleOwner = this@DeleteShoppingListDialog

            deleteShoppingListViewModel = viewModel

            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // The observer is registered once the view exists, and every emitted value dismisses the
        // dialog.
        observe(this, viewModel.dismissDialogListener) { dismissDialog() }
    }

    override fun wrapDialogHeight(): Boolean = true

    override fun wrapDialogWidth(): Boolean = true
}
