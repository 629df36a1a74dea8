/*
 * Shows and hides the soft keyboard through the system InputMethodManager and logs whether each
 * request took effect. Hiding needs a window token, taken either from a given view or from the
 * view that has focus in an activity. Showing targets a given EditText or, for a bare context, the
 * focused view of the activity that the context wraps.
 */
package dk.evnelia.symero.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import dk.evnelia.symero.services.tracking.cloudlogger.Log;

public class KeyboardUtil {

    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The returned flag is only logged; callers get no result.
            boolean hasHiddenKeyboard = imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            Log.d(KeyboardUtil.class, "hideKeyboard:" + hasHiddenKeyboard);
        }
    }

    public static void hideKeyboard(Activity activity) {
        // With no focused view, getCurrentFocus returns null and the token lookup throws; the
        // catch turns that, and any other failure, into a log entry.
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            Log.e("KeyboardUtil", "hideKeyboard(Activity activity) failed");
            e.printStackTrace();
        }

    }

    public static void showKeyboard(EditText view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean hasShown = imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        Log.d(KeyboardUtil.class, "showKeyboard:" + hasShown);
    }

    public static void showKeyboard(Activity activity, EditText view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The request is made through the activity's service and again through the view's context;
        // only the second result is logged.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);

        imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean hasShown = imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        Log.d(KeyboardUtil.class, "showKeyboard:" + hasShown);
    }

    public static void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A view's context may wrap its Activity (as in a Hilt fragment), so it is unwrapped first.
        Context base = context;
        while (!(base instanceof Activity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        View focused = base instanceof Activity ? ((Activity) base).getCurrentFocus() : null;
        // A true result means the focused view took the request, so the toggle below is skipped.
        if (focused != null && imm.showSoftInput(focused, InputMethodManager.SHOW_FORCED)) {
            return;
        }
        // Without a focused view that takes the request, this toggles: if the keyboard is already showing, the call hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
    }
}
