/*
 * Shows a one-button message dialog whose emoji, title, message, button label and cancel flag are
 * passed as fragment arguments. getInstance packs these values into a Bundle, and the lazy
 * properties read them back on first use. onCreateDialogContentView binds the layout views and
 * then lets init fill them, parsing the title, message and emoji as HTML. Releasing a touch on the
 * confirm button dismisses the dialog, and allowDialogCancel tells the base class whether the
 * dialog may be cancelled.
 */
package dk.evnelia.symero.app.pages.general.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseDialogFragment
import dk.evnelia.symero.app.views.helper.EmojiHelper
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.databinding.FragmentMessageDialogBinding
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.services.views.ViewService.CustomOnTouchListener

class MessageDialogFragment : MTBaseDialogFragment(), CustomOnTouchListener {
    companion object {
        /**
         * Every parameter has a default, so getInstance() alone gives a cancellable dialog with an
         * empty message, the default OK label and no emoji. Only the emoji's value string is
         * stored, so a null emoji stores null and later hides the emoji view.
         */
        fun getInstance(title: String? = null, message: String = "", buttonText: String? = null, emoji: EmojiHelper.Companion.Emoji? = null, cancelAllowed: Boolean = true) : MessageDialogFragment {
            return MessageDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_DIALOG_TITLE, title)
                    putString(PARAM_DIALOG_MESSAGE, message)
                    putString(PARAM_DIALOG_BUTTON_TEXT, buttonText)
                    putBoolean(PARAM_DIALOG_CANCEL_ALLOWED, cancelAllowed)
                    putString(PARAM_DIALOG_EMOJI, emoji?.value)
                }
            }
        }

        private const val PARAM_DIALOG_TITLE = "PARAM_DIALOG_TITLE"
        private const val PARAM_DIALOG_MESSAGE = "PARAM_DIALOG_MESSAGE"
        private const val PARAM_DIALOG_BUTTON_TEXT = "PARAM_DIALOG_BUTTON_TEXT"
        private const val PARAM_DIALOG_CANCEL_ALLOWED = "PARAM_DIALOG_CANCELABLE"
        private const val PARAM_DIALOG_EMOJI = "PARAM_DIALOG_EMOJI"
    }

    private lateinit var binding: FragmentMessageDialogBinding
    private val title : String? by lazy { arguments?.getString(PARAM_DIALOG_TITLE) }
    private val message : String? by lazy { arguments?.getString(PARAM_DIALOG_MESSAGE,) }
    private val buttonText : String? by lazy { arguments?.getString(PARAM_DIALOG_BUTTON_TEXT) }
    private val emoji : String? by lazy { arguments?.getString(PARAM_DIALOG_EMOJI) }
    /**
     * getBoolean yields false when the key is absent, so the true fallback applies only when there
     * are no arguments at all. A dialog built by getInstance always carries the key.
     */
    private val cancelAllowed : Boolean by lazy { arguments?.getBoolean(PARAM_DIALOG_CANCEL_ALLOWED) ?: true }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(PARAM_DIALOG_TITLE, title)
        outState.putString(PARAM_DIALOG_MESSAGE, message)
        outState.putString(PARAM_DIALOG_BUTTON_TEXT, buttonText)
        outState.putString(PARAM_DIALOG_EMOJI, emoji)
        outState.putBoolean(PARAM_DIALOG_CANCEL_ALLOWED, cancelAllowed)
        super.onSaveInstanceState(outState)
    }

    private lateinit var emojiView : MTTextView
    private lateinit var titleView : MTTextView
    private lateinit var messageView : MTTextView
    private lateinit var confirmButton : MTTextView

    override fun onCreateDialogContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessageDialogBinding.inflate(layoutInflater, container, false)
        with(binding) {
            emojiView = messageDialogEmoji
            titleView = messageDialogTitle
            messageView = messageDialogMessage
            confirmButton = messageDialogConfirmButton
        }
        // init reads the four lateinit views, so it must run after they are assigned above, or it
        // throws UninitializedPropertyAccessException.
        init()
        return binding.root
    }

    private fun init() {
        // A null emoji hides the view, and a non-null one shows it. The layout's text is replaced
        // by the HTML-parsed value only when that value is non-empty.
        emoji?.let { _emoji ->
            emojiView.visibility = View.VISIBLE
            if (_emoji.isNotEmpty()) {
                emojiView.text = HtmlCompat.fromHtml(_emoji, 0)
            }
        } ?: run {
            emojiView.visibility = View.GONE
        }

        // A null or empty title or message leaves the layout's own text in place instead of
        // clearing it.
        if(title?.isNotEmpty() == true) {
            titleView.text = HtmlCompat.fromHtml(title!!, 0)
        }

        if(message?.isNotEmpty() == true) {
            messageView.text = HtmlCompat.fromHtml(message!!, 0)
        }

        // A null button text falls back to the shared OK string resource, while an empty string is
        // used as given.
        confirmButton.text = buttonText ?: getString(R.string.shared_dialog_button_ok)


        ViewService.getInstance().setOnTouchListener(confirmButton, this)
    }


    override fun allowDialogCancel(): Boolean {
        return cancelAllowed
    }

    override fun wrapDialogHeight(): Boolean {
        return true
    }

    override fun wrapDialogWidth(): Boolean {
        return true
    }

    /**
     * Only the confirm button is registered in init, so it is the only view this branch reacts to.
     */
    override fun onTouchRelease(view: View) {
        when (view) {
            confirmButton -> dismissDialog()
        }
    }

}
