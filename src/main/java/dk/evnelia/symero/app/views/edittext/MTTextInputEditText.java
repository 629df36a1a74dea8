/*
 * Builds a single-line input field from an inflated layout and routes its events to optional
 * listeners and data-binding adapters. The constructor inflates the layout, finds the text field
 * and the two error views, applies the input type from getInputType(), and hooks text-change and
 * enter handling into the inner field. Text changes go to the OnTextChangedListener and, through
 * the binding adapters, back to a two-way bound inputText. An enter from the keyboard or a
 * hardware key goes to the enter listener and then to the submit listener with the current text.
 * setFailed switches between the normal and the error look.
 */
package dk.evnelia.symero.app.views.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

/**
 * A composite, single-line input field (layout view_textinput_edittext): the text field, an error
 * circle and an error text. The kind of input (text, email, password, number) comes from
 * getInputType(), which subclasses override.
 */
public class MTTextInputEditText extends LinearLayout {

    /**
     * Values that getInputType() returns; applyInputType maps each one to InputType bits on the
     * inner field, and TEXT is the fallback.
     */
    public enum InputFieldType {
        TEXT,
        EMAIL,
        PASSWORD,
        NUMBER
    }

    /**
     * Receives the field's current text when enter is pressed, after any OnKeyBoardEnterListener
     * has run.
     */
    public interface TextSubmitListener {
        void onSubmitInputText(String text);
    }

    public interface OnTextChangedListener {
        /**
         * view is the whole composite view.
         */
        void onTextChanged(View view, String text);
    }

    public interface OnKeyBoardEnterListener {
        /**
         * view is the inner text field.
         */
        void onKeyBoardEnterPressed(EditText view);
    }

    /**
     * The layout must contain textInputView, because most methods use this field without a null
     * check; the two error views are checked in setFailed.
     */
    private EditText mInputField;
    private MTTextView mErrorText;
    private MTTextView mErrorCircle;

    /**
     * Each slot holds at most one listener: a new setter call replaces the previous one, and null
     * turns it off.
     */
    private OnTextChangedListener mOnTextChangedListener;
    private OnKeyBoardEnterListener mOnKeyBoardEnterListener;
    private TextSubmitListener mTextSubmitListener;

    public MTTextInputEditText(Context context) {
        this(context, null);
    }

    public MTTextInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so every instance is inflated and wired by init once the
     * LinearLayout constructor has returned.
     */
    public MTTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With this view as root, the layout's children are attached to it.
        inflate(context, R.layout.view_textinput_edittext, this);
        mInputField = findViewById(R.id.textInputView);
        mErrorText = findViewById(R.id.textInputError);
        mErrorCircle = findViewById(R.id.textInputErrorCircle);

        // getInputType() is called while the constructor runs, so a subclass override runs before
        // that subclass's own fields are set and should return a fixed value, as
        // MTPriceInputEditText does.
        applyInputType(getInputType());
        // The keyboard shows a Done action, which the editor-action listener below treats as
        // enter.
        mInputField.setImeOptions(EditorInfo.IME_ACTION_DONE);

        mInputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnTextChangedListener != null) {
                    // Passes the composite view rather than the inner EditText, and the whole new
                    // text rather than the changed range.
                    mOnTextChangedListener.onTextChanged(MTTextInputEditText.this, s == null ? null : s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The keyboard's Done/Go/Search action and a hardware Enter both count as enter.
        mInputField.setOnEditorActionListener((v, actionId, event) -> {
            // IME_ACTION_NEXT also counts. Returning true marks the action as handled, so the
            // framework skips its own default handling for these actions.
            boolean enter = actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            if (enter) {
                onEnterPressed();
            }
            return enter;
        });
        // A key-down of Enter or the D-pad centre also runs onEnterPressed and is consumed, so the
        // EditText never receives it; key-up events pass through.
        mInputField.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
                onEnterPressed();
                return true;
            }
            return false;
        });

        // Starts in the non-error look: error views hidden, dark grey text and the normal border.
        setFailed(false);
    }

    /**
     * Both listeners may be set; the enter listener gets the inner field first, then the submit
     * listener gets getText().
     */
    private void onEnterPressed() {
        if (mOnKeyBoardEnterListener != null) {
            mOnKeyBoardEnterListener.onKeyBoardEnterPressed(mInputField);
        }
        if (mTextSubmitListener != null) {
            mTextSubmitListener.onSubmitInputText(getText());
        }
    }

    /**
     * The kind of input this field takes; subclasses name theirs.
     */
    public InputFieldType getInputType() {
        return InputFieldType.TEXT;
    }

    /**
     * EMAIL and PASSWORD are variations of the text class, NUMBER allows digits only with no sign
     * or decimal flags, and anything else is plain text.
     */
    private void applyInputType(InputFieldType type) {
        switch (type) {
            case EMAIL:
                mInputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case PASSWORD:
                mInputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case NUMBER:
                mInputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            default:
                mInputField.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    public EditText getInputField() {
        return mInputField;
    }

    public String getText() {
        Editable text = mInputField.getText();
        // Returns null only when the inner field has no Editable; an empty field gives an empty
        // string.
        return text == null ? null : text.toString();
    }

    /**
     * A null text clears the field. The cursor is put at the end.
     */
    public void setText(String text) {
        // Setting text fires the TextWatchers, so the OnTextChangedListener and any
        // inverse-binding listener are notified.
        mInputField.setText(text == null ? "" : text);
        // Reads the length back from the field, so the cursor lands at the end of the text
        // actually stored: with setMaxLength(2), setText("abc") stores "ab" and puts the cursor at
        // 2.
        mInputField.setSelection(mInputField.getText().length());
    }

    public String getHint() {
        CharSequence hint = mInputField.getHint();
        return hint == null ? null : hint.toString();
    }

    public void setHint(String hint) {
        mInputField.setHint(hint == null ? "" : hint);
    }

    /**
     * Applies to the text inside the field as well as to this layout.
     */
    @Override
    public void setGravity(int gravity) {
        super.setGravity(gravity);
        // LinearLayout's constructor calls setGravity when a gravity attribute is given, which is
        // before init assigns the field, hence the null check.
        if (mInputField != null) {
            mInputField.setGravity(gravity);
        }
    }

    public void setMaxLength(int maxLength) {
        // Replaces every filter on the field with a single length limit; characters past maxLength
        // are dropped whether they are typed or set.
        mInputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void addTextChangedListener(TextWatcher watcher) {
        // The watcher is added next to the built-in one and does not replace the
        // OnTextChangedListener.
        mInputField.addTextChangedListener(watcher);
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        mOnTextChangedListener = listener;
    }

    public void setOnKeyboardEnterListener(OnKeyBoardEnterListener listener) {
        mOnKeyBoardEnterListener = listener;
    }

    public void setTextSubmitListener(TextSubmitListener listener) {
        mTextSubmitListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Mirrors the enabled state onto the text field so it stops taking input; the null check
        // covers calls made before init.
        if (mInputField != null) {
            mInputField.setEnabled(enabled);
        }
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        // Focus requests on the composite go straight to the text field, so the keyboard targets
        // it rather than the layout.
        return mInputField.requestFocus(direction, previouslyFocusedRect);
    }

    /**
     * A failed field shows the error circle and text, red text and the invalid border.
     */
    public void setFailed(boolean failed) {
        if (mErrorCircle != null) {
            mErrorCircle.setVisibility(failed ? View.VISIBLE : View.GONE);
        }
        if (mErrorText != null) {
            mErrorText.setVisibility(failed ? View.VISIBLE : View.GONE);
        }
        // The text colour and the background border change together with the error views.
        mInputField.setTextColor(ContextCompat.getColor(getContext(), failed ? R.color.red : R.color.grey_dark));
        mInputField.setBackground(ContextCompat.getDrawable(getContext(),
                failed ? R.drawable.textinput_edittext_round_invalid : R.drawable.textinput_edittext_round));
    }

    @BindingAdapter("inputText")
    public static void setInputTextValue(MTTextInputEditText view, String value) {
        String current = view.getText();
        // Skipping an equal value keeps the cursor in place and ends the two-way binding loop.
        if (current != null && current.equals(value)) {
            return;
        }
        view.setText(value);
    }

    @InverseBindingAdapter(attribute = "inputText")
    public static String getInputTextValue(MTTextInputEditText view) {
        // Read by data binding after inputTextAttrChanged signals a change, to push the field's
        // text back into the model.
        return view.getText();
    }

    @BindingAdapter("inputTextAttrChanged")
    public static void setListeners(MTTextInputEditText view, final InverseBindingListener attrChange) {
        // Without an InverseBindingListener there is no two-way binding to notify, so no watcher
        // is added.
        if (attrChange == null) {
            return;
        }
        view.getInputField().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including those made through setInputTextValue; that
                // adapter's equality check stops the round trip.
                attrChange.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @BindingAdapter("inputHint")
    public static void setInputHint(MTTextInputEditText view, String hint) {
        view.setHint(hint);
    }

    @BindingAdapter("textInputListener")
    public static void setTextInputListener(MTTextInputEditText view, TextSubmitListener listener) {
        view.setTextSubmitListener(listener);
    }

    /**
     * A null value leaves the error state as it is.
     */
    @BindingAdapter("textInputShowError")
    public static void setTextInputShowError(MTTextInputEditText view, Boolean showError) {
        // The parameter is a Boolean, not a boolean, so an unset binding value arrives as null.
        if (showError != null) {
            view.setFailed(showError);
        }
    }

    /**
     * Input type by name; null or an unknown name gives plain text.
     */
    @BindingAdapter("textInputEditTextInputType")
    public static void setTextInputEditTextInputType(MTTextInputEditText view, String inputType) {
        int type;
        // Takes effect over the type chosen by getInputType() in init, because it sets the inner
        // field's input type directly; the two cap variants keep plain text but ask the keyboard
        // to capitalise words or sentences.
        if ("textCapWords".equals(inputType)) {
            type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
        } else if ("textCapSentences".equals(inputType)) {
            type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
        } else if ("email".equals(inputType)) {
            type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        } else if ("number".equals(inputType)) {
            type = InputType.TYPE_CLASS_NUMBER;
        } else if ("password".equals(inputType)) {
            type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        } else {
            type = InputType.TYPE_CLASS_TEXT;
        }
        view.getInputField().setInputType(type);
    }
}
