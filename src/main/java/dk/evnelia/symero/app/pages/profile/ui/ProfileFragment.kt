/*
 * Runs the profile page: onCreateView inflates the data-bound layout and obtains the
 * ProfileViewModel, then onViewCreated wires the menu clicks, registers observers on the view
 * model's LiveData and finally asks it for fresh data. Some clicks open sub-pages directly, while
 * others go through the view model and come back as ProfileEvent values that decide which page,
 * browser intent or dialog to show. The toolbarTitle field is shared state: the delete-profile and
 * consent pages overwrite it, and the consent callback and onShowFragment put the default back.
 * toolBarConfig reads it each time, falling back to the profile title while it is null.
 */
package dk.evnelia.symero.app.pages.profile.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment
import dk.evnelia.symero.app.pages.consent.ConsentFragment
import dk.evnelia.symero.app.pages.create_profile.CreateUserFragment
import dk.evnelia.symero.app.pages.delete_profile.DeleteUserFragment
import dk.evnelia.symero.app.pages.favorites.view.FavoritesFragment
import dk.evnelia.symero.app.pages.general.dialogs.MessageDialogFragment
import dk.evnelia.symero.app.pages.mvp.profile.changepassword.view.ChangePasswordFragment
import dk.evnelia.symero.app.pages.mvp.profile.edit.EditProfileFragment
import dk.evnelia.symero.app.pages.mvp.profile.location.LocationSettingsFragment
import dk.evnelia.symero.app.pages.mvp.profile.login.view.LoginFragment
import dk.evnelia.symero.app.pages.profile.viewmodel.ProfileEvent
import dk.evnelia.symero.app.pages.profile.viewmodel.ProfileViewModel
import dk.evnelia.symero.app.views.helper.EmojiHelper
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.databinding.LayoutProfilePageBinding
import dk.evnelia.symero.extensions.launchGooglePlay
import dk.evnelia.symero.util.UtmUrlBuilder
import dk.evnelia.symero.util.observe
import dk.evnelia.symero.util.toggleVisibility

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Holds the default profile title so the consent callback and onShowFragment can restore it
     * after toolbarTitle was overridden.
     */
    private var originalToolbarTitle: String? = null
    /**
     * Stays null until a sub-page sets it, so toolBarConfig falls back to the profile title
     * string.
     */
    override var toolbarTitle: String? = null

    /**
     * Assigned in onCreateView and first read in onViewCreated, so onCreateView must run first or
     * the lateinit access throws.
     */
    private lateinit var vm: ProfileViewModel

    lateinit var binding: LayoutProfilePageBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_profile_page, container, false
        )

        // Read here, with a context available, so the callbacks restore the same text later.
        originalToolbarTitle = getString(R.string.pages_profile_title)

        // Scoped to this fragment, so the same view model instance is returned while the
        // fragment's ViewModelStore lives.
        vm = ViewModelProvider(this).get(ProfileViewModel::class.java)

        return binding.root
    }

    private fun setupBinding() {

        // Runs every time the view is built, before any listener is set or appInfo is read below.
        vm.initialize()

        with(binding) {

            menuItemMyBenefits.setOnClickListener { vm.myBenefitsClicked() }
            // These two items switch tabs (index 2 and 1) instead of pushing a page on this stack.
            menuItemOfferAgents.setOnClickListener { selectTab(2, true) }
            menuItemLists.setOnClickListener { selectTab(1, true) }
            menuItemEditProfile.setOnClickListener { vm.editProfileClicked() }
            menuItemDeleteProfile.setOnClickListener { showDeleteProfile() }
            menuItemConsents.setOnClickListener { showConsent() }
            menuItemCreateUser.setOnClickListener { showCreateUser() }
            menuItemChangePassword.setOnClickListener {
                pushFragment(ChangePasswordFragment())
            }
            menuItemFavorites.setOnClickListener {
                pushMTFragment(FavoritesFragment())
            }
            menuItemLocations.setOnClickListener {
                pushMTFragment(LocationSettingsFragment())
            }
            menuItemLogOut.setOnClickListener { vm.onLogoutClicked() }
            menuItemLogIn.setOnClickListener { pushMTFragment(LoginFragment()) }
            menuItemPrivacyPolicy.setOnClickListener {
                val url = requireContext().resources.getString(R.string.privatlivspolitik_url)
                showWebsite(url)
            }
            menuItemTerms.setOnClickListener {
                val url = requireContext().resources.getString(R.string.terms_url)
                showWebsite(url)
            }
            buttonUpdateApp.apply {
                setPrimaryText(
                    getString(R.string.pages_profile_cell_version_current, vm.appInfo.appVersionName)
                )
                setButton(getString(R.string.pages_profile_cell_version_update_button))
                enableDivider(false)
                // The button is nullable, so when getButton() returns null no listener is
                // attached.
                getButton()?.setOnClickListener {
                    // The update is recorded before the store opens, while the fragment is still
                    // in front.
                    vm.setAppUpdated()
                    requireContext().launchGooglePlay()
                }
            }
        }

    }

    override fun onViewCreated(view: View, bundle: Bundle?) {

        super.onViewCreated(view, bundle)

        setupBinding()

        observe(vm.errorHandlerLiveData) { showError(it) }

        observe(vm.isUpdateAvailable) { isAvailable ->
            with(binding) {
                // Until the first value arrives, the button keeps the visibility set in the
                // layout.
                buttonUpdateApp.getButton()?.toggleVisibility(isAvailable)
            }
        }

        observe(vm.actionEvents) { event ->
            when (event) {
                is ProfileEvent.ShowLoginEvent -> {
                    // Passes this fragment's tag so the login page knows which page it was opened
                    // from.
                    pushMTFragment(LoginFragment.getInstance(fragmentTag))
                }
                is ProfileEvent.ShowMyBenefitsEvent -> {
                    pushMTFragment(BrowserFragment.getInstance(
                        getString(R.string.my_benefits_url),
                        getString(R.string.pages_profile_cell_my_benefits)))
                }
                is ProfileEvent.ShowEditProfile ->{
                    pushMTFragment(EditProfileFragment())
                }
                is ProfileEvent.ShowWebsiteEvent -> {
                    showWebsite(event.url)
                }
                is ProfileEvent.ShowNTPEvent -> {
                    // The campaign parameter is added only for this event; plain ShowWebsiteEvent
                    // URLs are opened unchanged.
                    val urlBuilder = UtmUrlBuilder(event.url)
                    val builtUrl = urlBuilder
                        .appendUtmCampaign(UtmUrlBuilder.UtmCampaignValue.CAMPAIGN_VALUE_EDIT_PROFILE_CLICK)
                        .build()

                    // build() yields a Uri here, since it goes straight into the Intent(action,
                    // Uri) constructor.
                    requireContext().startActivity(Intent(Intent.ACTION_VIEW, builtUrl))
                }
                is ProfileEvent.ShowUserLoggedOut -> {
                    showLogoutDialog()
                }
            }
        }

        observe(vm.isLoggedIn) { isLoggedIn ->

            with(binding) {
                // After the !! the value is smart-cast to a plain Boolean. With true, the account
                // items show and login and create-user hide; with false it is the reverse.
                linearLayout.toggleVisibility(isLoggedIn!!)
                divider.toggleVisibility(isLoggedIn)
                menuItemEditProfile.toggleVisibility(isLoggedIn)
                menuItemDeleteProfile.toggleVisibility(isLoggedIn)
                menuItemChangePassword.toggleVisibility(isLoggedIn)
                menuItemLogOut.toggleVisibility(isLoggedIn)
                menuItemLogIn.toggleVisibility(!isLoggedIn)
                menuItemCreateUser.toggleVisibility(!isLoggedIn)
            }
        }

        observe(vm.email) {
            binding.profileEmailTextView.text = it
        }

        // Called last, so every observer above is registered before the view model publishes new
        // values.
        vm.updateData()
    }

    /**
     * Show an url in a web browser
     */
    private fun showWebsite(url: String) {
        // Uri.parse does not check the string, so any text becomes an ACTION_VIEW intent for
        // whatever app handles it.
        val webPage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webPage)
        requireContext().startActivity(intent)
    }

    /**
     * Show dialog telling the user they've been logged out
     */
    private fun showLogoutDialog() {

        val emoji = EmojiHelper.Companion.Emoji.HAND_WAVING
        val title = getString(R.string.pages_profile_logout_success_title)
        val message = getString(R.string.pages_profile_logout_dialog_message)

        // Null is passed as the third argument; title, message and emoji fill the others.
        val dialog = MessageDialogFragment.getInstance(title, message, null, emoji)
        pushMTFragment(dialog)
    }

    /**
     * Back from a sub-page that set its own title (delete profile), the profile page shows its own
     * title again.
     */
    override fun onShowFragment() {
        // Set before super.onShowFragment() so anything the base does with the toolbar sees the
        // default title.
        toolbarTitle = originalToolbarTitle
        super.onShowFragment()
    }

    private fun showDeleteProfile() {
        // Pushed first, then the title is changed and refreshToolbar() applies it for the new
        // page.
        pushFragment(DeleteUserFragment())

        toolbarTitle = "Slet profile"

        refreshToolbar()
    }

    private fun showConsent() {

        // Runs when the consent page finishes: it restores the default title, refreshes the
        // toolbar and pops the consent page with true.
        val fragment = ConsentFragment.newInstance {
            toolbarTitle = originalToolbarTitle
            refreshToolbar()
            popFragment(true)
        }

        pushFragment(fragment)

        toolbarTitle = "Rediger samtykke"

        refreshToolbar()
    }

    /**
     * Push fragment to show create user screen
     */
    private fun showCreateUser() {
        pushFragment(CreateUserFragment.newInstance())
    }

    /**
     * A getter, so each read rebuilds the config from the current toolbarTitle.
     */
    override val toolBarConfig: ToolbarConfig
        get() = ToolbarConfig(
            title = toolbarTitle ?: getString(R.string.pages_profile_title)
        )

    /**
     * Always true, marking the profile page as a root page for the base class.
     */
    override fun isRootFragment() = true

}
