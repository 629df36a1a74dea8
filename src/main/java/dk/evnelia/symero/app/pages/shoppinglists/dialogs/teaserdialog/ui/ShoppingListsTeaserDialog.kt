/*
 * Shows a dialog that offers a logged-out user two paths from the shopping lists page: create a
 * profile or log in. It inflates its data-binding layout, hands the view model to it, and observes
 * the view model's two events. Each event closes the dialog and then opens the chosen screen.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import dk.evnelia.symero.app.pages.create_profile.CreateUserFragment
import dk.evnelia.symero.app.pages.mvp.profile.login.view.LoginFragment
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel.ShoppingListsTeaserDialogViewModel
import dk.evnelia.symero.databinding.FragmentDialogShoppinglistsTeaserBinding
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class ShoppingListsTeaserDialog : Hilt_ShoppingListsTeaserDialog() {

    private lateinit var binding: FragmentDialogShoppinglistsTeaserBinding

    private val viewModel by viewModels<ShoppingListsTeaserDialogViewModel>()

    /**
     * Returning true sizes the dialog to its content instead of a fixed height.
     */
    override fun wrapDialogHeight(): Boolean {
        return true
    }

    override fun onCreateDialogContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and ignores the container, so the root
        // is not attached here.
        binding = FragmentDialogShoppinglistsTeaserBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting the lifecycle owner lets the layout's bound values update while this dialog is
        // active.
        binding.lifecycleOwner = this
        binding.shoppingListsTeaserDialogViewModel = viewModel

        // Both handlers dismiss the dialog before pushing the next screen.
        observe(viewModel.createProfileObservable) {
            dismissDialog()
            pushFragment(CreateUserFragment.newInstance())
        }

        observe(viewModel.loginObservable) {
            dismissDialog()
            pushMTFragment(LoginFragment())
        }
    }
}
