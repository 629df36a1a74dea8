/*
 * Shows the signed-in user's offer agents in a vertical list, plus a logged-out view and a
 * notification-permission banner. When the view is created, the buttons are wired and the adapter
 * is built before init() syncs and requests agents. init() then observes view-model LiveData that
 * feeds the adapter and the banner. A collector on the authentication token toggles the logged-out
 * view and requests agents again whenever a token is present. Adapter callbacks and the create
 * button's touch release push other screens or delegate to the view model.
 */
package dk.evnelia.symero.app.pages.offeragent.overview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ApplicationScope
import dk.evnelia.symero.app.pages.create_profile.CreateUserFragment
import dk.evnelia.symero.app.pages.mvp.profile.login.view.LoginFragment
import dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentFlowFragment
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.app.pages.offeragent.overview.adapter.OfferAgentsAdapter
import dk.evnelia.symero.app.pages.offeragent.results.OfferAgentResultsFragment
import dk.evnelia.symero.app.pages.offeragent.viewmodel.OfferAgentsViewModel
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow
import dk.evnelia.symero.data.app.AppInfo
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import dk.evnelia.symero.databinding.OfferagentListFragmentBinding
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.PermissionManager
import dk.evnelia.symero.util.observe

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OfferAgentOverviewFragment : Hilt_OfferAgentOverviewFragment(), OfferAgentsAdapter.OfferAgentSelectListener, ViewService.CustomOnTouchListener {

    private lateinit var mAdapter: OfferAgentsAdapter

    private var _binding: OfferagentListFragmentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so callbacks that may outlive the
     * view read _binding instead.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: OfferAgentsViewModel

    @Inject
    lateinit var offerAgentRepository: OfferAgentRepository

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    @ApplicationScope
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var authenticationTokenStateFlow: AuthenticationTokenStateFlow

    @Inject
    lateinit var featureFlagService: FeatureFlagService

    @Inject
    lateinit var appInfo: AppInfo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = OfferagentListFragmentBinding.inflate(layoutInflater)
        // Asked anew: the tab reuses this fragment, whose view models are cleared when it leaves.
        viewModel = ViewModelProvider(this).get(OfferAgentsViewModel::class.java)
        // Gives the layout the view's lifecycle, so bound observable values stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.isOfferAgentsEmpty = viewModel.isOfferAgentsEmpty
        binding.isLoggedIn = viewModel.isLoggedIn
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.offeragentsOverviewCreateProfileButton.setOnClickListener {
            pushFragment(CreateUserFragment.newInstance())
        }

        binding.requestNotificationPermissionButton.setOnClickListener {
            permissionManager.requestNotificationPermission(requireActivity())
        }

        binding.offeragentsOverviewLogInButton.setOnClickListener {
            pushMTFragment(LoginFragment())
        }

        // Touches on the create button are routed through ViewService, and a release arrives in
        // onTouchRelease.
        ViewService.getInstance().setOnTouchListener(binding.createOfferAgentButton, this)

        // Must precede init(): its observers call onReceiveOfferAgents, which uses the lateinit
        // mAdapter and would throw if LiveData already held a value.
        initAdapter()

        init()

        // Collection runs in the view's lifecycle scope, so it is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            authenticationTokenStateFlow.authenticationToken.collect { authToken ->
                binding.notLoggedInView.visibility = if (authToken != null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // The request runs on the application scope and can start after the view is gone,
                // so the _binding check skips it then; a null token only shows the logged-out
                // view.
                appScope.launch(Dispatchers.Main) {
                    if (authToken != null && _binding != null) {
                        viewModel.requestOfferAgents()
                    }
                }
            }
        }
    }

    /**
     * The only call here passes nothing, so initial is false on every view creation.
     */
    private fun init(initial: Boolean = false) {
        viewModel.syncOfferAgents(initial)

        if (viewModel.isLoggedIn()) {
            viewModel.requestOfferAgents()
        }

        // Each emitted list replaces the adapter's data wholesale.
        observe(this, viewModel.offerAgentsLiveData) {
            onReceiveOfferAgents(it)
        }

        // The banner shows only when a schedule exists and permission is missing; for example,
        // true with permission granted gives GONE.
        observe(this, viewModel.hasScheduleLiveData) {
            binding.notificationPermissionLayout.visibility =
                if (it && !permissionManager.hasNotificationsPermission()) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume because the permission can change outside the app, for
        // example through the system dialog opened by the request button; a null schedule value
        // counts as no schedule.
        binding.notificationPermissionLayout.visibility = if (viewModel.hasScheduleLiveData.value != true
            || permissionManager.hasNotificationsPermission()) View.GONE else View.VISIBLE
    }

    override fun onShowFragment() {
        super.onShowFragment()
        TrackingService.getInstance().onViewOfferagentsOverview()
    }

    override fun isRootFragment(): Boolean {
        return true
    }

    override fun onDestroyView() {
        // Cleared before super so code running during teardown sees no binding.
        _binding = null
        super.onDestroyView()
    }

    private fun onReceiveOfferAgents(offerAgents: List<OfferAgent>) {
        // Drops lists that arrive after the fragment is detached from its activity.
        if (!isAdded) {
            return
        }
        mAdapter.setData(offerAgents)
    }

    private fun initAdapter() {
        mAdapter = OfferAgentsAdapter(this)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(context,
            LinearLayoutManager.VERTICAL)
        // With no context or no drawable, the decoration keeps its default divider.
        val dividerDrawable = context?.let {
             ContextCompat.getDrawable(it, R.drawable.divider_default)
        }
        if (dividerDrawable != null) dividerItemDecoration.setDrawable(dividerDrawable)

        binding.offeragentsListRecyclerview.addItemDecoration(dividerItemDecoration)
        binding.offeragentsListRecyclerview.layoutManager = layoutManager
        binding.offeragentsListRecyclerview.adapter = mAdapter
    }

    override fun onTouchRelease(v: View) {
        // Compared with the current binding's button; after onDestroyView _binding is null, so no
        // release matches.
        if (v == this._binding?.createOfferAgentButton) {
            pushMTFragment(EditOfferAgentFlowFragment.newInstanceStartCategory(fragmentTag))
        }
    }

    override fun onOfferAgentSelected(offerAgent: OfferAgent) {
        viewModel.registerOfferAgentAsRead(offerAgent)
        TrackingService.getInstance().offerAgentClicked()
        // The agent is marked read and the click tracked even when it has no self link, but the
        // results screen opens only when the href exists.
        offerAgent.links?.self?.href?.let {
            pushMTFragment(OfferAgentResultsFragment.getInstance(offerAgent, it, fragmentTag))
        }
    }

    override fun editOfferAgent(offerAgent: OfferAgent) {
        CloudServiceHelperV2.getInstance().logEditOfferAgent(offerAgent.id)
        pushMTFragment(EditOfferAgentFlowFragment.newInstanceFromOfferAgent(offerAgent, fragmentTag))
    }

    override fun deleteOfferAgent(offerAgent: OfferAgent) {
        viewModel.deleteOfferAgent(offerAgent)
    }

    /**
     * Passed to every pushed screen so they can refer back to the parent fragment.
     */
    override val fragmentTag: String get() = getParentFragmentTag()

    override fun screenEnter(): Int = R.anim.fade_in

    override fun screenExit(): Int = R.anim.fade_out

    /**
     * A new config is built on each read, so it picks up the current localized title.
     */
    override val toolBarConfig: ToolbarConfig get() = ToolbarConfig(toolbarTitle)

    override val toolbarTitle: String get() = getString(R.string.pages_offeragent_title)
}
