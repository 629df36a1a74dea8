/*
 * Shows a summary of an offer agent being created or edited, with one section each for category,
 * brands, max price, customers and notifications. Tapping a section asks the shared
 * EditOfferAgentViewModel to open its editor. The save and delete buttons send requests through
 * OfferAgentEditOverviewViewModel, whose results come back as events on eventsLiveData. Section
 * values are drawn only after the chosen customers arrive: a data holder emission or change
 * requests customers, and the OnReceiveChosenCustomers event fills all five sections. The shared
 * isHandlingOfferAgentInProgress flag is set before each save or delete and cleared by every
 * result handler.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.overview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTFragment
import dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentViewModel
import dk.evnelia.symero.app.pages.offeragent.edit.OfferAgentDataHolder
import dk.evnelia.symero.app.pages.offeragent.edit.OfferAgentDataHolder.OfferAgentContext.CreateNew
import dk.evnelia.symero.app.pages.offeragent.edit.OfferAgentDataHolder.OfferAgentContext.EditExisting
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.app.pages.offeragent.model.Schedule
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.api.models.Brand
import dk.evnelia.symero.databinding.FragmentOfferAgentEditBinding
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.observe

/**
 * Implements OfferAgentDataChangeListener so the shared data holder can tell this screen when the
 * agent's data changes.
 */
@AndroidEntryPoint
class OfferAgentEditOverviewFragment : Hilt_OfferAgentEditOverviewFragment(), OfferAgentDataHolder.OfferAgentDataChangeListener {

    companion object {
        /**
         * Takes no arguments, because all state comes from the parent-scoped view model.
         */
        fun newInstance(): OfferAgentEditOverviewFragment {
            return OfferAgentEditOverviewFragment()
        }
    }

