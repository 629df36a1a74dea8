/*
 * AppCompatButton that reads the typeface attribute from the MTTextView styleable and applies the
 * named font asset. Loaded typefaces are cached in a static map keyed by asset name. After the
 * first load, every instance reuses the same Typeface object instead of reading the asset again.
 */
package dk.evnelia.symero.app.views.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import dk.evnelia.symero.R;

import java.util.HashMap;
import java.util.Map;

public class FKButtonView extends androidx.appcompat.widget.AppCompatButton {
    /**
     * Static, so all instances share this cache for the life of the class.
     */
    private static final TypeFaceFactory sTypefaceFactory = new TypeFaceFactory();

    /**
     * There are no attributes to read here, so no custom typeface is applied.
     */
    public FKButtonView(Context context) {
        super(context);
    }

    public FKButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FKButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Layout editor previews skip asset loading.
        if (isInEditMode()) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MTTextView);
        if (a != null) {
            String typefaceName = a.getString(R.styleable.MTTextView_typeface);
            Typeface tf = null;
            if (typefaceName != null) {
                tf = sTypefaceFactory.get(typefaceName);
                if (tf == null) {
                    tf = Typeface.createFromAsset(context.getAssets(), typefaceName);
                    sTypefaceFactory.put(typefaceName, tf);
                }
                setTypeface(tf);
            }

            // Recycling returns the TypedArray to the framework for reuse, so it must not be read
            // afterwards.
            a.recycle();
        }
    }

    private static final class TypeFaceFactory {
        private final Map<String, Typeface> mTypefaces = new HashMap<String, Typeface>();

        public Typeface get(String name) {
            return mTypefaces.get(name);
        }

        public void put(String name, Typeface typeFace) {
            mTypefaces.put(name, typeFace);
        }
    }
}
