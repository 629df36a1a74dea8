/*
 * TextInputEditText that delegates its typeface setup to TypeFaceHandler, passing it the view, the
 * context and the XML attributes.
 */
package dk.evnelia.symero.app.views.edittext;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import dk.evnelia.symero.util.TypeFaceHandler;

public class MTEditTextView extends com.google.android.material.textfield.TextInputEditText {
    private final TypeFaceHandler mTypeFaceHandler = new TypeFaceHandler();

    /**
     * Skips TypeFaceHandler.init because there are no attributes to read, so the default typeface
     * stays.
     */
    public MTEditTextView(Context context) {
        super(context);
    }

    public MTEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTypeFaceHandler.init(this, context, attrs);
    }

    public MTEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTypeFaceHandler.init(this, context, attrs);
    }
}