    // Shared with the parent edit fragment tagged "EDIT_OFFER_AGENT"
    private val viewModel: EditOfferAgentViewModel by viewModels(ownerProducer = { getParentWithTag(this, "EDIT_OFFER_AGENT")!! })
    /**
     * Scoped to this fragment, unlike viewModel, so its request events are not seen by the parent
     * or sibling pages.
     */
    private val editOverviewViewModel: OfferAgentEditOverviewViewModel by viewModels()
    /**
     * Assigned in onCreateView. Touching it before then throws, because it is lateinit.
     */
    lateinit var binding: FragmentOfferAgentEditBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = FragmentOfferAgentEditBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Section titles are set before the observers start, so values filled in by the first
        // events appear under their titles.
        setupBinding()
        setupObservers()
    }

    private fun setupObservers() {

        // Maps each result event from the overview view model to one handler.
        observe(editOverviewViewModel.eventsLiveData) { event ->
            when (event) {
                is OfferAgentEditOverviewViewModel.Event.OnOfferAgentCreated -> onOfferAgentCreated()
                is OfferAgentEditOverviewViewModel.Event.OnOfferAgentCreateFailed -> onOfferAgentCreateFailed()
                is OfferAgentEditOverviewViewModel.Event.OnOfferAgentDeleted -> onOfferAgentDeleted()
                is OfferAgentEditOverviewViewModel.Event.OnOfferAgentDeleteFailed -> onOfferAgentDeleteFailed()
                is OfferAgentEditOverviewViewModel.Event.OnOfferAgentUpdated -> onOfferAgentUpdated()
                is OfferAgentEditOverviewViewModel.Event.OnOfferAgentUpdateFailed -> onOfferAgentUpdateFailed()
                is OfferAgentEditOverviewViewModel.Event.OnReceiveChosenCustomers -> onReceiveChosenCustomers(event.customers)
            }
        }

        // Runs on each data holder emission: it asks for the chosen customers again, registers
        // this fragment as the change listener, and rewires both buttons. The click lambdas
        // capture this dataHolder, so clicks act on the most recently emitted holder.
        observe(viewModel.dataHolderLiveData) { dataHolder ->
            editOverviewViewModel.requestChosenCustomers(dataHolder.offerAgent.customers)
            dataHolder.setOfferAgentDataChangeListener(this)

            // When editing an existing agent, the create button is relabelled as save and the
            // delete button is shown. In any other context, delete is hidden.
            if (viewModel.offerAgentContext == EditExisting) {
                binding.offerAgentEditCreateButton.text = getString(R.string.pages_offeragent_save_short)
                binding.offerAgentEditDeleteButton.setVisibility(View.VISIBLE)
            } else {
                binding.offerAgentEditDeleteButton.setVisibility(View.GONE)
            }

            // The create/save button is visible in every context.
            binding.offerAgentEditCreateButton.setVisibility(View.VISIBLE)
            binding.offerAgentEditCreateButton.setOnClickListener {
                val offerAgent = dataHolder.offerAgent

                // The flag and the progress overlay go up before the request is sent. Each create
                // or update result handler clears the flag again.
                viewModel.isHandlingOfferAgentInProgress = true
                binding.offerAgentEditProgress.apply {
                    setProgressText(getString(R.string.pages_offeragent_progress_saving))
                    toggle(true)
                }

                // CreateNew sends a create request and EditExisting sends an update. The matching
                // Created or Updated event then closes this screen.
                if (viewModel.offerAgentContext == CreateNew) {
                    editOverviewViewModel.createOfferAgent(offerAgent)

                } else if (viewModel.offerAgentContext == EditExisting) {
                    editOverviewViewModel.updateOfferAgent(offerAgent)
                }
            }

            binding.offerAgentEditDeleteButton.setOnClickListener {
                // The delete result events reach onOfferAgentDeleted or onOfferAgentDeleteFailed,
                // and both clear this flag.
                viewModel.isHandlingOfferAgentInProgress = true
                binding.offerAgentEditProgress.apply {
                    setProgressText(getString(R.string.pages_offeragent_progress_removing))
                    toggle(true)
                }

                val offerAgent = dataHolder.offerAgent
                editOverviewViewModel.deleteOfferAgent(offerAgent)
            }
        }

        // Section touch listeners are attached only when isLoading emits false. Until then,
        // tapping a section opens nothing.
        observe(viewModel.isLoading) { isLoading ->
            if (!isLoading) {
                binding.offerAgentEditSectionCategory.setCustomTouchListener(object : ViewService.CustomOnTouchListener {
                    override fun onTouchRelease(view: View) {
                        // In split screen, the tapped section is highlighted by clearing every
                        // section and then marking this one active. Outside split screen, no
                        // section is highlighted.
                        if (splitScreenEnabled()) {
                            deactivateAllSections()
                            binding.offerAgentEditSectionCategory.isActive = true
                        }
                        openEditCategorySelectScreen()
                    }
                })
                binding.offerAgentEditSectionPrice.setCustomTouchListener(object : ViewService.CustomOnTouchListener {
                    override fun onTouchRelease(view: View) {
                        if (splitScreenEnabled()) {
                            deactivateAllSections()
                            binding.offerAgentEditSectionPrice.isActive = true
                        }
                        openEditMaxPriceScreen()
                    }
                })
                binding.offerAgentEditSectionBrands.setCustomTouchListener(object : ViewService.CustomOnTouchListener {
                    override fun onTouchRelease(view: View) {
                        if (splitScreenEnabled()) {
                            deactivateAllSections()
                            binding.offerAgentEditSectionBrands.isActive = true
                        }
                        openEditBrandsSelectScreen()
                    }
                })
                binding.offerAgentEditSectionCustomers.setCustomTouchListener(object : ViewService.CustomOnTouchListener {
                    override fun onTouchRelease(view: View) {
                        if (splitScreenEnabled()) {
                            deactivateAllSections()
                            binding.offerAgentEditSectionCustomers.isActive = true
                        }
                        openEditCustomersSelectScreen()
                    }
                })
                binding.offerAgentEditSectionNotifications.setCustomTouchListener(object : ViewService.CustomOnTouchListener {
                    override fun onTouchRelease(view: View) {
                        if (splitScreenEnabled()) {
                            deactivateAllSections()
                            binding.offerAgentEditSectionNotifications.isActive = true
                        }
                        openEditNotificationsScreen()
                    }
                })
            }
        }
    }

    private fun setupBinding() {
        binding.offerAgentEditSectionCategory.title = getString(R.string.pages_offeragent_edit_category)
        binding.offerAgentEditSectionBrands.title = getString(R.string.pages_offeragent_edit_property_brand_plural)
        binding.offerAgentEditSectionPrice.title = getString(R.string.pages_offeragent_edit_max_price)
        binding.offerAgentEditSectionCustomers.title = getString(R.string.pages_offeragent_edit_customers)
        binding.offerAgentEditSectionNotifications.title = getString(R.string.pages_offeragent_edit_notification)
        // Notifications is the last section, so its separator is turned off.
        binding.offerAgentEditSectionNotifications.enableSeperator(false)
    }

    /**
     * Records a page view every time the fragment is shown, not only when it is created.
     */
    override fun onShowFragment() {
        super.onShowFragment()
        //track page view
        TrackingService.getInstance().trackAppCenterPage(AppCenterTrackingService.Page.PAGE_OFFERAGENT_EDIT, null)
    }

    /**
     * Returns "" when the schedule is null or the fragment has no context. Otherwise it returns
     * the localized label found at schedule.typeResId.
     */
    private fun getNotificationsValue(schedule: Schedule?): String {
        var scheduleValue = ""
        context?.let {
            if (schedule != null) {
                scheduleValue = it.getString(schedule.typeResId)
            }
        }
        return scheduleValue
    }

    /**
     * Returns "" when the fragment is not added, because getString would fail without a host. A
     * null list also gives "". An empty list means all brands and uses the "all" string. Otherwise
     * the names are joined, for example [A, B, C] gives "A, B, C", with no comma after the last
     * one.
     */
    private fun getBrandsValue(brands: List<Brand>? = ArrayList()): String {
        if (!isAdded) {
            return ""
        }
        var brandsValue = ""
        if (brands != null) {
            if (brands.isEmpty()) {
                brandsValue = getString(R.string.pages_offeragent_edit_brand_item_all)
            } else {
                brands.forEachIndexed { index, brand ->
                    brandsValue += brand.name + (if (index < brands.lastIndex) ", " else "")
                }
            }
        }
        return brandsValue
    }

    /**
     * Follows the same rules as getBrandsValue. A null list gives "", an empty list gives the "all
     * customers" string, and [X, Y] gives "X, Y".
     */
    private fun getCustomersValue(customers: List<Customer>? = ArrayList()): String {
        if (!isAdded) {
            return ""
        }
        var customersValue = ""
        if (customers != null) {
            if (customers.isEmpty()) {
                customersValue = getString(R.string.pages_offeragent_edit_customers_all)
            } else {
                customers.forEachIndexed { index, customer ->
                    customersValue += customer.name + (if (index < customers.lastIndex) ", " else "")
                }
            }
        }

        return customersValue
    }

    /**
     * Fills all five sections. Customers come from the resolved list in the event, while the other
     * four values are read from viewModel.offerAgent. A missing category shows "", and a missing
     * price is passed as 0F along with "-".
     */
    private fun onReceiveChosenCustomers(chosenCustomers: List<Customer>?) {
        binding.offerAgentEditSectionCustomers.value = getCustomersValue(chosenCustomers)
        binding.offerAgentEditSectionCategory.value = viewModel.offerAgent.offerAgentCategory?.name ?: ""
        binding.offerAgentEditSectionBrands.value = getBrandsValue(viewModel.offerAgent.brands)
        binding.offerAgentEditSectionPrice.setPrice(viewModel.offerAgent.price ?: 0F, "-")
        binding.offerAgentEditSectionNotifications.value = getNotificationsValue(viewModel.offerAgent.schedule)
    }

    /**
     * Called by the data holder after a change. It clears the flag, hides the progress overlay and
     * asks for the customers again, which redraws every section through OnReceiveChosenCustomers.
     */
    override fun onOfferAgentDataChanged(offerAgent: OfferAgent) {
        viewModel.isHandlingOfferAgentInProgress = false
        binding.offerAgentEditProgress.toggle(false)
        editOverviewViewModel.requestChosenCustomers(offerAgent.customers)
    }

    /**
     * On success, only the flag is cleared before the toast and pop. The progress overlay is not
     * hidden, because this fragment leaves the stack.
     */
    private fun onOfferAgentCreated() {
        viewModel.isHandlingOfferAgentInProgress = false
        Toast.makeText(context, getString(R.string.pages_offeragent_created), Toast.LENGTH_SHORT).show()
        doGoBack()
    }

    /**
     * On failure, the progress overlay is hidden and the flag cleared, so the user stays on this
     * screen with their edits. No message is shown here.
     */
    private fun onOfferAgentCreateFailed() {
        binding.offerAgentEditProgress.toggle(false)
        viewModel.isHandlingOfferAgentInProgress = false
    }

    private fun onOfferAgentUpdateFailed() {
        binding.offerAgentEditProgress.toggle(false)
        viewModel.isHandlingOfferAgentInProgress = false
    }

    /**
     * After a delete, the stack is popped back to its root fragment rather than by one level.
     */
    private fun onOfferAgentDeleted() {
        Toast.makeText(context, getString(R.string.pages_offeragent_deleted), Toast.LENGTH_SHORT).show()
        viewModel.isHandlingOfferAgentInProgress = false
        popBackToRootFragment()
    }

    /**
     * Mirrors the other failure handlers: progress hidden, flag cleared, screen kept.
     */
    private fun onOfferAgentDeleteFailed() {
        binding.offerAgentEditProgress.toggle(false)
        viewModel.isHandlingOfferAgentInProgress = false
    }

    /**
     * Follows the same success path as onOfferAgentCreated, with its own toast text.
     */
    private fun onOfferAgentUpdated() {
        viewModel.isHandlingOfferAgentInProgress = false
        Toast.makeText(context, getString(R.string.pages_offeragent_updated), Toast.LENGTH_SHORT).show()
        doGoBack()
    }

    /**
     * Each open method only forwards to the shared view model, which decides how the editor is
     * shown.
     */
    private fun openEditCategorySelectScreen() {
        viewModel.showEditCategory()
    }

    private fun openEditBrandsSelectScreen() {
        viewModel.showEditBrands()
    }

    private fun openEditMaxPriceScreen() {
        viewModel.showEditMaxPrice()
    }

    private fun openEditCustomersSelectScreen() {
        viewModel.showEditCustomers()
    }

    private fun openEditNotificationsScreen() {
        viewModel.showEditNotifications()
    }

    /**
     * Removes only this fragment from the stack.
     */
    private fun doGoBack() {
        popFragment()
    }

    /**
     * CreateNew gets the create title, and any other context falls through to the edit title.
     */
    override val toolbarTitle: String get() {
        return if (viewModel.offerAgentContext == CreateNew) {
            getString(R.string.pages_offeragent_create_title)
        } else getString(R.string.pages_offeragent_edit)
    }

    /**
     * Clears the highlight on all five sections before a single one is marked active.
     */
    private fun deactivateAllSections() {
        binding.offerAgentEditSectionCategory.isActive = false
        binding.offerAgentEditSectionBrands.isActive = false
        binding.offerAgentEditSectionPrice.isActive = false
        binding.offerAgentEditSectionCustomers.isActive = false
        binding.offerAgentEditSectionNotifications.isActive = false
    }
}
