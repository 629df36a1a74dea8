/*
 * Shows the shopping lists from its view model in a recycler view and offers a button to create a
 * new list. newInstance stores the advert, the context and the previous tag in fields.
 * onCreateDialogContentView inflates the binding and passes those values to the view model's init.
 * onViewCreated then attaches the adapter to shoppingListsItems and sets up the click listener and
 * the observers. The create button only calls the view model; when createNewListListener emits,
 * the dialog dismisses itself and pushes CreateShoppingListFragment.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.app.framework.MTBaseDialogFragment
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapter
import dk.evnelia.symero.app.pages.shoppinglists.create.ui.CreateShoppingListFragment
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.viewmodel.AddAdvertToListDialogViewModel
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.viewmodel.AddAdvertToListDialogViewModel.FromContext
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.databinding.FragmentDialogAddAdvertToShoppinglistBinding
import dk.evnelia.symero.util.observe
import dk.evnelia.symero.util.toggleVisibility

@AndroidEntryPoint
class AddAdvertToListDialog : Hilt_AddAdvertToListDialog() {

    companion object {

        /**
         * These values are held in fields, not in arguments. A dialog the system recreates has
         * none of them set and leaves its view model as it was.
         */
        fun newInstance(advert: AdvertBaseModel,
                        fromContext: FromContext,
                        previousFragmentTag: String? = null
        ): AddAdvertToListDialog {
            val fragment = AddAdvertToListDialog()
            fragment.advert = advert
            fragment.fromContext = fromContext
            fragment.previousFragmentTag = previousFragmentTag
            return fragment
        }
    }

    private val viewModel: AddAdvertToListDialogViewModel by viewModels()
    /**
     * Set in onCreateDialogContentView; onViewCreated and every observer read it, so they depend
     * on that call coming first.
     */
    private lateinit var binding: FragmentDialogAddAdvertToShoppinglistBinding
    private lateinit var advert: AdvertBaseModel
    private var previousFragmentTag: String? = null
    private lateinit var fromContext: FromContext
    override fun onCreateDialogContentView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogAddAdvertToShoppinglistBinding.inflate(layoutInflater)
        // newInstance sets advert, previousFragmentTag and fromContext together. Checking advert
        // therefore also keeps the lateinit fromContext from being read while unset, and a dialog
        // built without newInstance skips init.
        if (::advert.isInitialized) viewModel.init(advert,previousFragmentTag,fromContext)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = BaseAdapter(binding.addAdvertsToListRecyclerView, this)
        // Tying the data to viewLifecycleOwner stops list updates once the dialog's view is
        // destroyed.
        adapter.setObservableData(viewLifecycleOwner, viewModel.shoppingListsItems)
        binding.addAdvertsToListRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.addAdvertsToListRecyclerView.setHasFixedSize(true)
        setupBinding()
        setupObservers()
    }

    override fun wrapDialogHeight() = true

    private fun setupObservers() {
        observe(this, viewModel.createNewListListener) {
            dismissDialog()
            pushMTFragment(
                CreateShoppingListFragment.newInstance(
                    fragmentTag
                )
            )
        }
        observe(this, viewModel.hasShoppingLists) {
            // toggleVisibility receives the negated hasShoppingLists value.
            binding.divider.toggleVisibility(!it)
        }
        observe(this, viewModel.title) {
            binding.title.setText(it)
        }
    }

    private fun setupBinding() {
        binding.shoppinglistsCreate.setOnClickListener {
            // Navigation does not happen here; it waits for the view model to emit on
            // createNewListListener.
            viewModel.createNewShoppingList()
        }
    }

    override fun getDialogSize() = MTBaseDialogFragment.DialogSize.MEDIUM
}
