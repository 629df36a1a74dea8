/*
 * Shows a shopping-list invitation through a view model bound to its layout, and closes when the
 * view model's closeDialog emits. newInstance hands the list in through a plain property. Building
 * the content view then passes that list to the view model, along with the title and subtitle
 * strings from resources.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseDialogFragment
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel.InvitedToShoppingListViewModel
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.databinding.FragmentDialogInvitedToShoppinglistBinding
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class InvitedToShoppingListDialog : Hilt_InvitedToShoppingListDialog() {

    private val viewModel: InvitedToShoppingListViewModel by viewModels()
    /**
     * A plain field rather than fragment arguments, so an instance the system recreates starts
     * with null here and setShoppingList is skipped.
     */
    var shoppingList: ShoppingList? = null

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentDialogInvitedToShoppinglistBinding>(
                LayoutInflater.from(activity),
                R.layout.fragment_dialog_invited_to_shoppinglist,
                null,
                false
        )
        binding.invitedToShoppingListViewModel = viewModel
        binding.lifecycleOwner = this
        // The texts are pushed again each time the content view is built, so they track the
        // current resources.
        viewModel.setTitleText(getString(R.string.pages_lists_invitation_dialog_title))
        viewModel.setSubTitleText(getString(R.string.pages_lists_invitation_dialog_subtitle))
        shoppingList?.let { viewModel.setShoppingList(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model decides when to close, and each closeDialog emission dismisses the
        // dialog.
        observe(viewModel.closeDialog) {
            dismissDialog()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun wrapDialogHeight(): Boolean = true

    companion object {
        /**
         * The list is set after construction, so this must happen before the content view is built
         * for the view model to receive it.
         */
        fun newInstance(shoppingList: ShoppingList): InvitedToShoppingListDialog {
            val dialog = InvitedToShoppingListDialog()
            dialog.shoppingList = shoppingList
            return dialog
        }
    }
}
