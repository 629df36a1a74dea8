/*
 * Marks this MTTextInputEditText subclass as a number field by overriding getInputType to return
 * InputFieldType.NUMBER; everything else is inherited.
 */
package dk.evnelia.symero.app.views.edittext

import android.content.Context
import android.util.AttributeSet

/**
 * Custom editText used as number-input field
 */
class MTNumberInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MTTextInputEditText(context, attrs) {

    override fun getInputType(): InputFieldType {
        return InputFieldType.NUMBER
    }
}
