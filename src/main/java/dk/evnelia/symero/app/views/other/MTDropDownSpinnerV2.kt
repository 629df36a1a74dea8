/*
 * Wraps a spinner in a tappable container that opens the spinner's popup and reports user-chosen
 * items as strings to a DropDownSpinnerListener. The binding adapter sets the listener and then
 * calls initListItems, which builds the adapter and wires the click handlers. A tap sets
 * clickPerformed. onItemSelected forwards an item only while that flag is set, so selections that
 * happen without a tap are not reported. When a listener exists, it is told about the tap before
 * the popup opens after a fixed delay.
 */
package dk.evnelia.symero.app.views.other

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout

import androidx.databinding.BindingAdapter

import dk.evnelia.symero.R
import dk.evnelia.symero.databinding.ViewDropdownSpinnerV2Binding

class MTDropDownSpinnerV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), android.widget.AdapterView.OnItemSelectedListener {

    private lateinit var mBinding: ViewDropdownSpinnerV2Binding
    private var mItems: ArrayList<String>? = null
    private lateinit var listAdapter: ArrayAdapter<String>
    /**
     * True only between a tap on the container or arrow and the next selection callback that finds
     * an item; initListItems resets it.
     */
    private var clickPerformed = false
    var listener: DropDownSpinnerListener? = null

    init {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        mBinding = ViewDropdownSpinnerV2Binding.inflate(
            inflater
        )

        addView(mBinding.root)
    }

    fun initListItems(listItems: ArrayList<String>?) {
        clickPerformed = false
        // A null list becomes an empty list, so the cast below always succeeds and the adapter
        // shows an empty spinner.
        mItems = listItems ?: ArrayList()

        listAdapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_item,
            mItems as ArrayList<String>
        )

        listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        mBinding.spinnerDropDownView.setPopupBackgroundResource(R.drawable.container_grey_border_white_filled_rounded_corners)
        mBinding.spinnerDropDownView.adapter = listAdapter
        // Passes this view, which implements OnItemSelectedListener, so that onItemSelected below
        // receives the spinner's selections.
        mBinding.spinnerDropDownView.setSelectListener(this)

        mBinding.viewDropDownSpinnerContainer.setOnClickListener {
            clickOnDropDownSpinner()
        }

        mBinding.spinnerDropDownArrowView.setOnClickListener {
            clickOnDropDownSpinner()
        }
    }

    private fun clickOnDropDownSpinner() {
        clickPerformed = true

        // With no listener the popup opens at once; otherwise the listener hears of the tap first
        // and the popup opens 450 ms later on the main thread.
        if (listener == null) {
            mBinding.spinnerDropDownView.performClick()
        }
        else {
            listener?.onDropDownViewClicked()

            Handler(Looper.getMainLooper())
                .postDelayed({
                    mBinding.spinnerDropDownView.performClick()
                }, 450)
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        mItems?.getOrNull(position)?.let { item ->
            if (clickPerformed) {
                listener?.onDropDownSpinnerItemSelected(item)
            }

            // Runs only when position maps to an item, so with an empty list the flag stays set.
            clickPerformed = false
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // do nothing
    }

    companion object {
        @BindingAdapter("dropDownSpinnerItems",
            "dropDownSpinnerListener", requireAll = true)
        @JvmStatic
        fun initDropDownSpinner(view: MTDropDownSpinnerV2,
                                dropDownSpinnerItems: ArrayList<String>?,
                                dropDownSpinnerListener: DropDownSpinnerListener?) {

            // Both attributes must be bound because of requireAll; the spinner is shown only when
            // the list has at least one item, for example null or [] gives false and ["a"] gives
            // true.
            view.mBinding.showDropDownSpinner = !(dropDownSpinnerItems == null || dropDownSpinnerItems.isEmpty())

            view.listener = dropDownSpinnerListener
            view.initListItems(dropDownSpinnerItems)
        }
    }
}
