package dk.evnelia.symero.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import dk.evnelia.symero.commons.StringUtil;
import dk.evnelia.symero.services.tracking.cloudlogger.Log;

import java.util.ArrayList;

public class ColorUtil {

    /**
     * Converting a color in Integer type to HEX e.g: output: #FFFFFF or #EEEE00
     *
     * @param color in Integer type.
     * @return #HEX
     */
    public static String colorIntToHex(int color) {
        // The mask drops the alpha byte, so 0x80336699 becomes "#336699".
        return String.format("#%06X", (0xFFFFFF & color));
    }

    /**
     * Returns an int which represents the given hex color
     *
     * @param hexColor - hex color with or without leading "#"
     * @return integer representation of a valid color
     * @throws Exception - if no valid color is given
     */
    public static int getValidColor(String hexColor) {

        if (hexColor.toUpperCase().startsWith("#")) {
            hexColor = hexColor.substring(1);
        }

        // Forces full alpha on a six-digit input: "#336699" becomes "FF336699", parsed as
        // 0xFF336699. The int cast keeps only the low 32 bits. A null input throws
        // NullPointerException and non-hex text throws NumberFormatException.
        hexColor = "FF" + hexColor;

        return (int) Long.parseLong(hexColor, 16);
    }

    public static int getValidColor(String hexColor, int defaultColor) {

        // Null or blank input skips parsing and returns the default without logging.
        if (StringUtil.trimToNull(hexColor) != null) {
            try {
                return ColorUtil.getValidColor(hexColor);
            } catch (Exception e) {
                Log.e("ColorUtil", "Failed to parse color - will return default");
            }
        }

        return defaultColor;
    }

    /**
     * Generates a Color from a Hex color, but defaults to a given color resource id
     * in case of an invalid hex color.
     *
     * @param context
     * @param background color as a HEX
     * @param defaultColor color resource id
     * @return a Color
     */
    public static int getColorFromHex(Context context, String background, int defaultColor) {

        try {
            // A null background throws here and is caught, which also yields the default.
            if (!background.startsWith("#")) {
                background = "#" + background;
            }

            // Color.parseColor throws IllegalArgumentException on unknown formats; that also falls
            // back to the resource color.
            return Color.parseColor(background);
        } catch (Exception e) {
            return ContextCompat.getColor(context, defaultColor);
        }
    }

    /**
     * Calculates a compatible text color based on a background color
     * @param insideBgColor color #hex inside background
     * @param outsideBgColor color #hex of the actual background where textColor is applied to
     * @param forceBlackOrWhite if true method will test against best hit of {"#000000", "#FFFFFF", insideBgColor}
     * @param checkPreferThreshold if true, the prefer color is given priority, if the difference is big enough (greater than 128)
     * @param fallbackColor color returned when no suitable color is found
     * @return colorAsHexString
     */
    public static String getCompatibleTextColorComparedToColor(String insideBgColor, String outsideBgColor, boolean forceBlackOrWhite, boolean checkPreferThreshold, String fallbackColor) {

        // Any fallback that is not exactly seven characters long becomes black.
        if (fallbackColor == null || fallbackColor.length() != 7)
        {
            fallbackColor = "#000000";
        }

        try {

            // Any outside background that is not exactly seven characters long is treated as
            // white.
            if (outsideBgColor == null || outsideBgColor.length() != 7) {
                outsideBgColor = "#FFFFFF";
            }

            // Candidates are tried in order: the inside color first, then black and white when
            // forced.
            ArrayList<String> checks = new ArrayList<String>();
            checks.add(insideBgColor);

            if (forceBlackOrWhite) {
                checks.add("#000000"); checks.add("#FFFFFF");
            }

            double lumenDiff = 0;
            String colorComparison = "";
            for (String check : checks) {
                if (check == null || !check.contains("#")) {
                    check = "#" + check;
                }

                double newLumenDiff = getColorsLuminanceDifference(check, outsideBgColor);
                // Strict comparison: on a tie the earlier candidate wins. A candidate with zero
                // difference is never picked, which leaves colorComparison empty and leads to the
                // fallback.
                if (newLumenDiff > lumenDiff)
                {
                    // Returns the first candidate whose difference exceeds 128. Example: inside
                    // "#336699" (luminance about 92.6) against white (255) gives about 162.4, so
                    // "#336699" is returned before black is tried.
                    if (newLumenDiff > MINIMUM_COLOR_DIFF && checkPreferThreshold){ return check; }
                    lumenDiff = newLumenDiff;
                    colorComparison = check;
                }
            }

            if (colorComparison != null && colorComparison.length() == 7 )
            {
                return colorComparison;
            }
            else {
                return fallbackColor;
            }
        }catch (Exception e) {
            e.printStackTrace();
            return fallbackColor;

        }
    }
    private static double getColorIntensity(String color) {

        if (color == null || !color.contains("#")) {
            color = "#" + color;
        }

        double Red = RED_LUMINANCE_WEIGHT * ((Integer.valueOf(color.substring(1,3),16)) / 255);
        double Green = GREEN_LUMINANCE_WEIGHT * ((Integer.valueOf(color.substring(3,5),16)) / 255);
        double Blue = BLUE_LUMINANCE_WEIGHT * ((Integer.valueOf(color.substring(1,7),16)) / 255);

        return Red + Green + Blue;
    }
    private static final double RED_LUMINANCE_WEIGHT = 0.299;
    private static final double GREEN_LUMINANCE_WEIGHT = 0.587;
    private static final double BLUE_LUMINANCE_WEIGHT = 0.114;
    private static final double MINIMUM_COLOR_DIFF = 128;
    /**
     * Returns a weighted luminance in 0..255; "#FFFFFF" gives 255. Null counts as white. Any
     * length other than six hex digits after stripping '#' gives 0, the same as black. Non-hex
     * digits throw NumberFormatException to the caller.
     */
    private static double getLuminanceOfColor(String color) {

        if (color == null) {
            color = "ffffff";
        } else {
            color = color.replaceAll("#", "");
        }

        if (color.length() == 6) {
            int c = (int) Long.parseLong(color, 16);
            int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
            return (r * RED_LUMINANCE_WEIGHT) + (g * GREEN_LUMINANCE_WEIGHT) + (b * BLUE_LUMINANCE_WEIGHT);
        } else {
            return 0;
        }    }

