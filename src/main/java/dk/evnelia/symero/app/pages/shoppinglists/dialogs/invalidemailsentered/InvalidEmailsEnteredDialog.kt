/*
 * Shows a dialog whose only action, confirm, dismisses it and then notifies a listener kept in the
 * companion object. A shared flag records whether a content view has been built and not yet
 * destroyed.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.invalidemailsentered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseDialogFragment
import dk.evnelia.symero.databinding.LayoutShoppinglistInvalidEmailsEnteredDialogBinding

class InvalidEmailsEnteredDialog : MTBaseDialogFragment() {

    override fun onCreateDialogContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set when the content view is built, not at construction; onDestroy clears it.
        dialogVisible = true

        val binding: LayoutShoppinglistInvalidEmailsEnteredDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_shoppinglist_invalid_emails_entered_dialog, container, false)

        binding.invalidEmailsEnteredDialog = this
        binding.lifecycleOwner = this

        return binding.root
    }

    fun confirm() {
        dismissDialog()
        // This runs after dismissing; with a null listener, confirm only dismisses.
        listener?.onConfirmInvalidEmailDialog()
    }

    override fun allowDialogCancel(): Boolean {
        return false
    }

    override fun wrapDialogHeight(): Boolean {
        return true
    }

    override fun onDestroy() {
        dialogVisible = false
        // The listener lives in the companion object, not in the instance. Keeping it during a
        // configuration change lets the recreated dialog still report confirm, and any other
        // destroy drops it.
        if (activity?.isChangingConfigurations != true) {
            listener = null
        }
        super.onDestroy()
    }

    companion object {
        var dialogVisible: Boolean = false
        private var listener: InvalidEmailsEnteredDialogListener? = null

        /**
         * Each call replaces the shared listener, and calling it with no argument sets it to null.
         */
        fun newInstance(listener_: InvalidEmailsEnteredDialogListener? = null) =
            InvalidEmailsEnteredDialog().also { listener = listener_ }
    }
}
