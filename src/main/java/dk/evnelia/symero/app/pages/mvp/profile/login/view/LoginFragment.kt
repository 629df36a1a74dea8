/*
 * Runs the login screen: the user types an email and password, and these are passed to
 * LoginViewModel when the login button is tapped or Enter is pressed in the password field. The
 * fragment then reacts to the view model's event, error and loading streams. The entered email and
 * an optional return tag are kept in fields and carried through the argument and saved-state
 * bundles, so they survive recreation. Touches on the three action views reach onTouchRelease
 * through ViewService. After a successful login, tracking is opted in and the fragment either pops
 * back to the tagged fragment or calls popFragment.
 */
package dk.evnelia.symero.app.pages.mvp.profile.login.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.create_profile.CreateUserFragment
import dk.evnelia.symero.app.pages.mvp.profile.forgotpassword.ForgotPasswordFragment
import dk.evnelia.symero.app.pages.mvp.profile.login.LoginViewModel
import dk.evnelia.symero.app.views.edittext.MTTextInputEditText
import dk.evnelia.symero.databinding.FragmentLoginBinding
import dk.evnelia.symero.exceptions.BadCredentialsException
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.KeyboardUtil
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class LoginFragment :
    Hilt_LoginFragment(),
    ViewService.CustomOnTouchListener,
    MTTextInputEditText.OnTextChangedListener,
    MTTextInputEditText.OnKeyBoardEnterListener {

    companion object {

        /**
         * Bundle key for the tag of the fragment to return to after login; used in both the
         * arguments and the saved state.
         */
        const val PARAM_POP_BACK_TO_FRAGMENT = "PARAM_POP_BACK_TO_FRAGMENT"
        /**
         * Bundle key for the email. Only the saved state writes it, never the arguments.
         */
        const val PARAM_ENTERED_EMAIL = "PARAM_ENTERED_EMAIL"

        /**
         * Create this fragment with "popBackToFragmentWithTag" to make it pop back to that fragment
         * after a successful Login
         */
        fun getInstance(popBackToFragmentWithTag: String? = null): LoginFragment {
            return LoginFragment().apply {
                // Arguments are set only for a non-null tag. getInstance() leaves arguments null,
                // so processBundle finds nothing and the default of popping this fragment applies.
                popBackToFragmentWithTag?.let {
                    val bundle = Bundle()
                    bundle.putString(PARAM_POP_BACK_TO_FRAGMENT, it)
                    arguments = bundle
                }
            }
        }
    }

    private lateinit var binding: FragmentLoginBinding
    /**
     * Null means onLoginSuccess falls back to popFragment.
     */
    private var popBackToFragmentWithTag: String? = null
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Mirrors the trimmed email field text. It is saved in onSaveInstanceState and written back
     * into the field by setupBinding.
     */
    private var email = ""

    /**
     * Handle bundle on fragment recreation
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A null bundle does nothing here, so the values read in onCreate stay in place.
        processBundle(savedInstanceState)
    }

    /**
     * Handle bundle on fragment creation
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments. This still keeps the tag, because onSaveInstanceState
        // writes it back under the same key.
        processBundle(savedInstanceState ?: arguments)
    }

    /**
     * Handle saving instance state
     */
    override fun onSaveInstanceState(outState: Bundle) {
        popBackToFragmentWithTag?.let { outState.putString(PARAM_POP_BACK_TO_FRAGMENT, it) }
        outState.putString(PARAM_ENTERED_EMAIL, email)
        super.onSaveInstanceState(outState)
    }

    /**
     * Processes the bundle if it exists.
     */
    private fun processBundle(bundle: Bundle?) {
        // A missing key leaves the current value as it is rather than clearing it.
        bundle?.getString(PARAM_POP_BACK_TO_FRAGMENT)?.let {
            popBackToFragmentWithTag = it
        }
        bundle?.getString(PARAM_ENTERED_EMAIL)?.let {
            email = it
        }
    }

    /**
     * Creates the fragment view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentLoginBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Fragment has now finished creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
        setupObservers()
    }

    /**
     * Setup binding
     */
    private fun setupBinding() {
        // The field is filled from the restored email before the change and Enter listeners below
        // are attached.
        binding.loginFieldEmail.setText(email)
        binding.loginProgressView.setProgressText(getString(R.string.pages_login_progress))
        binding.loginFieldEmail.setHint(getString(R.string.pages_login_textfield_email_hint))
        binding.loginFieldPassword.hint = getString(R.string.pages_login_textfield_password_hint)

        // The error message starts hidden, and any edit to the password hides it again.
        showErrorMessage(false)
        binding.loginFieldPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                showErrorMessage(false)
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        binding.loginFieldEmail.setOnTextChangedListener(this)
        binding.loginFieldEmail.setOnKeyboardEnterListener(this)

        // Touches on these three views are passed to onTouchRelease, which tells them apart by
        // identity.
        ViewService.getInstance().setOnTouchListener(binding.loginButton, this)
        ViewService.getInstance().setOnTouchListener(binding.loginForgotPassword, this)
        ViewService.getInstance().setOnTouchListener(binding.loginCreateProfile, this)
    }

    /**
     * Setup Observers
     */
    private fun setupObservers() {
        observe(viewModel.eventsLiveData) { event ->
            when (event) {
                // PasswordError only reveals the message view, showing whatever text it already
                // holds.
                LoginViewModel.Event.EmailError -> showEmailFieldError(true)
                LoginViewModel.Event.PasswordError -> showErrorMessage(true)
                LoginViewModel.Event.LoginSuccess -> {
                    // A successful login clears any failed mark left on the email field.
                    showEmailFieldError(false)
                    onLoginSuccess()
                }
            }
        }
        observe(viewModel.errorHandlerLiveData) { throwable ->
            if (throwable is BadCredentialsException) {
                binding.loginErrorMessageView.setText(getString(R.string.shared_error_generic_textfields))
            } else {
                val message = throwable?.message ?: getString(R.string.shared_error_generic_textfields)
                binding.loginErrorMessageView.setText(message)
            }
            showErrorMessage(true)
        }
        observe(viewModel.loadingLiveData) {
            // The progress overlay follows the view model's loading flag.
            binding.loginProgressView.toggle(it)
        }
    }

    /**
     * Tracks the page when the fragment is shown.
     */
    override fun onShowFragment() {
        super.onShowFragment()
        // The login page is recorded each time the fragment is shown.
        TrackingService.getInstance().trackAppCenterPage(AppCenterTrackingService.Page.PAGE_PROFILE_LOG_IN, null)
    }

    /**
     * Shows the error of the email field
     */
    private fun showEmailFieldError(show: Boolean) {
        binding.loginFieldEmail.setFailed(show)
    }

    /**
     * Shows the error message.
     */
    private fun showErrorMessage(show: Boolean) {
        binding.loginErrorMessageView.setVisibility(show)
    }

    /**
     * Returns toolbar title
     */
    override val toolbarTitle: String?
        get() = getString(R.string.pages_login_title)

    /**
     * Call on successful login
     */
    private fun onLoginSuccess() {
        TrackingService.getInstance().optIn()
        Toast.makeText(requireContext(), getString(R.string.pages_login_success), Toast.LENGTH_SHORT).show()
        // For example, getInstance("X") leads to popBackToFragment("X"), while getInstance() leads
        // to popFragment().
        popBackToFragmentWithTag?.let {
            popBackToFragment(it)
        } ?: popFragment()
    }

    /**
     * Click events
     */
    override fun onTouchRelease(view: View) {
        if (view == binding.loginButton) {
            doLogin()
        } else if (view == binding.loginForgotPassword) {
            pushFragment(ForgotPasswordFragment())
        } else if (view == binding.loginCreateProfile) {
            pushFragment(CreateUserFragment.newInstance())
        }
    }

    override fun onKeyBoardEnterPressed(view: EditText) {
        // The email field is a wrapper, so its inner inputField is compared. The password field is
        // compared directly. Enter on the email field moves focus to the password field.
        if (view == binding.loginFieldEmail.inputField) {
            binding.loginFieldPassword.requestFocus()
            showKeyboard()
        } else if (view == binding.loginFieldPassword) {
            doLogin()
        }
    }

    override fun onTextChanged(view: View, text: String?) {
        // Any text change hides the error message.
        showErrorMessage(false)
        if (view == binding.loginFieldEmail) {
            showEmailFieldError(false)
            text?.let { email = it.trim() }
        }
    }

    /**
     * Logins with currently entered fields
     */
    private fun doLogin() {
        KeyboardUtil.hideKeyboard(this.activity)
        // This reads the fields directly rather than the trimmed email property. Null texts are
        // sent as empty strings, and the view model does the validation.
        viewModel.doLogin(binding.loginFieldEmail.text ?: "", binding.loginFieldPassword.text?.toString() ?: "")
    }

    /**
     * Fragment has paused
     */
    override fun onPauseFragment() {
        super.onPauseFragment()
        // The keyboard is hidden on both pause and stop.
        hideKeyboard()
    }

    /**
     * Fragment has stopped
     */
    override fun onStopFragment() {
        super.onStopFragment()
        hideKeyboard()
    }
}
