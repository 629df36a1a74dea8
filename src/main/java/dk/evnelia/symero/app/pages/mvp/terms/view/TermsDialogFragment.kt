/*
 * Shows a medium-sized terms dialog that cannot be cancelled, with the terms text taken from the
 * view model and six phrases in it made tappable. onCreateView inflates the binding and sends
 * touch releases on the accept and cancel views to onTouchRelease. onViewCreated then sends
 * tracking events, builds the linked text in init and starts listening for errors. Accept sends
 * the acceptance through the view model and dismisses when its callback runs, while cancel records
 * a postponement and dismisses at once.
 */
package dk.evnelia.symero.app.pages.mvp.terms.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseDialogFragment
import dk.evnelia.symero.app.pages.general.dialogs.MessageDialogFragment
import dk.evnelia.symero.app.views.helper.EmojiHelper
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.commons.StringUtil
import dk.evnelia.symero.databinding.FragmentTermsBinding
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.observe
import java.util.concurrent.TimeUnit

/**
 * The fragment is its own touch listener for both buttons, so onTouchRelease is the single place
 * where their releases arrive.
 */
@AndroidEntryPoint
class TermsDialogFragment : Hilt_TermsDialogFragment(), ViewService.CustomOnTouchListener {

    private val viewModel: TermsDialogViewModel by viewModels()

    /**
     * These views are assigned in onCreateView, and reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTermsDialog: LinearLayout
    private lateinit var mTermsScrollView: ScrollView
    private lateinit var mTermsText: MTTextView
    private lateinit var mAccept: MTTextView
    private lateinit var mCancel: MTTextView
    private lateinit var mProgress: FrameLayout
    private lateinit var binding: FragmentTermsBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val layoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The single-argument inflate gives the layout no parent, so the root's layout params are
        // not resolved against the container passed in.
        binding = FragmentTermsBinding.inflate(layoutInflater)
        mTermsDialog = binding.termsDialog
        mTermsScrollView = binding.termsScrollview
        mTermsText = binding.termsText
        mAccept = binding.termsAccept
        mCancel = binding.termsCancel
        mProgress = binding.termsAcceptProgress
        // Registering after the fields are assigned lets onTouchRelease tell the two buttons apart
        // by identity.
        ViewService.getInstance().setOnTouchListener(mAccept, this)
        ViewService.getInstance().setOnTouchListener(mCancel, this)
        return binding.root
    }

    override fun getDialogSize(): MTBaseDialogFragment.DialogSize? {
        return MTBaseDialogFragment.DialogSize.MEDIUM
    }

    /**
     * Returning false tells the base dialog that cancelling is not allowed, which leaves accept
     * and cancel as the ways to close it.
     */
    override fun allowDialogCancel(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every onViewCreated, so tracking is sent again whenever the view is
        // recreated.
        viewModel.sendTrackingEvents()
        init()
        observe(viewModel.errorHandlerLiveData, ::onError)
    }

    private fun onError(error: Throwable?) {
        // A null error or a null message gives an empty message body under the fixed title.
        val errorMessage = error?.message ?: ""
        val dialog = MessageDialogFragment.getInstance("Der skete en fejl", errorMessage, emoji = EmojiHelper.Companion.Emoji.SAD)
        pushMTFragment(dialog)
    }

    fun init() {
        // The phrases and the spans below are added in the same order, six of each, so the i-th
        // phrase sits next to the i-th span. Adding or reordering one list needs the same change
        // in the other, and the appended spaces and period are part of each string as passed.
        val termValues: MutableList<String> = ArrayList()
        termValues.add(getString(R.string.pages_create_user_link_products) + " ")
        termValues.add(getString(R.string.pages_create_user_link_terms) + " ")
        termValues.add(getString(R.string.pages_create_user_link_advertisers) + " ")
        termValues.add(getString(R.string.pages_create_user_link_platforms) + " ")
        termValues.add(" " + getString(R.string.pages_create_user_link_website) + ".")
        termValues.add(getString(R.string.pages_create_user_link_email))
        val clickableSpans: ArrayList<ClickableSpan> = ArrayList()
        // If the fragment has no activity, a tap does nothing. If no app can handle the intent,
        // startActivity throws ActivityNotFoundException.
        clickableSpans.add(object : ClickableSpan() {
            override fun onClick(view: View) {
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://offers.example/produktkategorier")))
            }
        })
        clickableSpans.add(object : ClickableSpan() {
            override fun onClick(view: View) {
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://offers.example/vilkaar")))
            }
        })
        clickableSpans.add(object : ClickableSpan() {
            override fun onClick(view: View) {
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://offers.example/annoncoerer")))
            }
        })
        clickableSpans.add(object : ClickableSpan() {
            override fun onClick(view: View) {
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://offers.example/dmpplatforme")))
            }
        })
        clickableSpans.add(object : ClickableSpan() {
            override fun onClick(view: View) {
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://offers.example")))
            }
        })
        clickableSpans.add(object : ClickableSpan() {
            override fun onClick(view: View) {
                // A mailto URI opens a mail draft instead of a web page.
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:contact@offers.example")))
            }
        })
        val formatedString = StringUtil.makeClickableSpanFromString(viewModel.terms, termValues, clickableSpans)
        mTermsText.text = formatedString
        // Without LinkMovementMethod, the clickable spans are drawn but never receive taps.
        mTermsText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onTermsAccepted() {
        // Both buttons are disabled while the acceptance is sent, so a further release on either one
        // cannot start a second accept or a postpone. The dialog closes once the request returns:
        // closing it earlier clears the view model and cancels the request.
        mAccept.isEnabled = false
        mCancel.isEnabled = false
        mProgress.visibility = View.VISIBLE
        viewModel.onTermsAccepted { dismissDialog() }

    }

    private fun onTermsPostphoned() {
        // Unlike accept, postponing does not wait for a result and closes the dialog right away.
        viewModel.onTermsPostponed()
        dismissDialog()
    }

    override fun onTouchRelease(v: View) {
        // Releases on any other view fall through both checks and are ignored.
        if (v == mAccept) {
            onTermsAccepted()
        } else if (v == mCancel) {
            onTermsPostphoned()
        }
    }

    companion object {
        /**
         * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
         */
        val postphoneLimit = TimeUnit.DAYS.toMillis(7)
    }
}
