/*
 * Shows an advert in a dialog fragment. The dialog has a shared frame: a header tinted with the
 * customer's primary colour, a logo, an optional close button, and a content area that subclasses
 * fill by overriding onCreateDialogContentView. onCreateView and onViewCreated both observe the
 * view model's customerObservable, one to colour the header and one to load the logo. Sizing is
 * set in onCreateView, either from two explicit override values or from a fraction of the screen
 * chosen by dialogSize, device class and orientation. allowDialogCancel is the one switch read by
 * the close button, outside taps, the back key and onDismiss.
 */
package dk.evnelia.symero.app.pages.advert.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTActivity
import dk.evnelia.symero.app.framework.MTDialogFragment
import dk.evnelia.symero.app.framework.exceptions.MTActivityNotAttached
import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils
import dk.evnelia.symero.app.pages.advert.viewmodel.AdvertDialogViewModel
import dk.evnelia.symero.commons.OnBackPressedListener
import dk.evnelia.symero.commons.ScreenUtil
import dk.evnelia.symero.databinding.MtDialogAdvertDefaultBinding
import dk.evnelia.symero.util.ColorUtil
import dk.evnelia.symero.util.GlideApp
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
open class MTBaseAdvertDialogFragment() : Hilt_MTBaseAdvertDialogFragment(),
    MTDialogFragment,
    OnBackPressedListener {

    private lateinit var binding: MtDialogAdvertDefaultBinding

    val viewModel: AdvertDialogViewModel by viewModels()

    /**
     * Set the content of the dialog.
     */
    open fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MtDialogAdvertDefaultBinding.inflate(layoutInflater)

        // The header background's current drawable must be a GradientDrawable, or this cast throws
        // before anything else is set up.
        val d = binding.headerContainer.background.current as GradientDrawable
        viewModel.customerObservable.observe(viewLifecycleOwner) {
            d.setColor(ColorUtil.getColorFromHex(context, it.primaryColor, R.color.grey_dark))
        }

        // The button is hidden when cancelling is not allowed, and the click handler checks the
        // same flag again.
        binding.dialogToolbarCloseButton.visibility = if (allowDialogCancel()) View.VISIBLE else View.GONE
        binding.dialogToolbarCloseButton.setOnClickListener {
            if (allowDialogCancel()) {
                dismissDialog()
            }
        }

        // Dialog.requestWindowFeature must run before the dialog's content view is set, which is
        // why it runs here and not after the view is returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE) // Hide dialog title
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // Set background to transparent
        dialog?.setCanceledOnTouchOutside(allowDialogCancel())

        // Runs before the subclass content is added, so the container's layout params are already
        // set when the content is attached.
        setDialogSize()

        val content = onCreateDialogContentView(inflater, container, savedInstanceState)
        if (content != null) {
            binding.dialogContent.addView(content)
        } else {
            BindingAdapterUtils.setOnClickEffectDefault(binding.dialogToolbarCloseButton, true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.customerObservable) { customer ->
            GlideApp.with(requireContext())
                .load(customer.logoUrl)
                .into(binding.logoImageView)
        }
    }

    enum class DialogSize { SMALL, MEDIUM, LARGE }

    private fun setDialogSize() {
        val overrideWidth = overrideDialogWidth()
        val overrideHeight = overrideDialogHeight()
        // The explicit pixel sizes take effect only when both are non-null. If only one is given,
        // it is ignored and the ratio sizing below is used. This path does not resize the window
        // itself.
        if (overrideWidth != null && overrideHeight != null) {
            val lp = FrameLayout.LayoutParams(overrideWidth, overrideHeight)
            binding.dialogContainer.layoutParams = lp
            return
        }

        val dialogSize = dialogSize
        val p = ScreenUtil.getScreenDim()
        var nWidthPx = p.x
        val nHeightPx = p.y

        // R.bool.big_screen picks the ratio table. Within each table, orientation and dialogSize
        // pick a width and height fraction. Every value other than SMALL and MEDIUM, which means
        // LARGE, falls to the else branch.
        val bigScreen = resources.getBoolean(R.bool.big_screen)
        var dw: Double
        var dh: Double
        if (bigScreen) {
            if (!ScreenUtil.isLandscape(requireContext())) {
                when (dialogSize) {
                    DialogSize.SMALL -> {
                        dw = nWidthPx * 0.45
                        dh = nHeightPx * 0.40
                    }
                    DialogSize.MEDIUM -> {
                        dw = nWidthPx * 0.65
                        dh = nHeightPx * 0.55
                    }
                    else -> {
                        dw = nWidthPx * 0.85
                        dh = nHeightPx * 0.90
                    }
                }
            } else {
                when (dialogSize) {
                    DialogSize.SMALL -> {
                        dw = nWidthPx * 0.25
                        dh = nHeightPx * 0.50
                    }
                    DialogSize.MEDIUM -> {
                        dw = nWidthPx * 0.40
                        dh = nHeightPx * 0.60
                    }
                    else -> {
                        dw = nWidthPx * 0.60
                        dh = nHeightPx * 0.80
                    }
                }
            }

        } else {
            // Worked example: a portrait phone with a 1080x1920 screen and MEDIUM size gives
            // 1080*0.75 = 810 and 1920*0.50 = 960 pixels.
            if (!ScreenUtil.isLandscape(requireContext())) {
                when (dialogSize) {
                    DialogSize.SMALL -> {
                        dw = nWidthPx * 0.60
                        dh = nHeightPx * 0.40
                    }
                    DialogSize.MEDIUM -> {
                        dw = nWidthPx * 0.75
                        dh = nHeightPx * 0.50
                    }
                    else -> {
                        dw = nWidthPx * 0.85
                        dh = nHeightPx * 0.80
                    }
                }
            } else {
                when (dialogSize) {
                    DialogSize.SMALL -> {
                        dw = nWidthPx * 0.40
                        dh = nHeightPx * 0.60
                    }
                    DialogSize.MEDIUM -> {
                        dw = nWidthPx * 0.50
                        dh = nHeightPx * 0.70
                    }
                    else -> {
                        dw = nWidthPx * 0.75
                        dh = nHeightPx * 0.90
                    }
                }
            }
        }

        // toInt truncates the fraction, so 0.45 of 1001 px (450.45) becomes 450.
        nWidthPx = dw.toInt()
        val nHeightPxInt = dh.toInt()

        // The window is sized to the computed box even when the container below wraps its content,
        // so wrapping only shrinks the container inside that window.
        dialog?.window?.setLayout(nWidthPx, nHeightPxInt)

        val width = if (wrapDialogWidth()) ViewGroup.LayoutParams.WRAP_CONTENT else nWidthPx
        val height = if (wrapDialogHeight()) ViewGroup.LayoutParams.WRAP_CONTENT else nHeightPxInt
        val lp = FrameLayout.LayoutParams(width, height)
        binding.dialogContainer.layoutParams = lp
    }

    /**
     * Subclasses override this to pick the ratio row used by setDialogSize.
     */
    open val dialogSize: DialogSize
        get() = DialogSize.MEDIUM

    open val dialogWidth: DialogSize
        get() = DialogSize.MEDIUM

    open val dialogHeight: DialogSize
        get() = DialogSize.MEDIUM

    /**
     * Pixel sizes for FrameLayout.LayoutParams. They apply only when overrideDialogHeight is also
     * non-null.
     */
    open fun overrideDialogWidth(): Int? {
        return null
    }

    open fun overrideDialogHeight(): Int? {
        return null
    }

    open fun wrapDialogHeight() = false

    open fun wrapDialogWidth() = false

    override fun onStart() {
        super.onStart()
        if (dialog == null) {
            return
        }

        // The animation style is set in onStart, once the dialog's window exists. The null check
        // above skips this when the fragment shows no dialog.
        dialog?.window?.setWindowAnimations(getDialogAnimationTheme())
    }

    override fun dismissDialog() {
        // Allowing state loss lets the dismiss go through even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    /**
     * Returns null both when no activity is attached and when the activity is not an MTActivity.
     * In either case an MTActivityNotAttached is sent to Crashlytics.
     */
    override fun getMTActivity(): MTActivity? {
        if (activity is MTActivity) {
            return activity as MTActivity?
        }
        FirebaseCrashlytics.getInstance().recordException(MTActivityNotAttached())
        return null
    }

    open fun allowDialogCancel(): Boolean {
        return true
    }

    /**
     * Returns true when cancelling is not allowed, the reverse of allowDialogCancel.
     */
    override fun onBackPressed(): Boolean {
        return !allowDialogCancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (allowDialogCancel()) {
            super.onDismiss(dialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only the back key's ACTION_UP is consumed, and only when cancelling is disallowed.
        // Returning true from a Dialog key listener stops the dialog's own back handling, so a
        // non-cancellable dialog stays open. All other keys and actions return false and pass
        // through.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event != null && event.action == KeyEvent.ACTION_UP) {
                    return@setOnKeyListener !allowDialogCancel()
                }
            }
            false
        }

        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Adds the fragment through its own transaction committed with state loss allowed,
            // rather than the default show. An IllegalStateException from the manager is printed
            // and not rethrown, so the dialog just does not appear.
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    /**
     * Each subclass gets its own class name as its tag.
     */
    override val fragmentTag: String get() {
        return javaClass.simpleName
    }

}