    private static double getColorsLuminanceDifference(String colorOne, String colorTwo)
    {
        // Order-independent; ranges from 0 to 255.
        return Math.abs(getLuminanceOfColor(colorTwo) - getLuminanceOfColor(colorOne));
    }

    /**
     *
     * @param hexColor - HEX representation of a color
     * @param percent - amount to add to or subtract from each color channel
     * @return lightened or darkened color
     */
    public static String lightenOrDarkenColor(String hexColor, int percent) {

        final String inputColor = hexColor;
        try {
            hexColor = hexColor.replaceAll("#", "");

            // An input that is not hex throws here and goes to the catch below.
            int c = (int) Long.parseLong(hexColor, 16);

            int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
            // Lightens unless the total would pass 765 (3 × 255). A channel that would overflow,
            // or underflow when darkening, is left unchanged. Example: "#336699", 20 gives
            // "#477aad", while "#EEEEEE", 20 darkens to "#dadada". A negative percent takes the
            // lighten branch and can push channels below zero.
            if (r+g+b+(percent*3)<=255*3){ // Lighten
                r = (r + (r+percent <= 255 ? percent : 0));
                g = (g + (g+percent <= 255 ? percent : 0));
                b = (b + (b+percent <= 255 ? percent : 0));
            } else { // Darken
                r = (r - (r-percent >= 0 ? percent : 0));
                g = (g - (g-percent >= 0 ? percent : 0));
                b = (b - (b-percent >= 0 ? percent : 0));
            }

            // Prevent negative color space
            r = (r < 1 ? 0 : r);
            g = (g < 1 ? 0 : g);
            b = (b < 1 ? 0 : b);

            // Output uses lowercase hex digits.
            return String.format("#%02x%02x%02x", r, g, b);
        }
        catch (Exception e) {
            return inputColor;
        }
    }

    /**
     * Set the background drawable of a view to a drawable where pressed and enabled
     * is given the colors below
     * @param view
     * @param pressedState
     * @param enabledState
     * @return
     */
    public static View setViewBackgroundColorSelector(View view, String pressedState, String enabledState)
    {
        ColorDrawable colorDrawablePressed = new ColorDrawable();
        // Color.parseColor throws on an invalid string; nothing here catches it.
        colorDrawablePressed.setColor(Color.parseColor(pressedState));

        ColorDrawable colorDrawableEnabled = new ColorDrawable();
        colorDrawableEnabled.setColor(Color.parseColor(enabledState));

        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first matching state, so pressed must be added before enabled
        // to win while the view is pressed.
        stateListDrawable.addState((new int[]{android.R.attr.state_pressed}), colorDrawablePressed);
        stateListDrawable.addState((new int[]{android.R.attr.state_enabled}), colorDrawableEnabled);

        view.setBackground(stateListDrawable);

        return view;
    }
}
