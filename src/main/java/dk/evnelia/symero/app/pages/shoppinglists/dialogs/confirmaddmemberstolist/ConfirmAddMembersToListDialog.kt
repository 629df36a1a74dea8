/*
 * Shows a confirmation dialog asking whether to add members to a shopping list and passes the
 * answer to a listener supplied by the caller. newInstance stores that listener in the companion
 * object, so it is shared by every instance rather than held by one dialog. The inflated binding
 * receives the dialog itself as its listener. Its confirm and decline handlers dismiss first and
 * then notify the stored listener. onDestroy clears the listener except during a configuration
 * change, so a recreated dialog can still report back.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.confirmaddmemberstolist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseDialogFragment
import dk.evnelia.symero.databinding.LayoutShoppinglistAddMembersConfirmDialogBinding

class ConfirmAddMembersToListDialog : MTBaseDialogFragment(), ConfirmDialogAddMembersToListListener {

    companion object {

        /**
         * This is static state that survives recreation of the fragment, and it is the only route
         * back to the caller.
         */
        private var listener : ConfirmDialogAddMembersToListListener? = null

        fun newInstance (listener : ConfirmDialogAddMembersToListListener? = null) : ConfirmAddMembersToListDialog {

            val dialog = ConfirmAddMembersToListDialog()

            // This replaces any listener already stored, and passing null clears it.
            Companion.listener = listener

            return dialog
        }
    }

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        DataBindingUtil.inflate<LayoutShoppinglistAddMembersConfirmDialogBinding>(
            inflater,
            R.layout.layout_shoppinglist_add_members_confirm_dialog,
            container,
            false
        ).apply {

            lifecycleOwner = this@ConfirmAddMembersToListDialog

            // Layout events reach the stored listener only through this dialog's overrides below.
            confirmDialogAddMembersToListListener = this@ConfirmAddMembersToListDialog

            return root
        }
    }

    override fun onAddMembersConfirmed() {

        dismissDialog()

        listener?.onAddMembersConfirmed()
    }

    override fun onAddMembersDeclined() {

        dismissDialog()

        listener?.onAddMembersDeclined()
    }

    override fun onDestroy() {

        super.onDestroy()

        // A null activity counts as not changing configuration, so the listener is also cleared
        // when the dialog is detached.
        if (activity?.isChangingConfigurations != true) {
            listener = null
        }
    }

    override fun allowDialogCancel(): Boolean = false

    override fun wrapDialogHeight(): Boolean = true

    override fun wrapDialogWidth(): Boolean = true
}
