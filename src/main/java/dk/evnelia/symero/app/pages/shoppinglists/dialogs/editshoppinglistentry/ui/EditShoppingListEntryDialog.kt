/*
 * Shows a medium-width dialog, sized to its content's height, for editing one shopping list entry.
 * newInstance keeps the entry in a field. onCreateDialogContentView hands it to the Hilt-provided
 * view model and binds the layout to that model. onViewCreated closes the dialog whenever the view
 * model sends a dismiss action.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseDialogFragment
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel.EditShoppingListEntryViewModel
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry
import dk.evnelia.symero.databinding.LayoutShoppinglistEntryEditDialogBinding
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class EditShoppingListEntryDialog : Hilt_EditShoppingListEntryDialog() {

    private var shoppingListEntry: ShoppingListEntry? = null

    private val viewModel: EditShoppingListEntryViewModel by viewModels()

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The entry is passed on only when one was given through newInstance; otherwise the view
        // model is left unchanged.
        shoppingListEntry?.let(viewModel::setShoppingListEntry)

        val binding = DataBindingUtil.inflate<LayoutShoppinglistEntryEditDialogBinding>(inflater, R.layout.layout_shoppinglist_entry_edit_dialog, container, false)
        // Setting the lifecycle owner lets LiveData used in the layout bindings update the views.
        binding.lifecycleOwner = this@EditShoppingListEntryDialog
        binding.editShoppingListEntryViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered after the view exists, so each dismiss action sent from the
        // view model closes the dialog.
        observe(viewModel.dismissDialogListener){

            dismissDialog()
        }
    }

    override fun getDialogSize(): DialogSize {
        return DialogSize.MEDIUM
    }

    override fun wrapDialogHeight(): Boolean {
        return true
    }

    companion object {

        fun newInstance(shoppingListEntry: ShoppingListEntry): EditShoppingListEntryDialog {

            val dialog = EditShoppingListEntryDialog()

            // The entry is held in a plain field, not in the fragment arguments, and is read when
            // the content view is created.
            dialog.shoppingListEntry = shoppingListEntry

            return dialog
        }
    }
}
