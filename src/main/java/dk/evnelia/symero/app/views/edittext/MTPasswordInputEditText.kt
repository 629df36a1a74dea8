/*
 * Marks this MTTextInputEditText subclass as a password field by overriding getInputType to return
 * InputFieldType.PASSWORD; everything else is inherited.
 */
package dk.evnelia.symero.app.views.edittext

import android.content.Context
import android.util.AttributeSet

/**
 * Custom editText used as password-input field
 */
class MTPasswordInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MTTextInputEditText(context, attrs) {

    override fun getInputType(): InputFieldType {
        return InputFieldType.PASSWORD
    }
}
