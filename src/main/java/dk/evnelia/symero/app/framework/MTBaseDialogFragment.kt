/*
 * Provides a base dialog that wraps subclass content in a shared frame with an optional close
 * button, sizes the window from screen fractions, and reports cancellation to the parent fragment
 * manager as a fragment result. onCreateView inflates the frame, hooks up the close button,
 * configures the dialog window, calls setDialogSize and then inserts whatever
 * onCreateDialogContentView returns. Subclasses shape the dialog by overriding the open hooks read
 * during that pass rather than by touching views. allowDialogCancel also gates outside touches,
 * the back key and the cancellation result.
 */
package dk.evnelia.symero.app.framework

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.exceptions.MTActivityNotAttached
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.commons.OnBackPressedListener
import dk.evnelia.symero.commons.ScreenUtil
import dk.evnelia.symero.services.views.ViewService

abstract class MTBaseDialogFragment : DialogFragment(), MTDialogFragment, OnBackPressedListener {

    var overrideNextTransactionAnimation: Int = 0
    var disableNextTransactionAnimation: Boolean = false

    /**
     * Views from the shared frame; they stay null until onCreateView runs, hence the safe calls.
     */
    private var mDialogCloseButton: MTTextView? = null
    private var mDialogContainer: ConstraintLayout? = null
    private var mDialogContent: FrameLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.mt_dialog_default, container, false)

        mDialogCloseButton = rootView.findViewById(R.id.dialogToolbarCloseButton)
        mDialogContent = rootView.findViewById(R.id.dialogContent)
        mDialogContainer = rootView.findViewById(R.id.dialogContainer)

        // GONE rather than INVISIBLE, so a non-cancellable dialog leaves no space for the button.
        mDialogCloseButton?.visibility = if (allowDialogCancel()) View.VISIBLE else View.GONE

        ViewService
            .getInstance()
            .setOnTouchListener(
                mDialogCloseButton,
                object : ViewService.CustomOnTouchListener {

                    override fun onTouchRelease(v: View) {
                        // The button always dismisses, but it posts the cancelled result only when
                        // cancelling is allowed.
                        if (v == mDialogCloseButton) {
                            if (allowDialogCancel()) {
                                markAsCancelled()
                            }

                            dismissDialog()
                        }
                    }
                }
            )

        // Removes the title bar and makes the window background transparent, so only the inflated
        // frame is visible.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(allowDialogCancel())

        setDialogSize()

        // Content is created after sizing; a null result leaves the content area empty.
        val dialogContentView = onCreateDialogContentView(inflater, container, savedInstanceState)

        if (dialogContentView != null) {
            mDialogContent?.addView(dialogContentView)
        }

        return rootView
    }

    /**
     * Returns the host only when it implements MTActivity; otherwise it logs a non-fatal
     * MTActivityNotAttached to Crashlytics and returns null, for example when activity is null
     * after detaching, so callers must handle null.
     */
    override fun getMTActivity(): MTActivity? {
        return if (activity is MTActivity) {
            activity as MTActivity
        } else {
            FirebaseCrashlytics.getInstance().recordException(MTActivityNotAttached())
            null
        }
    }

    /**
     * Chooses the fraction row in setDialogSize; null and LARGE both take the else branches, which
     * give the largest fractions.
     */
    open fun getDialogSize(): DialogSize? {
        return DialogSize.MEDIUM
    }

    open fun getDialogWidth(): DialogSize {
        return DialogSize.MEDIUM
    }

    open fun getDialogHeight(): DialogSize {
        return DialogSize.MEDIUM
    }

    /**
     * Sizes the window and the container: a fixed pixel size when both overrides are given,
     * otherwise a fraction of the screen chosen by big_screen, orientation and getDialogSize.
     */
    private fun setDialogSize() {
        val width = overrideDialogWidth()
        val height = overrideDialogHeight()

        // Both overrides must be non-null, and a single one is ignored. This path sets only the
        // container, not the window layout.
        if (width != null && height != null) {
            val params = FrameLayout.LayoutParams(width, height)
            mDialogContainer?.layoutParams = params
            return
        }

        val size = getDialogSize()
        val dim = ScreenUtil.getScreenDim()
        val screenWidth = dim.x
        val screenHeight = dim.y

        var dialogWidth: Int
        var dialogHeight: Int

        // Dialog size is a fraction of the screen, depending on screen size and orientation
        when {
            // big_screen is tested before orientation, so a big screen never reaches the plain
            // landscape branch. Example: a 2000 x 1200 landscape big screen with MEDIUM gives 800
            // x 720.
            resources.getBoolean(R.bool.big_screen) -> {
                if (ScreenUtil.isLandscape(requireContext())) {
                    dialogWidth = when (size) {
                        DialogSize.SMALL -> {
                            (screenWidth * 0.25).toInt()
                        }
                        DialogSize.MEDIUM -> {
                            (screenWidth * 0.4).toInt()
                        }
                        else -> {
                            (screenWidth * 0.6).toInt()
                        }
                    }

                    dialogHeight = when (size) {
                        DialogSize.SMALL -> {
                            (screenHeight * 0.5).toInt()
                        }
                        DialogSize.MEDIUM -> {
                            (screenHeight * 0.6).toInt()
                        }
                        else -> {
                            (screenHeight * 0.8).toInt()
                        }
                    }
                } else {
                    dialogWidth = when (size) {
                        DialogSize.SMALL -> {
                            (screenWidth * 0.45).toInt()
                        }
                        DialogSize.MEDIUM -> {
                            (screenWidth * 0.65).toInt()
                        }
                        else -> {
                            (screenWidth * 0.85).toInt()
                        }
                    }

                    dialogHeight = when (size) {
                        DialogSize.SMALL -> {
                            (screenHeight * 0.4).toInt()
                        }
                        DialogSize.MEDIUM -> {
                            (screenHeight * 0.55).toInt()
                        }
                        else -> {
                            (screenHeight * 0.9).toInt()
                        }
                    }
                }
            }
            // Landscape on a screen without big_screen, e.g. 1600 x 900 with SMALL gives 640 x
            // 540.
            ScreenUtil.isLandscape(requireContext()) -> {
                dialogWidth = when (size) {
                    DialogSize.SMALL -> {
                        (screenWidth * 0.4).toInt()
                    }
                    DialogSize.MEDIUM -> {
                        (screenWidth * 0.5).toInt()
                    }
                    else -> {
                        (screenWidth * 0.75).toInt()
                    }
                }

                dialogHeight = when (size) {
                    DialogSize.SMALL -> {
                        (screenHeight * 0.6).toInt()
                    }
                    DialogSize.MEDIUM -> {
                        (screenHeight * 0.7).toInt()
                    }
                    else -> {
                        (screenHeight * 0.9).toInt()
                    }
                }
            }
            else -> {
                // Portrait on a screen without big_screen, the fallback case.
                dialogWidth = when (size) {
                    DialogSize.SMALL -> {
                        (screenWidth * 0.6).toInt()
                    }
                    DialogSize.MEDIUM -> {
                        (screenWidth * 0.75).toInt()
                    }
                    else -> {
                        (screenWidth * 0.85).toInt()
                    }
                }

                dialogHeight = when (size) {
                    DialogSize.SMALL -> {
                        (screenHeight * 0.4).toInt()
                    }
                    DialogSize.MEDIUM -> {
                        (screenHeight * 0.5).toInt()
                    }
                    else -> {
                        (screenHeight * 0.8).toInt()
                    }
                }
            }
        }

        // The window gets the computed pixel size even when wrapping is requested; wrapping only
        // affects the views inside it.
        dialog?.window?.setLayout(dialogWidth, dialogHeight)

        // Example: a 1000 px screen width in portrait with MEDIUM gives 750, but wrapping makes
        // the container and its content WRAP_CONTENT inside the 750 px window.
        dialogWidth = if (wrapDialogWidth()) ViewGroup.LayoutParams.WRAP_CONTENT else dialogWidth
        dialogHeight =
            if (wrapDialogHeight()) ViewGroup.LayoutParams.WRAP_CONTENT else dialogHeight

        val params = FrameLayout.LayoutParams(dialogWidth, dialogHeight)
        mDialogContainer?.layoutParams = params
        // Only width is also pushed down to the content view; a wrapped height changes the
        // container alone.
        if (wrapDialogWidth()) mDialogContent?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onStart() {
        super.onStart()

        if (dialog == null) {
            return
        }

        // Runs in onStart, after the dialog window exists; the early return covers a fragment with
        // no dialog, as when it is not shown as a dialog.
        dialog?.window?.setWindowAnimations(getDialogAnimationTheme())
    }

    override fun dismissDialog() {
        // Allowing state loss avoids an IllegalStateException when dismissing after the host has
        // saved its state.
        dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling by back or by an outside touch posts the same cancelled result as the close
        // button.
        markAsCancelled()
    }

    override fun onBackPressed(): Boolean {
        // When cancelling is allowed, the result is posted and false is returned; otherwise true
        // is returned and nothing is posted.
        return if (allowDialogCancel()) {
            markAsCancelled()
            false
        } else {
            true
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (allowDialogCancel()) {
            super.onDismiss(dialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Consumes the back key's release when cancelling is not allowed, so the dialog's own
            // back handling doesn't close it; all other keys fall through with false.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
                    if (!allowDialogCancel()) {
                        return@setOnKeyListener true
                    }
                }

                false
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds itself in a transaction committed with state loss allowed and swallows
        // IllegalStateException, so showing after state is saved prints a stack trace instead of
        // crashing.
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * The simple class name, so every instance of one subclass shares the same tag.
     */
    override val fragmentTag: String
        get() = javaClass.simpleName

    private fun markAsCancelled() {
        // The bundle is empty: the key alone tells a listener registered for CANCELLED_REQUEST_KEY
        // on the parent fragment manager that the dialog was cancelled.
        parentFragmentManager.setFragmentResult(CANCELLED_REQUEST_KEY, Bundle())
    }

    /**
     * Gates the close button, cancelling on an outside touch, the back key and the cancelled
     * result; defaults to true.
     */
    open fun allowDialogCancel(): Boolean = true

    open fun onCreateDialogContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = null

    /**
     * Pixel size overrides, used only when both height and width return non-null.
     */
    open fun overrideDialogHeight(): Int? = null

    open fun overrideDialogWidth(): Int? = null

    /**
     * Wrap flags make the container WRAP_CONTENT inside the computed window size.
     */
    open fun wrapDialogHeight(): Boolean = false

    open fun wrapDialogWidth(): Boolean = false

    companion object {
        const val CANCELLED_REQUEST_KEY = "cancelled"
    }

    /**
     * Selects the screen-fraction rows in setDialogSize; LARGE is reached through the else
     * branches.
     */
    enum class DialogSize {
        SMALL,
        MEDIUM,
        LARGE
    }
}
