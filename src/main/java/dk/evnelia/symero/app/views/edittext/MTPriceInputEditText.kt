package dk.evnelia.symero.app.views.edittext

import android.content.Context
import android.util.AttributeSet

/**
 * Custom editText used as price-input field: whole numbers only
 */
class MTPriceInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MTTextInputEditText(context, attrs) {

    /**
     * Reports NUMBER as the InputFieldType; otherwise behaves as MTTextInputEditText.
     */
    override fun getInputType(): InputFieldType {
        return InputFieldType.NUMBER
    }
}
