/*
 * Dialog fragment that shows the edit form for one shopping list, bound through data binding to a
 * Hilt-provided EditShoppingListViewModel. newInstance stores the list in a field, and
 * onCreateDialogContentView passes it to the view model before inflating the layout. The dialog
 * closes itself whenever the view model's dismiss action fires.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseDialogFragment
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.viewmodel.EditShoppingListViewModel
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.databinding.LayoutShoppinglistEditDialogBinding
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class EditShoppingListDialog : Hilt_EditShoppingListDialog() {

  /**
   * Kept only in memory, not in fragment arguments, so it is null after the system recreates the
   * fragment, and the view model is then given no list.
   */
  private var shoppingList: ShoppingList? = null

  private val viewModel by viewModels<EditShoppingListViewModel>()

  override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    shoppingList?.let { viewModel.setShoppingList(it) }

    val binding: LayoutShoppinglistEditDialogBinding = DataBindingUtil
      .inflate(inflater, R.layout.layout_shoppinglist_edit_dialog, container, false)

    // Needed so that LiveData used in the layout's binding expressions is observed and updates the
    // views.
    binding.lifecycleOwner = this
    binding.editShoppingListViewModel = viewModel

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    observe(viewModel.dismissDialogListener) { dismissDialog() }
  }

  override fun getDialogSize(): MTBaseDialogFragment.DialogSize = MTBaseDialogFragment.DialogSize.MEDIUM

  override fun wrapDialogHeight(): Boolean = true

  companion object {
    fun newInstance(shoppingList: ShoppingList): EditShoppingListDialog {
      val fragment = EditShoppingListDialog()
      fragment.shoppingList = shoppingList
      return fragment
    }
  }
} // End of class EditShoppingListDialog
