/*
 * Shows a dialog about a given email that declines cancelling and wraps its height. newInstance
 * builds it only for a non-null, valid email while no other instance is alive. The email is pushed
 * into the view model when the content view is built, and the dialog dismisses itself when the
 * view model reports a login or a skip.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel.LoggedOutDialogViewModel
import dk.evnelia.symero.databinding.FragmentDialogLoggedOutBinding
import dk.evnelia.symero.util.ValidationUtil
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class LoggedOutDialog : Hilt_LoggedOutDialog() {
    private val viewModel: LoggedOutDialogViewModel by viewModels()
    private lateinit var binding: FragmentDialogLoggedOutBinding
    /**
     * Set only by newInstance; when null, the view model gets no email or description.
     */
    private var email: String? = null

    override fun wrapDialogHeight(): Boolean = true

    override fun allowDialogCancel(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isAlive = true
    }

    override fun onCreateDialogContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        email?.let {
            viewModel.setEmail(it)
            // The description string resource is formatted with the email.
            viewModel.setDescription(getString(R.string.dialog_loggedout_description, it))
        }

        return FragmentDialogLoggedOutBinding.inflate(inflater).apply {
            binding = this
            loggedOutDialogViewModel = viewModel
            // Lets the binding's expressions follow this fragment's lifecycle.
            lifecycleOwner = this@LoggedOutDialog
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Login and skip both end the dialog the same way.
        observe(viewModel.loggedInListener) { dismissDialog() }
        observe(viewModel.loginSkipListener) { dismissDialog() }
    }

    override fun onDestroy() {
        // Cleared so newInstance can create a dialog again.
        isAlive = false
        super.onDestroy()
    }

    companion object {
        // True while an instance exists, so newInstance won't create a second one
        var isAlive = false

        fun newInstance(email: String?): LoggedOutDialog? {
            // While one dialog is alive, even a valid email yields null, so callers must handle
            // null.
            return if (email != null && !isAlive && ValidationUtil.isValidEmail(email)) {
                LoggedOutDialog().apply {
                    this.email = email
                }
            } else null
        }
    }
}
