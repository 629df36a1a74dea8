/*
 * Wraps an inflated layout holding an EditText, an add button, an error marker and two spacer
 * views, and reports typed and submitted text to one AddTextInputViewListener. Submission has
 * three triggers: releasing the add button, an Enter or D-pad center key press, or a Done/Search
 * editor action. All three go through submitText, which hands the current text (or "") to the
 * listener and then reapplies the input type. The companion's data-binding adapters set listeners,
 * visual state and two-way "inputAddText" binding. Listener adapters ignore null, so a null
 * binding value keeps the earlier listener.
 */
package dk.evnelia.symero.app.views.edittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.services.views.ViewService

/**
 * A composite view, customized single-line input field with text field and add button.
 *
 */
class MTAddTextInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Because inflate is given this view as root, it returns that root, so mLayout is this view
     * itself and the lookups below search its inflated children.
     */
    private var mLayout: View? = null
    private var mContainer: LinearLayout? = null
    private var mTextInputEditText: EditText? = null
    private var mTextInputErrorCircle: MTTextView? = null
    private var mTextInputAddBtn: MTTextView? = null
    private var mLeftSpace: View? = null
    private var mRightSpace: View? = null
    private var mAttrs: AttributeSet? = null

    private var mOnTextInputListener: AddTextInputViewListener? = null
    private var mOnFocusChangedListener: OnFocusChangedListener? = null

    init {
        mLayout = inflate(context, R.layout.view_textinput_add_edittext, this)
        mContainer = mLayout?.findViewById(R.id.textinputAddLayout)
        mTextInputEditText = mLayout?.findViewById(R.id.textInputView)
        mTextInputErrorCircle = mLayout?.findViewById(R.id.textInputErrorCircle)
        mTextInputAddBtn = mLayout?.findViewById(R.id.textInputAddBtn)
        mLeftSpace = mLayout?.findViewById(R.id.textInputViewLeftSpace)
        mRightSpace = mLayout?.findViewById(R.id.textInputViewRightSpace)

        // Makes the keyboard's action key send DONE, which the editor action listener below treats
        // as a submit.
        mTextInputEditText?.imeOptions = EditorInfo.IME_ACTION_DONE

        /**
         * initialize combo-listener for text input button
         */
        ViewService.instance.setOnTouchListener(mTextInputAddBtn, object : ViewService.CustomOnTouchListener {
            override fun onTouchRelease(view: View) {
                submitText()
            }
        })

        /**
         * Implement key-event listener
         */
        mTextInputEditText?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only key-down events act, so an Enter press submits once on the down event
                // rather than again on release.
                if(event?.action == KeyEvent.ACTION_DOWN) {
                    when(keyCode) {
                        KeyEvent.KEYCODE_DPAD_CENTER ,  KeyEvent.KEYCODE_ENTER -> {
                            submitText()
                            return true
                        }
                        // Because the method then returns false, the input type is reapplied
                        // before the EditText itself deletes the character.
                        KeyEvent.KEYCODE_DEL -> {
                            // re-apply the current input type on backspace
                            updateInputType()
                        }
                    }
                }
                // Enter is consumed above; other keys return false so the EditText still handles
                // them, and backspace keeps its normal effect after the hook above.
                return false
            }
        })

        /**
         * Implement editor action listener
         */
        mTextInputEditText?.setOnEditorActionListener( object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var handled = false
                // Search, Done, or an Enter key-down event all submit; returning true marks the
                // action handled, so the TextView's own default handling of it is skipped.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event?.action == KeyEvent.ACTION_DOWN && event?.keyCode == KeyEvent.KEYCODE_ENTER) ) {
                    submitText()
                    handled = true
                }
                return handled
            }
        })

        mTextInputEditText?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if(mLayout != null) {
                // Listeners receive this composite view (mLayout), not the inner EditText.
                mOnFocusChangedListener?.onFocusChanged(mLayout!!, hasFocus)
            }
        }

        mTextInputEditText?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Fires for programmatic changes too, such as the text setter or the inputAddText
            // adapter, not only for typing.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                mOnTextInputListener?.onInputTextChanged(text?.toString())
            }
        })
    }

    override fun setEnabled(enabled: Boolean) {
        // Only the EditText changes; the add button keeps its state and super is not called, so
        // the LinearLayout's own enabled flag is untouched (compare enableTextField).
        mTextInputEditText?.isEnabled = enabled
    }

    /**
     * Falls back to true when the EditText was not found in the layout.
     */
    override fun isEnabled(): Boolean = mTextInputEditText?.isEnabled ?: true

    var text : String?
        get() {
            return mTextInputEditText?.text?.toString()
        }
        set(value: String?) {
            mTextInputEditText?.setText(value)
        }

    var maxLength : Int?
        get() {
            // Reads the max of the first LengthFilter; with no such filter, e.g. an empty filter
            // array, it reports 10.
            return (mTextInputEditText?.filters?.filterIsInstance<InputFilter.LengthFilter>()?.firstOrNull()?.max ?: 10)
        }
        set(value: Int?) {
            if(value != null) {
                // Replaces the whole filter array, so any other input filters are dropped; a null
                // value leaves the filters unchanged.
                mTextInputEditText?.filters = arrayOf(InputFilter.LengthFilter(value))
            }
        }

    private fun submitText(txt: String? = null) {
        // Every call in this class passes no argument, so the value always comes from the field;
        // null text is sent as "".
        var submitValue = txt ?: getInputField()?.text
        mOnTextInputListener?.onSubmitInputText(submitValue?.toString() ?: "")
        updateInputType()
    }

    private fun updateInputType() {
        // reset the input type by clearing and restoring it
        getInputField()?.let {
            // Writing 0 and then the saved value runs the field through setInputType twice, ending
            // on the type it already had.
            val inputType = it.inputType
            getInputField()?.inputType = 0
            getInputField()?.inputType = inputType
        }
    }

    /**
     * Set hint text of text-input field
     */
    var hint : String?
        get() = mTextInputEditText?.hint.toString()
        set(value: String?) {
            // A null hint is shown as an empty hint.
            mTextInputEditText?.setHint(value ?: "")
        }

    /**
     * enable/disable border style
     */
    fun enableBorderStyle(enable: Boolean) {
        mTextInputEditText?.let {
            // Bordered mode pairs the bordered round background with a transparent container;
            // borderless mode uses the borderless background over a grey container.
            it.background = ContextCompat.getDrawable(context, if(enable) R.drawable.textinput_edittext_round else R.drawable.textinput_edittext_no_border_round)
            if(mContainer != null) {
                mContainer?.setBackgroundColor(ContextCompat.getColor(context, if (enable) R.color.transparent else R.color.grey))
            }
        }
    }

    /**
     * enable/disable horizontal space
     */
    fun enableHorizontalSpace(enable: Boolean) {
        mLeftSpace?.visibility = if(enable) View.VISIBLE else View.GONE
        mRightSpace?.visibility = if(!enable) View.GONE else View.VISIBLE
    }

    fun getInputField(): EditText? {
        return mTextInputEditText
    }

    fun getAddButton(): MTTextView? {
        return mTextInputAddBtn
    }

    /**
     * A failed state swaps the add button for the error circle and turns the text red with the
     * invalid background. Clearing it always restores the bordered round background, even if
     * enableBorderStyle(false) was applied before.
     */
    fun setFailed(failed: Boolean) {
        mTextInputErrorCircle?.visibility = if(failed) View.VISIBLE else View.GONE
        mTextInputAddBtn?.visibility = if(failed) View.GONE else View.VISIBLE
        mTextInputEditText?.setTextColor(ContextCompat.getColor(context, if(failed) R.color.red else R.color.grey_dark))
        mTextInputEditText?.background =
                if(failed) ContextCompat.getDrawable(context, R.drawable.textinput_edittext_round_invalid)
                else ContextCompat.getDrawable(context, R.drawable.textinput_edittext_round)
    }


    /**
     * Listener for text changes and submitted text of the input field
     */
    interface AddTextInputViewListener {
        /**
         * Empty default bodies let implementers override only the callback they need.
         */
        fun onInputTextChanged(text: String?) {}
        fun onSubmitInputText(text: String?) {}
    }

    interface OnFocusChangedListener {
        fun onFocusChanged(view: View, focusGained: Boolean)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("showInputError")
        fun showInputError(view: MTAddTextInputView, showInputError: Boolean?) {
            // A null binding value leaves the current error state as it is.
            if(showInputError != null) {
                view.setFailed(showInputError)
            }
        }

        @JvmStatic
        @BindingAdapter("enableBorderStyle")
        fun  enableBorderStyle(view: MTAddTextInputView, enableBorderStyle: Boolean?) {
            if(enableBorderStyle != null) {
                view.enableBorderStyle(enableBorderStyle)
            }
        }

        @JvmStatic
        @BindingAdapter("enableHorizontalSpace")
        fun  enableHorizontalSpace(view: MTAddTextInputView, enableHorizontalSpace: Boolean?) {
            if(enableHorizontalSpace != null) {
                view.enableHorizontalSpace(enableHorizontalSpace)
            }
        }

        @JvmStatic
        @BindingAdapter("addOnFocusChangedListener")
        fun setOnFocusChangedListener(view: MTAddTextInputView, listener: OnFocusChangedListener?) {
            if (listener != null) {
                view.mOnFocusChangedListener = listener
            }
        }

        @JvmStatic
        @BindingAdapter("addTextInputViewListener")
        fun setAddTextInputSubmitListener(view: MTAddTextInputView, listener: AddTextInputViewListener?) {
            if(listener != null) {
                view.mOnTextInputListener = listener
            }
        }

        @JvmStatic
        @BindingAdapter("inputAddText")
        fun setTextValue(view: MTAddTextInputView, inputText: String?) {
            val currentValue = view.text
            // Skips setText when the text already matches, so watchers, the inverse-binding
            // listener and the cursor position are not disturbed. For example, with the field at
            // "abc" and inputText "abc" it returns. A null inputText with the field at "" still
            // writes "", since "" is not null.
            if(currentValue != null && currentValue == inputText) {
                return
            }
            view.text = inputText ?: ""
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "inputAddText")
        fun getTextValue(view: MTAddTextInputView): String? {
            return view.text
        }

        @JvmStatic
        @BindingAdapter("app:inputAddTextAttrChanged")
        fun setListeners(view: MTAddTextInputView, attrChange: InverseBindingListener) {
            // Each call adds another watcher next to the one from init. Every change calls
            // onChange, so binding reads the new value back through getTextValue.
            view.getInputField()?.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    attrChange.onChange()
                }
            })
        }

        @JvmStatic
        @BindingAdapter("inputHintText")
        fun setInputHintText(view: MTAddTextInputView, hintText: String?) {
            if(hintText != null) {
                // Writes the EditText hint directly; null keeps the previous hint.
                view.getInputField()?.hint = hintText
            }
        }

        @JvmStatic
        @BindingAdapter("addTextInputViewInputType")
        fun setAddTextInputViewInputType(view: MTAddTextInputView, inputType: String?) {
            view.getInputField()?.let {
                // Unknown or null names fall back to plain text; for example, "email" gives
                // TYPE_CLASS_TEXT combined with the email-address variation.
                val inputType = when(inputType) {
                    "textCapWords" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    "textCapSentences" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    else -> InputType.TYPE_CLASS_TEXT
                }
                it.inputType = inputType
            }
        }

        @JvmStatic
        @BindingAdapter("enableTextField")
        fun enableTextField(view: MTAddTextInputView, enabled: Boolean) {
            // Unlike setEnabled, this toggles the add button as well as the input field.
            view.getInputField()?.isEnabled = enabled
            view.getAddButton()?.isEnabled = enabled
        }
    }
}
