/*
 * Holds an inflated spinner layout whose container and arrow both open the spinner's popup, after
 * first telling a listener if one is set. Data binding passes the items and the listener together
 * through the static adapter, which rebuilds the list adapter on every call. A selection reaches
 * the listener only after a click through this view, so selections the spinner makes on its own
 * are not forwarded. Without a listener, the popup opens at once.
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
import dk.evnelia.symero.databinding.ViewDropdownSpinnerChooseCategoryBinding
import kotlin.jvm.JvmStatic

class DropDownSpinnerChooseCategory @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), AdapterView.OnItemSelectedListener {

    var listener: DropDownSpinnerListener? = null
    /**
     * True from a click on the container or arrow until the next in-range selection, and decides
     * whether a selection is forwarded to the listener.
     */
    private var clickPerformed = false
    /**
     * The same list instance the ArrayAdapter holds, so positions from onItemSelected index
     * straight into it.
     */
    private var mItems: ArrayList<String>? = null
    private lateinit var listAdapter: ArrayAdapter<String>
    private lateinit var mBinding: ViewDropdownSpinnerChooseCategoryBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ViewDropdownSpinnerChooseCategoryBinding.inflate(inflater)
        addView(mBinding.root)
    }

    companion object {
        /**
         * Used for setting the attributes 'dropDownSpinnerItems' and 'dropDownSpinnerListener' on the view
         */
        @BindingAdapter("dropDownSpinnerItems", "dropDownSpinnerListener")
        @JvmStatic
        fun initDropDownSpinner(
                view: DropDownSpinnerChooseCategory,
                dropDownSpinnerItems: ArrayList<String>?,
                dropDownSpinnerListener: DropDownSpinnerListener?
        ) {
            view.listener = dropDownSpinnerListener
            view.initListItems(dropDownSpinnerItems)
        }
    }

    fun initListItems(listItems: ArrayList<String>?) {
        // Clears the click flag so that selections caused by the new adapter are not forwarded.
        clickPerformed = false
        // Null becomes an empty list, which gives an empty spinner instead of a failure.
        mItems = listItems ?: arrayListOf()
        listAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, mItems!!)
        listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding.spinnerDropDownView.setPopupBackgroundResource(R.drawable.container_grey_border_white_filled_rounded_corners)
        mBinding.spinnerDropDownView.adapter = listAdapter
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
        // With a listener, onDropDownViewClicked runs first and the popup opens later on the main
        // thread.
        if (listener == null) {
            mBinding.spinnerDropDownView.performClick()
        } else {
            listener!!.onDropDownViewClicked()
            // Open the dropdown after a 450 ms delay
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding.spinnerDropDownView.performClick()
            }, 450)
        }
    }

    override fun onItemSelected(adaperView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Example: after a click, picking position 2 of [a, b, c] sends c and clears the flag. The
        // spinner's own selection after a new adapter arrives while the flag is false and is not
        // forwarded. An out-of-range position is ignored and leaves the flag set.
        mItems?.getOrNull(position)?.let { item ->
            if (clickPerformed) {
                listener?.onDropDownSpinnerItemSelected(item)
            }
            clickPerformed = false
        }
    }

    /**
     * An empty selection produces no callback, and the listener has no method for it.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
