/*
 * A search field view inflates a layout holding an edit text, a search icon and a coloured
 * container, and reports typing and submits to one CustomerSearchListener. Each edit reaches the
 * listener through the view's own TextWatcher, while an editor action or an icon tap reports a
 * submit. Companion binding adapters let data binding set the listener, the customer colour and
 * hint, keyboard state and click handling. They also keep a two-way bound query in sync:
 * setTextValue writes it, getTextValue reads it, and setListeners tells data binding when the text
 * changed.
 */
package dk.evnelia.symero.app.pages.customerV2.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.edittext.MTEditTextView
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.extensions.hideKeyboard
import dk.evnelia.symero.extensions.showKeyboard
import dk.evnelia.symero.util.ColorUtil

/***
 * Custom view that enables support for customer color schemes based on a Customer object
 */
class CustomerSearchField: FrameLayout, TextWatcher {

    /**
     * Assigned in init, which every constructor calls, so it is set before any other member can
     * run.
     */
    private lateinit var customerSearchField: MTEditTextView
    private lateinit var customerSearchViewContainer: View
    /**
     * Null until a listener is set, for example by the customerSearchListener adapter; until then
     * edits and submits are dropped.
     */
    var listener: CustomerSearchListener? = null

    //region Initializer/Constructors

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }


    private fun init(context: Context) {
        // Inflate layout for the custom view and update local references to the used views, as well as attach some ui listeners
        val layout = FrameLayout.inflate(context, R.layout.view_customer_search_products_field, this)

        customerSearchField = layout.findViewById(R.id.customerSearchField)
        customerSearchField.let {
            // Removing before adding keeps this view registered only once, so afterTextChanged
            // reports each edit once even if init ran again.
            it.removeTextChangedListener(this)
            it.addTextChangedListener(this)
            // Every editor action, whatever its action id, counts as a submit, and returning true
            // marks it handled.
            it.setOnEditorActionListener { _, _, _ ->
                listener?.onCustomerSearchSubmitButtonClicked()
                return@setOnEditorActionListener true
            }
        }
        layout.findViewById<MTTextView>(R.id.searchIconView).setOnClickListener {
            listener?.onCustomerSearchSubmitButtonClicked()
        }
        customerSearchViewContainer = layout.findViewById(R.id.customerSearchViewContainer)
    }

    //endregion

    //region Behaviour Methods

    fun setCustomerColor(colorHex: String?) {
        try {
            // ColorUtil is given R.color.grey_dark as its fallback; any exception is printed and
            // the container keeps its current background.
            customerSearchViewContainer.setBackgroundColor(ColorUtil.getColorFromHex(context, colorHex, R.color.grey_dark))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setHint(hint: String? = "") {
        customerSearchField.hint = hint
    }

    //endregion

    //region TextWatcher Implementation Methods

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {  }

    override fun afterTextChanged(t: Editable?) {
        // A null Editable is reported as empty text, so the listener never receives null.
        listener?.onCustomerSearchTextChanged(t?.toString() ?: "")
    }

    //endregion

    //region Public Companion Object Methods

    companion object {

        @BindingAdapter("searchCustomerObject", "searchCustomerObjectUseCustomerColor")
        @JvmStatic
        fun initCustomerSearchAppearance(view: CustomerSearchField, searchCustomerObject: Customer?, searchCustomerObjectUseCustomerColor: Boolean) {
            // A null customer leaves both the colour and the hint unchanged.
            if (searchCustomerObject != null) {

                if (searchCustomerObjectUseCustomerColor) {
                    view.setCustomerColor(searchCustomerObject.primaryColor)
                }

                view.context?.also {
                    // The hint is the localized start string, a space, then the customer's name.
                    view.setHint(it.getString(R.string.pages_customer_search_product_field_hint_start) + " " +searchCustomerObject.name)
                }
            }
        }

        @BindingAdapter("customerSearchListener")
        @JvmStatic
        fun initCustomerSearchData(view: CustomerSearchField, customerSearchListener: CustomerSearchListener?) {
            view.listener = customerSearchListener
        }

        @BindingAdapter("customerSearchPerformOnClick")
        @JvmStatic
        fun initCustomerSearchPerformOnClick(view: CustomerSearchField, customerSearchPerformOnClick: Boolean) {
            // Listen for touch events on the inner search field
            if (customerSearchPerformOnClick) {
                // The touch listener returns true for every event, so the edit text handles all
                // touches itself; only ACTION_UP triggers performClick on the outer view.
                view.findViewById<MTEditTextView>(R.id.customerSearchField).setOnTouchListener { v, event ->
                    // Perform a click on this view when the touch is released
                    if(MotionEvent.ACTION_UP == event.action) {
                        view.performClick()
                    }
                    true
                }
            }
        }

        @BindingAdapter("customerSearchEnableFocus")
        @JvmStatic
        fun initCustomerSearchEnableFocus(view: CustomerSearchField, customerSearchEnableFocus: Boolean) {
            if (customerSearchEnableFocus) {
                // This runs each time binding applies the attribute, so the keyboard follows the
                // bound value: true shows it and false hides it.
                view.findViewById<MTEditTextView>(R.id.customerSearchField).showKeyboard()
            } else {
                view.findViewById<MTEditTextView>(R.id.customerSearchField).hideKeyboard()
            }
        }

        @BindingAdapter("customerEnteredSearchQuery")
        @JvmStatic
        fun setTextValue(view: CustomerSearchField,
                         inputText: String?) {
            val value = view.findViewById<MTEditTextView>(R.id.customerSearchField).text.toString()
            // Returning early when the text already matches avoids a setText that would fire the
            // watchers and the inverse binding again and move the cursor.
            if (value == inputText) {
                return
            }

            // A null query is written as empty text.
            view.findViewById<MTEditTextView>(R.id.customerSearchField).setText(inputText ?: "")
        }

        @InverseBindingAdapter(attribute = "customerEnteredSearchQuery")
        @JvmStatic
        fun getTextValue(view: CustomerSearchField): String? {
            // Data binding calls this after setListeners signals a change, and the value it
            // returns goes back into the bound query.
            return view.findViewById<MTEditTextView>(R.id.customerSearchField).text?.toString()
        }

        @BindingAdapter(value=["app:customerEnteredSearchQueryAttrChanged"])
        @JvmStatic
        fun setListeners(view: CustomerSearchField, attrChange: InverseBindingListener) {
            // Each call adds another watcher next to the view's own, so every text change also
            // notifies data binding through onChange.
            view.findViewById<MTEditTextView>(R.id.customerSearchField)?.let {
                it.addTextChangedListener(object: TextWatcher{
                    override fun afterTextChanged(p0: Editable?) {}

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        attrChange.onChange()
                    }
                })
            }
        }
    }

    //endregion
}
