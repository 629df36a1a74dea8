/*
 * Marks this MTTextInputEditText subclass as an email field by overriding getInputType to return
 * InputFieldType.EMAIL; everything else is inherited.
 */
package dk.evnelia.symero.app.views.edittext

import android.content.Context
import android.util.AttributeSet

/**
 * Custom editText used as email-input field
 */
class MTEmailInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MTTextInputEditText(context, attrs) {

    override fun getInputType(): InputFieldType {
        return InputFieldType.EMAIL
    }
}
