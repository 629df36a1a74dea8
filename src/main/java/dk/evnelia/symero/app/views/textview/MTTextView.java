package dk.evnelia.symero.app.views.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import dk.evnelia.symero.R;

import dk.evnelia.symero.util.TypeFaceHandler;

/**
 * Text view that loads its font from assets, named by the typeface attribute of the MTTextView
 * styleable.
 */
public class MTTextView extends AppCompatTextView {

    private final TypeFaceHandler mTypeFaceHandler = new TypeFaceHandler();

    /**
     * The colours to go back to once a failed state is cleared; taken on the first call.
     */
    private ColorStateList mDefaultTextColors;

    public MTTextView(Context context) {
        super(context);
    }

    public MTTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTypeFaceHandler.init(this, context, attrs);
    }

    public MTTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTypeFaceHandler.init(this, context, attrs);
    }

    /**
     * A failed view shows its text in red; clearing it restores the colours it had before.
     */
    public void setFailed(boolean failed) {
        if (mDefaultTextColors == null) {
            mDefaultTextColors = getTextColors();
        }
        if (failed) {
            setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        } else {
            setTextColor(mDefaultTextColors);
        }
    }
}
