/*
 * Hosts the app's bottom-navigation shell: five root tabs, a toolbar and one fragment container,
 * with every push and pop going through MTFragmentNavigationService. Tab index 0 to 4 is the
 * shared key across menuItems, fragments and the two item-id mapping functions, so all four must
 * stay in the same order. After each navigation call, toggleBottomNavigationIfNeeded hides or
 * shows the bar based on the fragment now on top. onCreate sends the user to the splash first when
 * it has not been shown; otherwise it wires up bindings, connectivity, the badge, in-app updates
 * and the view-model flows. Deep links run through DeeplinkHandler, whose listener maps each route
 * to selectTab or a push.
 */
package dk.evnelia.symero.app.pages

import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager.OnBackStackChangedListener
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTFragment
import dk.evnelia.symero.app.navigation.MTFragmentNavigationService
import dk.evnelia.symero.app.navigation.menu.HasTogglableBottomNavigation
import dk.evnelia.symero.app.navigation.menu.MTMenuItem
import dk.evnelia.symero.app.navigation.viewmodel.MainActivityViewModel
import dk.evnelia.symero.app.pages.aviou.AviouFragment
import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerCatalogsFeedFragmentNew
import dk.evnelia.symero.app.pages.customers.ui.CustomersFragment
import dk.evnelia.symero.app.pages.favorites.view.FavoritesFragment
import dk.evnelia.symero.app.pages.general.dialogs.MessageDialogFragment
import dk.evnelia.symero.app.pages.mvp.profile.changepassword.view.ChangePasswordFragment
import dk.evnelia.symero.app.pages.mvp.profile.edit.EditProfileFragment
import dk.evnelia.symero.app.pages.mvp.profile.location.LocationSettingsFragment
import dk.evnelia.symero.app.pages.mvp.profile.login.view.LoginFragment
import dk.evnelia.symero.app.pages.onboarding.OnboardingFlowFragment
import dk.evnelia.symero.app.pages.profile.ui.ProfileFragment
import dk.evnelia.symero.app.pages.searchresults.ui.SearchResultsFragment
import dk.evnelia.symero.app.views.helper.EmojiHelper
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerUIWrapper
import dk.evnelia.symero.app.views.toolbar.MTToolbar
import dk.evnelia.symero.commons.OnBackPressedListener
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.commons.isInternetAvailable
import dk.evnelia.symero.databinding.LayoutActivityBottomNavigationBinding
import dk.evnelia.symero.deeplink.DeeplinkHandler
import dk.evnelia.symero.extensions.navigationBarHeight
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.network.ConnectivityLiveData
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.splash.SplashActivity
import dk.evnelia.symero.util.AppSessionStateManager
import dk.evnelia.symero.util.DialogUtil
import dk.evnelia.symero.util.observe
import dk.symero.cloudlogger.log.v2.DoInteract
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), DeeplinkHandler.DeeplinkHandlerActivationListener {

    /**
     * Assigned only after the splash check passes, so badge, toolbar and toggle code must not run
     * on an instance that finished early in onCreate.
     */
    private lateinit var binding: LayoutActivityBottomNavigationBinding
    /**
     * Activity-scoped through viewModels(), so activeMenuItem and the lazily built fragments it
     * hands out survive a configuration change.
     */
    internal val viewModel: MainActivityViewModel by viewModels()
    private val newHeroBannerCarouselViewModel: NewHeroBannerCarouselViewModel by viewModels()
    /**
     * Created once in initFragmentNavigationService and bound to the container from the layout;
     * every push, pop and top-fragment query goes through it.
     */
    private lateinit var fragmentNavigationService: MTFragmentNavigationService
    /**
     * Stays null when in-app updates are disabled or the user rejected an update, which is why
     * every caller uses a safe call.
     */
    private var inAppUpdate: InAppUpdate? = null
    /**
     * Keyed by tab index 0 to 4, the same order used by fragments and the item-id mapping
     * functions.
     */
    private var menuItems: HashMap<Int, MTMenuItem>? = null

    @Inject
    lateinit var appSessionStateManager: AppSessionStateManager

    /**
     * Root fragments fade in and out, while pushed fragments slide horizontally; pop animations
     * reverse the slide direction.
     */
    override var defaultDialogAnimationTheme: Int = R.style.dialogfragment_anim_theme
    override var defaultRootFragmentEnter: Int = R.anim.fade_in
    override var defaultRootFragmentExit: Int = R.anim.fade_out
    override var defaultRootFragmentPopEnter: Int = R.anim.fade_in
    override var defaultRootFragmentPopExit: Int = R.anim.fade_out
    override var defaultFragmentEnter: Int = R.anim.slide_in_from_right
    override var defaultFragmentExit: Int = R.anim.slide_out_to_left
    override var defaultFragmentPopEnter: Int = R.anim.slide_in_from_left
    override var defaultFragmentPopExit: Int = R.anim.slide_out_to_right
    override val splitScreenEnter: Int = R.anim.fade_in
    override val splitScreenExit: Int = R.anim.fade_out

    private val prefs = FKApplication.getInstance().preferenceManager
    /**
     * A negative value turns in-app updates off: every in-app update path checks for >= 0. For
     * example, if the flag has no value, it falls back to -1 and no InAppUpdate is created.
     */
    private var inAppUpdateFlexibleDays: Int = DEFAULT_IN_APP_UPDATE_FLEXIBLE_DAYS

    /**
     * Built on first access, so the carousel view model delegate is only resolved once the
     * activity can provide it.
     */
    val newHeroBannerUIWrapper by lazy {
        NewHeroBannerUIWrapper(newHeroBannerCarouselViewModel)
    }

    /**
     * Position in this list is the tab index. Each fragment is created once, on first access, and
     * the same instance is reused whenever its tab is selected. onBackPressed compares against the
     * instance at index 0 to decide when back should finish the app.
     */
    private val fragments: ArrayList<MTFragment> by lazy {
        arrayListOf(
            CustomersFragment(),
            viewModel.fragmentSelectionHandler.getShoppingListsFragment(),
            viewModel.fragmentSelectionHandler.getOfferAgentsFragment(),
            ProfileFragment(),
            viewModel.nejTakPlusFragment
        )
    }

    /**
     * Does nothing unless the connection-lost feature flag is on. While offline it pushes one
     * dialog and keeps it; a further offline report while that dialog is visible pushes no second
     * copy. When the connection returns, the visible dialog is dismissed.
     */
    private fun checkIfNoNetworkShouldBeShown(isConnected: Boolean) {
        if (viewModel.featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_CONNECTION_LOST_DIALOG_ENABLED)) {
            if (!isConnected && !networkFragment.isVisible()) {
                val title = getString(R.string.lost_connection_dialog_title)
                val content = getString(R.string.lost_connection_dialog_text)
                // Keeps the instance that was actually shown, so the later isVisible and
                // dismissDialog calls act on the same dialog.
                networkFragment =
                    fragmentNavigationService.pushMTFragment(
                        MessageDialogFragment.getInstance(title, content, emoji = EmojiHelper.Companion.Emoji.SAD)
                    ) as MessageDialogFragment
            } else if (isConnected && networkFragment.isVisible()) {
                networkFragment.dismissDialog()
            }
        }
    }

    /**
     * Starts as an instance that was never shown, so isVisible is false for the first offline
     * report and the first dialog gets pushed.
     */
    private var networkFragment: MessageDialogFragment = MessageDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the splash check, because onDestroy also checks this value, and onDestroy
        // still runs when this instance finishes early.
        inAppUpdateFlexibleDays = viewModel.featureFlagService.getFeatureFlagValue(
            FeatureFlagService.FeatureFlag.FF_IN_APP_UPDATE_FLEXIBLE_DAYS,
            DEFAULT_IN_APP_UPDATE_FLEXIBLE_DAYS
        )
        // Lock the orientation to portrait unless the device has a big screen
        val appInfo = FKApplication.getInstance().appInfo
        if (!appInfo.isBigScreen) {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }

        // onCreate returns right after finish(), so none of the setup below runs for this
        // instance; the link goes to the splash, which hands it to the next MainActivity.
        if (!prefs.getBoolean(prefs.SPLASH_ACTIVITY_SHOWN)) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.data = getIntent().data
            startActivity(intent)
            finish()
            return
        }

        // Menu data is prepared before the layout is bound so the binding can use it; the guard
        // inside makes repeated calls harmless.
        initMenuItems()
        binding =
            DataBindingUtil.setContentView(this, R.layout.layout_activity_bottom_navigation)
        binding.mtNavigationActivity = this
        binding.mtNavigationViewModel = viewModel
        // Applies the menu (menuResId) now rather than on the next frame, so the offer agent
        // badge below finds its menu item.
        binding.executePendingBindings()
        // Clearing the tint list keeps the coloured drawables set per item instead of tinting
        // every icon with one colour.
        binding.fragmentBottomNavigation.itemIconTintList = null

        // After recreation the restored fragment is already on top, so the service skips pushing a
        // root fragment.
        initFragmentNavigationService(binding.bottomNavigationFragmentContainer.id)

        createOfferAgentBadge()

        // Returning true makes the view mark the tapped item as selected; selectTab does the
        // fragment switch and the tracking.
        binding.fragmentBottomNavigation.setOnItemSelectedListener {
            val index = getIndexFromNavigationItemId(it.itemId)

            if (index >= 0) {
                selectTab(index)
                true
            } else {
                false
            }
        }

        // Sets the bar's initial state without animation to match whatever fragment is already on
        // top.
        fragmentNavigationService.getTopFragment()?.let {
            toggleBottomNavigationIfNeeded(it, false)
        }

        val owner = this
        binding.lifecycleOwner = owner
        binding.apply {
            // The observer re-checks availability with isInternetAvailable and acts on that
            // result. Pending reading events are only sent while connected.
            val connectivity = ConnectivityLiveData(this@MainActivity, true, true)
            connectivity.observe(owner) { isConnected ->
                val connected = this@MainActivity.isInternetAvailable()
                checkIfNoNetworkShouldBeShown(connected)
                if (connected) {
                    viewModel.sendPendingReadingEvents()
                }
            }
        }

        // Keeps the offer agent badge in step with the view model's unread count.
        owner.observe(viewModel.unreadOfferAgents) {
            updateOfferAgentBadge(it!!)
        }

        // Deep links are handled only on a fresh creation, not on restore. The data is cleared
        // after reading so later code that reads the intent does not see the same link again.
        if (savedInstanceState == null) {
            val deeplink = intent.data
            intent.data = null
            handleDeepLink(deeplink)
        }

        // InAppUpdates
        prefs.putBoolean(prefs.IS_APP_UPDATE_AVAILABLE, false)

        // Builds an InAppUpdate only when updates are enabled and the user has not rejected one
        // before.
        if (inAppUpdateFlexibleDays >= 0) {
            if (prefs.getBoolean(prefs.IS_APP_UPDATE_REJECTED, false)) {
                // Do nothing
            } else {
                inAppUpdate = InAppUpdate(this, inAppUpdateFlexibleDays, prefs)
            }
        }

        // Pushes the shared terms fragment, then loads the URL into it; the callback passed to
        // loadWebview pops it again.
        viewModel.showTermsAndConditionsFragment = { url ->
            fragmentNavigationService.pushMTFragment(viewModel.termsAndConditionsFragment)
            viewModel.termsAndConditionsFragment.loadWebview(
                url
            ) { popFragment() }
        }
        // Runs in lifecycleScope until the activity is destroyed; GdprTokenCollector receives each
        // authentication token emitted.
        lifecycleScope.launch {
            viewModel.authenticationTokenStateFlow
                .authenticationToken
                .collect(GdprTokenCollector(this@MainActivity))
        }

        // Called after the token collector is started, so consent sending and token updates are
        // both active from creation.
        viewModel.sendConsentsIfNeeded()

        // Navigation requests from the view model arrive here and are carried out by
        // MainActivityNavigationCollector against this activity.
        lifecycleScope.launch {
            viewModel.navigationStateFLow.navigationStateFLow
                .collect(MainActivityNavigationCollector(this@MainActivity))
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // When restored from a saved state, toggle the bottom navigation menu directly
            fragmentNavigationService.getTopFragment()?.let {
                toggleBottomNavigationIfNeeded(it, false)
            }
        }
    }

    /**
     * setIntent makes getIntent return the newest intent. The handler is activated even when the
     * new intent carries no data.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleDeepLink(intent.data)
    }

    /**
     * Registers this activity as the activation listener before activating, so
     * onDeeplinkHandlerReady can install the route listener. A null uri still activates the
     * handler but routes nothing.
     */
    private fun handleDeepLink(uri: Uri?) {
        DeeplinkHandler.getInstance().setDeeplinkHandlerActivationListener(this)
        DeeplinkHandler.getInstance().activateDeeplinkHandler()

        Log.d(TAG, "handleDeepLink: $uri")
        uri?.let {
            DeeplinkHandler.getInstance().handleDeeplink(it)
        }
    }

    /**
     * Results are forwarded only when in-app updates are enabled; InAppUpdate decides which
     * request codes belong to it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (inAppUpdateFlexibleDays >= 0) {
            inAppUpdate?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // The token is renewed on every resume, not only on the first one.
        viewModel.renewAuthenticationToken()

        if (inAppUpdateFlexibleDays >= 0) {
            inAppUpdate?.onResume()
        }

        // The last entry in the manager's list is the most recently added fragment. While
        // onboarding is on top, the navigation bar and toolbar are not forced visible.
        if (supportFragmentManager.fragments.isNotEmpty() && supportFragmentManager.fragments.last() !is OnboardingFlowFragment) {
            lifecycleScope.launch {
                viewModel.navigationBarVisibilityStateFlow.navigationBarVisibilityStateFlow.emit(
                    true
                )
                viewModel.toolBarVisibilityStateFlow.toolBarVisibilityStateFlow.emit(true)
            }
        }

        // Allow the hero banner events to be sent again
        newHeroBannerUIWrapper.resetSentEvents()

        val supportFragmentManager = supportFragmentManager
        // On each back stack change, it reports whether the top fragment is a CustomersFragment to
        // setCustomersFragmentVisibility, inside a coroutine.
        val listener = OnBackStackChangedListener {
            if (supportFragmentManager.fragments.isNotEmpty()) {
                val finalShouldToggle: Boolean =
                    supportFragmentManager.fragments.last() is CustomersFragment

                lifecycleScope.launch {
                    setCustomersFragmentVisibility(finalShouldToggle)
                }
            }
        }
        supportFragmentManager.addOnBackStackChangedListener(listener)
    }

    override fun onDestroy() {
        super.onDestroy()

        if (inAppUpdateFlexibleDays >= 0) {
            inAppUpdate?.onDestroy()
        }
    }

    /**
     * The isInitialized guard keeps one service per activity instance. With an empty container,
     * the root is the fragment for the saved tab, or tab 0 when none was saved; for example, a
     * fresh start pushes the CustomersFragment.
     */
    private fun initFragmentNavigationService(containerId: Int) {
        if (!::fragmentNavigationService.isInitialized) {
            fragmentNavigationService =
                MTFragmentNavigationService(supportFragmentManager, this, containerId)
        }

        // Set default root fragment if no fragment is currently displayed
        if (fragmentNavigationService.getTopFragment() == null) {
            val fragment = fragments[viewModel.activeMenuItem.get() ?: 0]
            fragmentNavigationService.pushMTFragment(fragment)
        }
    }

    /**
     * Titles come from string resources; the two drawables per item are the selected and
     * unselected icon variants.
     */
    private fun initMenuItems() {
        if (menuItems != null) return
        menuItems = hashMapOf(
            0 to MTMenuItem(
                getString(R.string.pages_customers_title),
                R.drawable.catalog_green,
                R.drawable.catalog_grey
            ),
            1 to MTMenuItem(
                getString(R.string.pages_lists_title),
                R.drawable.shoppinglist_green,
                R.drawable.shoppinglist_grey
            ),
            2 to MTMenuItem(
                getString(R.string.pages_offeragent_title),
                R.drawable.agent_green,
                R.drawable.agent_grey
            ),
            3 to MTMenuItem(
                getString(R.string.pages_profile_title),
                R.drawable.profile_green,
                R.drawable.profile_grey
            ),
            4 to MTMenuItem(
                getString(R.string.pages_ntp_title),
                R.drawable.nejtakplus_purple,
                R.drawable.nejtakplus_grey
            ),
        )
    }

    /**
     * getOrCreateBadge returns the existing badge when there is one, so calling this again just
     * reapplies the colours. BadgeDrawable offsets are given in pixels.
     */
    private fun createOfferAgentBadge() {
        val badge = binding.fragmentBottomNavigation.getOrCreateBadge(R.id.menu_item_offeragent)
        badge.backgroundColor = ContextCompat.getColor(this, R.color.orange)
        badge.badgeTextColor = ContextCompat.getColor(this, R.color.white)
        badge.horizontalOffset = 10
        badge.verticalOffset = 10
    }

    /**
     * A count of zero hides and removes the badge. Any other count recreates it, with its style
     * reapplied, and shows the number; for example, 3 shows a badge reading 3.
     */
    private fun updateOfferAgentBadge(offerAgentOffers: Int) {
        if (offerAgentOffers == 0) {
            binding.fragmentBottomNavigation.getBadge(R.id.menu_item_offeragent)?.isVisible = false
            binding.fragmentBottomNavigation.removeBadge(R.id.menu_item_offeragent)
        } else {
            createOfferAgentBadge()
            val badge = binding.fragmentBottomNavigation.getBadge(R.id.menu_item_offeragent)

            badge?.let {
                it.isVisible = true
                it.number = offerAgentOffers
            }
        }
    }

    /**
     * Returns null for indexes outside 0 to 4, so performBottomNavigationClick ignores them.
     */
    private fun getNavigationItemIdFromIndex(index: Int): Int? = when (index) {
        0 -> R.id.menu_item_customers
        1 -> R.id.menu_item_shoppinglists
        2 -> R.id.menu_item_offeragent
        3 -> R.id.menu_item_profile
        4 -> R.id.menu_item_ntp
        else -> null
    }

    /**
     * Unknown item ids fall back to 0, so they act as the customers tab.
     */
    private fun getIndexFromNavigationItemId(itemId: Int): Int = when (itemId) {
        R.id.menu_item_customers -> 0
        R.id.menu_item_shoppinglists -> 1
        R.id.menu_item_offeragent -> 2
        R.id.menu_item_profile -> 3
        R.id.menu_item_ntp -> 4
        else -> 0
    }

    /**
     * Setting selectedItemId fires the item-selected listener set in onCreate, which calls
     * selectTab again. By then activeMenuItem already equals the index, so that call does not push
     * the root fragment a second time.
     */
    private fun performBottomNavigationClick(index: Int) {
        getNavigationItemIdFromIndex(index)?.let {
            binding.fragmentBottomNavigation.selectedItemId = it
        }
    }

    /**
     * A null active item counts as tab 0. Switching tabs stores the new index and pushes that
     * tab's shared fragment as root; for example, going from tab 1 to tab 3 pushes fragments[3].
     * Tapping the current tab without forcing pops back to its root. Forced calls, used by deep
     * links, also move the selection in the view and set the bar for the new root. Every index
     * from 0 to 4 logs a primary-menu interaction.
     */
    override fun selectTab(index: Int, forceBottomNavigationClick: Boolean) {
        var previousMenuItem = viewModel.activeMenuItem.get()
        if (previousMenuItem == null) previousMenuItem = 0
        if (previousMenuItem != index) {
            // Set active menu item in view model
            viewModel.activeMenuItem.set(index)
            fragments[index].let {
                fragmentNavigationService.pushRootFragment(it)
            }
        } else if (!forceBottomNavigationClick) {
            // Same menu item clicked, pop back to root fragment
            fragmentNavigationService.popBackToRoot(true)
        }

        if (forceBottomNavigationClick && previousMenuItem != index) {
            performBottomNavigationClick(index)

            val fragment = fragments[index]

            toggleBottomNavigationIfNeeded(fragment)
        }

        when (index) {
            0 -> {
                CloudServiceHelperV2.getInstance().logDoInteract(
                    DoInteract.INTERACTION.CONTEXT_PRIMARY_MENU,
                    DoInteract.INTERACTION.AREA_ADVERT_PAGES,
                    DoInteract.INTERACTION.FUNCTION_SELECT
                )
            }
            1 -> {
                CloudServiceHelperV2.getInstance().logDoInteract(
                    DoInteract.INTERACTION.CONTEXT_PRIMARY_MENU,
                    DoInteract.INTERACTION.AREA_LISTS,
                    DoInteract.INTERACTION.FUNCTION_SELECT
                )
            }
            2 -> {
                CloudServiceHelperV2.getInstance().logDoInteract(
                    DoInteract.INTERACTION.CONTEXT_PRIMARY_MENU,
                    DoInteract.INTERACTION.AREA_OFFERAGENT,
                    DoInteract.INTERACTION.FUNCTION_SELECT
                )
            }
            3 -> {
                CloudServiceHelperV2.getInstance().logDoInteract(
                    DoInteract.INTERACTION.CONTEXT_PRIMARY_MENU,
                    DoInteract.INTERACTION.AREA_PROFILE,
                    DoInteract.INTERACTION.FUNCTION_SELECT
                )
            }
            4 -> {
                CloudServiceHelperV2.getInstance().logDoInteract(
                    DoInteract.INTERACTION.CONTEXT_PRIMARY_MENU,
                    DoInteract.INTERACTION.AREA_NTP,
                    DoInteract.INTERACTION.FUNCTION_SELECT
                )
            }
        }
    }

    /**
     * The push runs in a coroutine on the main dispatcher, so it happens after this method
     * returns. The bar is toggled only when the service returns a non-null result.
     */
    override fun pushMTFragment(fragment: MTFragment, forcePushFragment: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            fragmentNavigationService.pushMTFragment(fragment, forcePushFragment)?.let { fragmentTag ->
                toggleBottomNavigationIfNeeded(fragmentTag)
            }
        }
    }

    override fun pushFragment(
        fragment: Fragment,
        forcePushFragment: Boolean
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            fragmentNavigationService.pushFragment(fragment, forcePushFragment)?.let { fragmentTag ->
                toggleBottomNavigationIfNeeded(fragmentTag)
            }
        }
    }

    /**
     * Same as the two-argument push, but the caller can leave the bar's state as it is.
     */
    override fun pushFragment(
        fragment: Fragment,
        forcePushFragment: Boolean,
        toggleBottomNavigation: Boolean
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            fragmentNavigationService.pushFragment(fragment, forcePushFragment)?.let { fragmentTag ->
                if (toggleBottomNavigation) {
                    toggleBottomNavigationIfNeeded(fragmentTag)
                }
            }
        }
    }

    /**
     * Popping through this overload always re-evaluates the bar for the new top fragment.
     */
    override fun popFragment(forcePopFragment: Boolean) {
        popFragment(forcePopFragment, true)
    }

    /**
     * Deferred to a main-dispatcher coroutine like the pushes. A null result from the service
     * skips the toggle.
     */
    override fun popFragment(forcePopFragment: Boolean, toggleBottomNavigation: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            fragmentNavigationService.popFragment(forcePopFragment)?.let { fragmentTag ->
                if (toggleBottomNavigation) {
                    toggleBottomNavigationIfNeeded(fragmentTag)
                }
            }
        }
    }

    /**
     * Unlike push and pop, this runs right away on the caller's thread.
     */
    override fun popBackToFragment(fragmentTag: String, forcePopFragment: Boolean) {
        fragmentNavigationService.popBackToFragment(fragmentTag, forcePopFragment)?.let { poppedTag ->
            toggleBottomNavigationIfNeeded(poppedTag)
        }
    }

    /**
     * Also runs right away; the bar is re-evaluated for the returned root result.
     */
    override fun popBackToRootFragment(forcePopFragment: Boolean) {
        fragmentNavigationService.popBackToRoot(forcePopFragment)?.let { rootTag ->
            toggleBottomNavigationIfNeeded(rootTag)
        }
    }

    override fun setToolbarConfig(toolbarConfig: ToolbarConfig) {
        getToolbar().setToolbarConfig(toolbarConfig)
    }

    private fun getToolbar(): MTToolbar = binding.toolbar

    /**
     * Fragments implementing [HasTogglableBottomNavigation] interface gives the opportunity
     * to be able to control the visibility of the [BottomNavigationView].
     */
    private fun toggleBottomNavigationIfNeeded(fragment: Any, animate: Boolean = true) {
        // Ignoring request to toggle bottom navigation because of dialog.
        if (fragment is DialogFragment) return

        // Only a fragment that implements HasTogglableBottomNavigation and reports false hides the
        // bar. Any other value passed in leads to a visible bar.
        val heightDp = navigationBarHeight
        val animDuration =
            resources.getInteger(R.integer.anim_duration_default).toLong()

        val shouldToggleMenu = fragment is HasTogglableBottomNavigation &&
                !fragment.bottomNavigationMenuVisible()
        val shouldBeVisible = !shouldToggleMenu

        // Make sure the navigation isn't in the wanted state already
        if ((shouldBeVisible && binding.fragmentBottomNavigation.visibility == View.VISIBLE) ||
            (!shouldBeVisible && binding.fragmentBottomNavigation.visibility != View.VISIBLE)
        ) {
            return
        }

        // The animated path slides the bar in from the bottom or out to the bottom over the
        // default duration. The direct path sets the bottom padding to heightDp when the bar is
        // shown, or 0 when it is hidden, and switches visibility between VISIBLE and GONE.
        if (animate) {
            val valueAnimator: ValueAnimator = ValueAnimator.ofInt(
                if (shouldBeVisible) 0 else heightDp,
                if (!shouldBeVisible) 0 else heightDp
            )
            valueAnimator.duration = animDuration
            valueAnimator.start()

            ViewService.instance.animateView(
                binding.fragmentBottomNavigation,
                if (shouldBeVisible) R.anim.slide_in_from_bottom else R.anim.slide_out_to_bottom,
                shouldBeVisible,
                duration = animDuration
            )
        } else {
            binding.fragmentBottomNavigation.setPadding(0, 0, 0, if (!shouldBeVisible) 0 else heightDp)
            binding.fragmentBottomNavigation.visibility =
                if (shouldToggleMenu) View.GONE else View.VISIBLE
        }
    }

    /**
     * && binds tighter than ||. So the first branch runs when the top fragment handled back
     * itself, or when it is not an MTFragment; in that branch only an AviouFragment is popped. A
     * listener that returned false finishes the app on the tab 0 fragment, switches to tab 0 from
     * another root, and pops otherwise. An MTFragment without the listener only finishes the app
     * when it is the tab 0 fragment.
     */
    override fun onBackPressed() {
        fragmentNavigationService.getTopFragment()?.let { topFragment ->
            // If we have a fragment and it implements OnBackPressedListener, we will give the
            // fragment the chance to perform the BackPress itself.
            if (topFragment is OnBackPressedListener &&
                topFragment.onBackPressed() ||
                topFragment !is MTFragment
            ) {
                // If a fragment is an instance of OnBackPressedListener, but it does not necessarily close the current fragment unless specified

                if (topFragment is AviouFragment) {
                    popFragment()
                }
            } else if (topFragment is OnBackPressedListener) {
                if (topFragment == fragments[0]) {
                    finishOnBackPress()
                } else if (topFragment.isRootFragment()) {
                    performBottomNavigationClick(0)
                } else {
                    popFragment()
                }
            } else {
                if (topFragment == fragments[0]) {
                    // We're at the bottom
                    finishOnBackPress()
                }
            }
        } ?: run {
            // We have no fragments, the app should be finished.
            finishOnBackPress()
        }
    }

    /**
     * Clears the session state first, then calls the base finish directly.
     */
    private fun finishOnBackPress() {
        appSessionStateManager.clear()
        super.finish()
    }

    /**
     * Runs on every start. If either the consent key or the onboarding-finished key is set, it
     * signals that consents were updated; otherwise it pushes the onboarding flow again.
     */
    override fun onStart() {
        super.onStart()

        if (viewModel.preferenceManager.getBoolean(
                "electronicMarketConsentKey",
                false
            )
            || viewModel.preferenceManager.getBoolean("OnBoardingFlowFinishedKey", false)
        ) {
            lifecycleScope.launch {
                viewModel.consentManager.consentsUpdated.emit(true)
            }
        } else {
            pushFragment(viewModel.onboardingFlowFragment)
        }
    }

    /**
     * Called back through the activation listener registered in handleDeepLink; it installs the
     * routes below.
     */
    override fun onDeeplinkHandlerReady() {
        setInAppMessageListener()
    }

    private fun setInAppMessageListener() {
        // Tab routes pass true so the view's selection and the bar follow the deep link. Profile
        // routes check login state before pushing.
        DeeplinkHandler.getInstance().setListener(object : DeeplinkHandler.DeeplinkMessageListener() {
            override fun openCustomers() {
                selectTab(0, true)
            }

            override fun openLists() {
                selectTab(1, true)
            }

            // Starts the offer agent sync before switching to the offer agent tab.
            override fun openOfferAgent() {
                viewModel.syncOfferAgents()
                selectTab(2, true)
            }

            override fun openProfile() {
                selectTab(3, true)
            }

            override fun openNTP() {
                selectTab(4, true)
            }

            override fun openEditProfile() {
                if (viewModel.userRepository.isLoggedIn) {
                    val fragment = EditProfileFragment()
                    pushMTFragment(fragment)
                }
            }

            override fun openEditPassword() {
                if (viewModel.userRepository.isLoggedIn) {
                    val fragment = ChangePasswordFragment()
                    pushFragment(fragment)
                }
            }

            override fun openFavorites() {
                val fragment = FavoritesFragment()
                pushMTFragment(fragment)
            }

            override fun openLocation() {
                val fragment = LocationSettingsFragment()
                pushMTFragment(fragment)
            }

            override fun openLogin() {
                if (!viewModel.userRepository.isLoggedIn) {
                    pushMTFragment(LoginFragment())
                }
            }

            // Only a logged-in user gets the confirmation dialog; its trailing callback runs
            // logOutUser in a coroutine.
            override fun openLogout() {
                if (viewModel.userRepository.isLoggedIn) {
                    DialogUtil.showDialogWithTwoButtons(
                        this@MainActivity,
                        getString(R.string.pages_profile_dialog_logout_content),
                        R.string.pages_profile_dialog_logout_title,
                        getString(R.string.shared_dialog_button_cancel),
                        getString(R.string.pages_profile_dialog_logout_button_logout),
                        null
                    ) { _, _ ->
                        lifecycleScope.launch {
                            logOutUser(this@MainActivity)
                        }
                    }
                }
            }

            // Opens the privacy policy URL from resources in an external viewer through
            // ACTION_VIEW.
            override fun openTerms() {
                val uri: Uri =
                    Uri.parse(resources.getString(R.string.privatlivspolitik_url))
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }

            // Both calls queue coroutines on the main dispatcher in this order, so the current top
            // is popped before the customer feed is pushed.
            override fun openCustomer(customerId: String, group: String?, tab: String?) {
                popFragment(false)

                val fragment = CustomerCatalogsFeedFragmentNew()
                fragment.customerId = customerId
                pushMTFragment(fragment)
            }

            // A null search word is ignored.
            override fun openSearch(word: String?) {
                word ?: return
                pushMTFragment(SearchResultsFragment.getInstance(word))
            }

            // A null id is ignored; OpenAdvertCatalog receives the result of the view model's
            // lookup.
            override fun openAdvertCatalog(advertCatalogId: String?) {
                advertCatalogId ?: return
                viewModel.openAdvertCatalog(advertCatalogId, OpenAdvertCatalog(this@MainActivity))
            }

            override fun openAdvertCatalog(
                advertCatalogId: String?,
                page: Int
            ) {
                advertCatalogId ?: return
                // The page is not used; the whole catalog is opened
                openAdvertCatalog(advertCatalogId)
            }

            // The qualified receiver is needed here: an unqualified openAdvert would resolve to
            // this listener method and call itself.
            override fun openAdvert(advertId: String) {
                // Opened once, through the request that also tracks the view and skips feed
                // catalogs.
                lifecycleScope.launch(Dispatchers.IO) {
                    this@MainActivity.openAdvert(advertId)
                }
            }

            // Runs on the IO dispatcher, so addCustomerFavorite is not called on the main thread.
            override fun addFavorite(customerId: String) {
                lifecycleScope.launch(Dispatchers.IO) {
                    addCustomerFavorite(customerId)
                }
            }

            // The two-argument call resolves to the other openInspiration, not this one-argument
            // listener method.
            override fun openInspiration(key: String) {
                lifecycleScope.launch(Dispatchers.IO) {
                    openInspiration(this@MainActivity, key)
                }
            }

            // Shows the benefits page inside the app's browser fragment, titled with the profile
            // cell text.
            override fun openMyBenefits() {
                val url = getString(R.string.my_benefits_url)
                val title = getString(R.string.pages_profile_cell_my_benefits)
                pushMTFragment(BrowserFragment.getInstance(url, title))
            }
        })
    }

    fun setToolbarTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    companion object {
        /**
         * -1 is the fallback when the flag has no value, and it leaves in-app updates off.
         */
        private const val DEFAULT_IN_APP_UPDATE_FLEXIBLE_DAYS = -1
        private const val TAG: String = "MainActivity"
    }
}
