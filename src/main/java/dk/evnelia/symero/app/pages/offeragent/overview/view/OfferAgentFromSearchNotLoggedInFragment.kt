/*
 * Shows the offer agent onboarding screen to a signed-out user, with one button that opens the
 * login page and one that opens profile creation. A tag from getInstance travels through fragment
 * arguments and then through saved instance state, so it survives recreation. processBundle is the
 * single place that reads it back. Only the login path receives the tag; the bottom navigation is
 * hidden for this page.
 */
package dk.evnelia.symero.app.pages.offeragent.overview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTFragment
import dk.evnelia.symero.app.navigation.menu.HasTogglableBottomNavigation
import dk.evnelia.symero.app.pages.create_profile.CreateUserFragment
import dk.evnelia.symero.app.pages.mvp.profile.login.view.LoginFragment
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.views.ViewService

import javax.inject.Inject

@AndroidEntryPoint
class OfferAgentFromSearchNotLoggedInFragment : Hilt_OfferAgentFromSearchNotLoggedInFragment(), HasTogglableBottomNavigation {

    @Inject
    lateinit var featureFlagService: FeatureFlagService

    /**
     * Both buttons are looked up in onCreateView and stay null if the layout lacks the ids; they
     * are handed to ViewService as they are.
     */
    private var mLogin: MTTextView? = null
    private var mCreateProfile: MTTextView? = null
    /**
     * Holds the tag that LoginFragment gets when login is tapped; it is null when getInstance was
     * called without one.
     */
    private var popBackToFragmentWithTag: String? = null

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // processBundle ignores a null bundle and a missing key, so this second read never erases
        // the tag set in onCreate.
        processBundle(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes priority so a recreated fragment keeps its tag. On first creation the
        // arguments are read instead, and they are null when getInstance received no tag.
        if (savedInstanceState != null) {
            processBundle(savedInstanceState)
        } else {
            processBundle(arguments)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        val tag = popBackToFragmentWithTag

        // The key is written only when a tag exists, which matches processBundle skipping absent
        // keys.
        if (tag != null) {
            outState.putString(PARAM_POP_BACK_TO_FRAGMENT, tag)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Copies the tag only when both the bundle and the key are present, so repeated calls can set
     * the value but never clear it.
     */
    fun processBundle(bundle: Bundle?) {
        if (bundle != null) {
            val popBackToFragmentWithTag = bundle.getString(PARAM_POP_BACK_TO_FRAGMENT)
            if (popBackToFragmentWithTag != null) {
                this.popBackToFragmentWithTag = popBackToFragmentWithTag
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The buttons must be found here, before onViewCreated attaches their listeners.
        val root = inflater.inflate(R.layout.view_offeragent_not_logged_in, null)
        mLogin = root?.findViewById<MTTextView>(R.id.offeragentOnboardingLogInButton)
        mCreateProfile = root?.findViewById<MTTextView>(R.id.offeragentOnboardingCreateProfileButton)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnTouchListeners()
    }

    private fun setOnTouchListeners() {
        ViewService.getInstance().setOnTouchListener(mLogin, object : ViewService.CustomOnTouchListener{
            override fun onTouchRelease(v: View) {
                // Passing the tag to the login page lets it know where to pop back to; the
                // create-profile path below gets no tag.
                val loginFragment = LoginFragment.getInstance(popBackToFragmentWithTag)
                pushMTFragment(loginFragment)
            }

        })

        ViewService.getInstance().setOnTouchListener(mCreateProfile, object : ViewService.CustomOnTouchListener {
            override fun onTouchRelease(v: View) {
                val createUserFragment = CreateUserFragment.newInstance()
                pushFragment(createUserFragment)
            }

        })
    }

    override val toolbarTitle: String? get() {
        return getString(R.string.pages_offeragent_create_title)
    }

    /**
     * Returning false hides the bottom navigation menu while this page is shown.
     */
    override fun bottomNavigationMenuVisible(): Boolean {
        return false
    }

    companion object {

        private var PARAM_POP_BACK_TO_FRAGMENT = "PARAM_POP_BACK_TO_FRAGMENT"

        /**
         * Arguments are attached only for a non-null tag. With the default null, arguments stay
         * null and onCreate reads nothing.
         */
        fun getInstance(popBackToFragmentWithTag: String? = null): OfferAgentFromSearchNotLoggedInFragment {
            val offerAgentFromSearchNotLoggedInFragment = OfferAgentFromSearchNotLoggedInFragment()
            if (popBackToFragmentWithTag != null) {
                val args = Bundle()
                args.putString(PARAM_POP_BACK_TO_FRAGMENT, popBackToFragmentWithTag)
                offerAgentFromSearchNotLoggedInFragment.arguments = args
            }
            return offerAgentFromSearchNotLoggedInFragment
        }
    }
}
