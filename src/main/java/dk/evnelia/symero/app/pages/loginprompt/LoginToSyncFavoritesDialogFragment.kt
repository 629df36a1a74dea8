/*
 * Shows a medium-size, height-wrapping dialog that offers to log in or create a profile, with Hilt
 * injecting into it through the generated base class. Creating the content view inflates the
 * layout, attaches the touch listener to each button found and sets a shared flag. A touch release
 * on either button dismisses the dialog before pushing the matching screen.
 */
package dk.evnelia.symero.app.pages.loginprompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseDialogFragment
import dk.evnelia.symero.app.pages.create_profile.CreateUserFragment
import dk.evnelia.symero.app.pages.mvp.profile.login.view.LoginFragment
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.services.views.ViewService.CustomOnTouchListener

@AndroidEntryPoint
class LoginToSyncFavoritesDialogFragment : Hilt_LoginToSyncFavoritesDialogFragment(),
    CustomOnTouchListener {
    companion object{
        /**
         * This flag is shared process-wide by all instances. It is set to true each time the
         * content view is created and is not reset in this class.
         */
        var markedFavoriteOnce: Boolean = false
    }

    private var mLoginBtn: MTTextView? = null
    private var mCreateProfileBtn: MTTextView? = null

    private var mLayout: View? = null
    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        mLayout = inflater.inflate(R.layout.fragment_login_to_sync_favorites_dialog, null)
        mCreateProfileBtn = mLayout?.findViewById(R.id.loginToSyncDialogCreateProfileBtn)
        mLoginBtn = mLayout?.findViewById(R.id.loginToSyncDialogLoginBtn)

        // The buttons are looked up as nullable views, so a layout lacking either id simply leaves
        // that button without a listener.
        mLoginBtn?.let { ViewService.getInstance().setOnTouchListener(it, this) }
        mCreateProfileBtn?.let { ViewService.getInstance().setOnTouchListener(it, this) }

        markedFavoriteOnce = true
        return mLayout
    }

    override fun getDialogSize(): MTBaseDialogFragment.DialogSize {
        return MTBaseDialogFragment.DialogSize.MEDIUM
    }

    override fun onTouchRelease(view: View) {
        when (view) {
            mLoginBtn -> {
                dismissDialog()
                pushMTFragment(LoginFragment())
            }
            mCreateProfileBtn -> {
                dismissDialog()
                pushFragment(CreateUserFragment.newInstance())
            }
        }
    }

    override fun wrapDialogHeight(): Boolean {
        return true
    }
}
