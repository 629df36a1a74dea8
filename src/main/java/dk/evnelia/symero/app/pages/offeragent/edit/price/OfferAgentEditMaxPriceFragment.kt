/*
 * Shows a screen for editing an offer agent's maximum price, working on a view model it shares
 * with an ancestor fragment. Once the view exists, the fields are bound and the view model's data
 * holder is observed. Each emission fills the price field from the offer agent and connects both
 * the keyboard enter key and the submit touch to the same submit step. That step parses the field,
 * stores the value with setMaxPrice, and leaves the page only on smaller screens. The keyboard is
 * hidden when the page pauses or stops.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.price

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentViewModel
import dk.evnelia.symero.app.views.edittext.MTPriceInputEditText
import dk.evnelia.symero.app.views.edittext.MTTextInputEditText
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.databinding.FragmentOfferAgentEditMaxPriceBinding
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.KeyboardUtil
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class OfferAgentEditMaxPriceFragment : Hilt_OfferAgentEditMaxPriceFragment(), MTTextInputEditText.OnKeyBoardEnterListener {

    // Shared with the parent edit fragment
    private val viewModel by viewModels<EditOfferAgentViewModel>({ getParentWithTag(this, "EDIT_OFFER_AGENT")!! })

    private lateinit var binding: FragmentOfferAgentEditMaxPriceBinding
    private lateinit var mFormular: LinearLayout
    private lateinit var mPriceField: MTPriceInputEditText
    private lateinit var mSubmit: MTTextView

    companion object {
        fun newInstance(): OfferAgentEditMaxPriceFragment {
            return OfferAgentEditMaxPriceFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentOfferAgentEditMaxPriceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBinding()
        setupObservers()
    }

    private fun setupBinding() {
        mFormular = binding.offerAgentEditPriceContainer
        mPriceField = binding.offerAgentEditPriceTextField
        mSubmit = binding.offerAgentEditPriceSubmit

        // Set view width if big screen
        if (splitScreenEnabled()) {
            // On split screen the form is narrowed to container_width_small; the safe call skips
            // this if the container has no layout params yet.
            mFormular.layoutParams?.width = resources.getDimension(R.dimen.container_width_small).toInt()
        }

        mPriceField.hint = getString(R.string.pages_offeragent_edit_max_price_hint)
        mPriceField.gravity = Gravity.CENTER
        // Six characters allow at most 999999, which toIntOrNull in onSubmitPrice can always turn
        // into an Int.
        mPriceField.setMaxLength(6)
    }

    private fun setupObservers() {
        observe(this, viewModel.dataHolderLiveData) {
            onOfferAgent()
        }
    }

    private fun onOfferAgent() {
        // A missing or non-positive price leaves the field empty so the hint shows; for example, 0
        // gives "".
        val startPrice = viewModel.offerAgent.price?.toInt() ?: 0
        val price = if (startPrice > 0) startPrice.toString() else ""
        mPriceField.text = price
        // The enter and submit handlers are connected only after data arrives, so a submit cannot
        // run before the offer agent is loaded.
        mPriceField.setOnKeyboardEnterListener(this)

        ViewService.getInstance().setOnTouchListener(mSubmit, object : ViewService.CustomOnTouchListener {
            override fun onTouchRelease(view: View) {
                onSubmitPrice()
            }
        })
    }

    override fun onShowFragment() {
        super.onShowFragment()
        TrackingService.getInstance().trackAppCenterPage(AppCenterTrackingService.Page.PAGE_OFFERAGENT_EDIT_PRICE, null)
    }

    private fun onSubmitPrice() {
        // Empty or non-numeric text falls back to 0, so clearing the field and submitting stores
        // 0.
        val newPrice = mPriceField.text?.toIntOrNull() ?: 0
        viewModel.setMaxPrice(newPrice)

        // On big screens this page stays next to the rest of the edit flow, so it is not popped.
        if (!isBigScreen()) {
            viewModel.popFragment()
        }
    }

    override fun onKeyBoardEnterPressed(view: EditText) {
        onSubmitPrice()
    }

    override fun onPauseFragment() {
        super.onPauseFragment()
        KeyboardUtil.hideKeyboard(mPriceField)
    }

    override fun onStopFragment() {
        super.onStopFragment()
        KeyboardUtil.hideKeyboard(mPriceField)
    }

    override val toolbarTitle: String get() {
        return getString(R.string.pages_offeragent_edit_price_title)
    }
}
