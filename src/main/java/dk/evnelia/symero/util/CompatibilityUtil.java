/*
 * Static helpers that compare Build.VERSION.SDK_INT against fixed version codes and read screen
 * size and orientation from a Context's current configuration.
 */
package dk.evnelia.symero.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class CompatibilityUtil {

    /**
     * Private constructor: only the static methods are meant to be used.
     */
    private CompatibilityUtil() {}

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isFroyo() {
        return getSdkVersion() >= Build.VERSION_CODES.FROYO;
    }

    public static boolean isHoneycomb() {
        // Threshold is HONEYCOMB_MR1, the release after HONEYCOMB.
        return getSdkVersion() >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    public static boolean isLollipop() {
        return getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isJellyBean() {
        return getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static void setBackgroundDrawable(View view, Drawable d) {
        // Calls View.setBackground directly, with no version check.
        view.setBackground(d);
    }

    public static boolean isTablet(Context ctx) {
        // Masks the screen-size bits of screenLayout; a device counts as a tablet when they equal
        // 4 or SCREENLAYOUT_SIZE_LARGE, so small and normal screens return false.
        boolean xlarge = ((ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    public static boolean isLandscape(Context ctx) {
        return ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isHoneycombTablet(Context ctx) {
        // True only when both the version check and the screen-size check pass.
        return isHoneycomb() && isTablet(ctx);
    }

}
