/*
 * Keeps the application context in a static field for view helpers, and recolours both parts of a
 * NumberPicker's text.
 */
package dk.evnelia.symero.util;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

/**
 * View helpers that need the application context, set once at start by FKApplication.
 */
public class ViewUtil {

    /**
     * Null until setApplicationContext runs; getApplicationContext returns it as it is.
     */
    private static Context applicationContext;

    private ViewUtil() {}

    public static void setApplicationContext(Context context) {
        // Only the application context is stored, so the static field does not keep an activity
        // alive.
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Colours both the wheel NumberPicker draws itself and its edit field.
     */
    public static void setNumberPickerTextColor(NumberPicker numberPicker, int color) {
        if (numberPicker == null) {
            return;
        }
        // NumberPicker.setTextColor exists only from Android 10 (API 29); older versions need the
        // wheel's private paint set through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            numberPicker.setTextColor(color);
        } else {
            try {
                Field selectorWheelPaintField = NumberPicker.class.getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                ((Paint) selectorWheelPaintField.get(numberPicker)).setColor(color);
            } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
                // If the field cannot be read, the wheel keeps its colour and only the edit field
                // below is recoloured.
                e.printStackTrace();
            }
        }
        for (int i = 0; i < numberPicker.getChildCount(); i++) {
            View child = numberPicker.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(color);
            }
        }
        // Redraws the picker so the wheel shows the new paint colour.
        numberPicker.invalidate();
    }
}
