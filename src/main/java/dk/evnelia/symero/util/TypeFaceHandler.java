package dk.evnelia.symero.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import dk.evnelia.symero.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Applies the font named by the typeface attribute of the MTTextView styleable (an asset path) to
 * a text view. Each asset font is created once per process and then reused.
 */
public class TypeFaceHandler {

    private static final Map<String, Typeface> sTypefaces = new HashMap<String, Typeface>();

    public void init(TextView view, Context context, AttributeSet attrs) {
        // The layout editor preview gets no custom font.
        if (view.isInEditMode() || attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MTTextView);
        try {
            String typefaceName = a.getString(R.styleable.MTTextView_typeface);
            // Without the attribute, the view keeps its inherited typeface.
            if (typefaceName != null) {
                Typeface tf = getTypeface(context, typefaceName);
                if (tf != null) {
                    view.setTypeface(tf);
                }
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * Returns null when no font exists at the asset path.
     */
    public static Typeface getTypeface(Context context, String assetPath) {
        synchronized (sTypefaces) {
            Typeface tf = sTypefaces.get(assetPath);
            if (tf == null) {
                try {
                    tf = Typeface.createFromAsset(context.getAssets(), assetPath);
                } catch (RuntimeException e) {
                    return null;
                }
                sTypefaces.put(assetPath, tf);
            }
            return tf;
        }
    }
}
