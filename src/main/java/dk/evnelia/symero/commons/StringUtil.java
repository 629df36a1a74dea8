/*
 * Static, stateless string helpers. They handle null and blank checks, joining with a divider,
 * positional placeholders, URL encoding, accent and symbol stripping, a numeric version check and
 * decimal-digit extraction. On the Android side they build clickable spans, turn HTML into text
 * and look up resources. trimToNull is the base that isTrimToNull and the two-argument
 * defaultString build on.
 */
package dk.evnelia.symero.commons;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import dk.evnelia.symero.commons.models.TradeLabel;

import java.net.URLEncoder;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    public static String stringFromRes(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * Replaces each "{i}" with params[i]: "Hi {0}, {1}" with ("Ann", "3") gives "Hi Ann, 3";
     * placeholders without a matching param are left as they are.
     */
    public static String replace(String input, String... params) {
        for (int i = 0; i < params.length; i++) {
            input = input.replaceAll("\\{" + i + "}", params[i]);
        }
        return input;
    }

    /**
     * Returns either the passed in String, or if the String is null, an empty String ("").
     * */
    public static String defaultString(String value) {
        return value == null ? "" : value;
    }

    /**
     * Gives strEmp for null, empty or whitespace-only input, otherwise value untrimmed, so "  a "
     * stays "  a ".
     */
    public static String defaultString(String value, String strEmp) {
        return isTrimToNull(value) ? strEmp : value;
    }

    /**
     * URLEncoder writes spaces as "+", which become "%20"; a literal "+" in the input is already
     * "%2B" and is not touched. On failure the error is logged and the input is returned
     * unchanged.
     */
    public static String urlEncode(String value) {
        try {
            value = URLEncoder.encode(value, "utf-8").replace("+", "%20");
        } catch (Exception e) {
            Log.e("StringUtil", "Failed to url encode: " + e.getMessage());
        }
        return value;
    }

    /**
     * Glue goes only between items: ["a","b","c"] with "-" gives "a-b-c", and an empty list gives
     * "".
     */
    public static String join(List<?> list, String glue) {
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i<list.size(); i++) {
            if (i > 0) {
                sb.append(glue);
            }
            sb.append(list.get(i).toString());
        }
        return sb.toString();
    }

    public static String join(String glue, String ... strings) {
        return join(Arrays.asList(strings), glue);
    }

    /**
     * Clean up string by trimming for spaces and returning null for empty strings
     */
    public static String trimToNull(String input) {
        return input == null || input.trim().length() == 0 ? null : input.trim();
    }

    public static boolean isTrimToNull(String value) {
        return trimToNull(value) == null;
    }

    /**
     * Null-safe equals
     *
     * @param object1
     * @param object2
     * @return 'true' if both string are 'null' or if @{link equals(String)} returns true
     */
    public static boolean equals(String object1, String object2) {
        return object1 == null ? object2 == null : object1.equals(object2);
    }

    /**
     * NFD splits "é" into "e" plus a combining accent, which the pattern then removes, so "café"
     * becomes "cafe".
     */
    public static String deAccent(String str) {
        String nfdNormalizedString = Normalizer.normalize(str, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        return pattern.matcher(nfdNormalizedString).replaceAll("");
    }

    /**
     * A null divider becomes ", ", and a null or empty list gives ""; the first name is added
     * alone so no divider leads the result.
     */
    public static String tradeLabelsListToString(List<TradeLabel> brands, String divider) {
        String returningStr = "";
        if (brands != null && brands.size() > 0) {
            if (divider == null) divider = ", ";
            returningStr = brands.get(0).getName();

            for (int i = 1; i < brands.size(); i++) {
                returningStr += divider + brands.get(i).getName();

            }
        }
        return returningStr;
    }

    public static String stringListToString(List<String> brands, String divider) {
        String returningStr = "";
        if (brands != null && brands.size() > 0) {
            if (divider == null) divider = ", ";
            returningStr = brands.get(0);

            for (int i = 1; i < brands.size(); i++) {
                returningStr += divider + brands.get(i);

            }
        }
        return returningStr;
    }

    /**
     * Keeps only ASCII letters and digits: "Å-1 b" becomes "1b".
     */
    public static String removeSymnbolsFromString(String s) {
        return s.replaceAll("[^a-zA-Z0-9]", "");
    }

    /**
     * Both values are read as decimals, and the result is true when newVersion is not greater:
     * current "2.0" with new "2.1" gives false, with "1.5" true. A null current gives false, while
     * a null new or unparsable text gives true.
     */
    public static boolean isNewVersionAccepted(String currentVersion, String newVersion) {
        if (currentVersion == null) return false;
        if (newVersion == null) return true;
        try {
            double newVers = Double.parseDouble(newVersion);
            double currentVers = Double.parseDouble(currentVersion);
            if (newVers > currentVers)
                return false;
            else
                return true;
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Cuts or zero-pads the digits after the point to desiredLength without rounding: 3.14159f
     * with 2 gives "14", 12.5f with 3 gives "500".
     */
    public static String getDecimalPartOfFloat(float currencyPrecision, int desiredLength) {
        String num = "" + currencyPrecision;
        String toReturn = "" + num.substring(num.indexOf(".") + 1);
        int toReturnLength = toReturn.length();
        if (toReturnLength > desiredLength) {
            toReturn = toReturn.substring(0, toReturn.length() - (toReturnLength - desiredLength));
        } else if (toReturnLength < desiredLength) {
            for (int i = 0; i < (desiredLength - toReturnLength); i++) {
                toReturn += "0";
            }
        }
        return toReturn;
    }

    /**
     * phrases and spans are paired by index, so spans needs at least phrases.size() entries; every
     * occurrence of each phrase is marked.
     */
    public static SpannableStringBuilder makeClickableSpanFromString(String text, List<String> phrases, ArrayList<ClickableSpan> spans) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        for (int j = 0; j < phrases.size(); j++) {
            final ClickableSpan clickable = spans.get(j);
            String phrase = phrases.get(j);
            int indexOfHighlight = text.indexOf(phrase);

            while (indexOfHighlight >= 0) {
                // A fresh wrapper per occurrence is needed because setting the same span object
                // again on one Spannable moves it rather than adding a range; the wrapper forwards
                // clicks and drawing to the given span.
                ClickableSpan occurrence = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        clickable.onClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        clickable.updateDrawState(ds);
                    }
                };
                // The range uses the trimmed phrase length from the match start, so "Terms " found
                // at 10 covers 10 to 15.
                ssb.setSpan(occurrence, indexOfHighlight, indexOfHighlight + phrase.trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching resumes after the whole phrase, so matches never overlap.
                indexOfHighlight = text.indexOf(phrase, indexOfHighlight + phrase.length());
            }
        }

        return ssb;
    }

    public static boolean containsNumbers(String str) {
        if (str == null || str.isEmpty()) return false;
        for (char c : str.toCharArray()) {
            if (Character.isDigit(c)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Unlike isTrimToNull, whitespace-only input counts as a value here.
     */
    public static boolean stringHasValue(String input) {
        return input != null && input.length() > 0;
    }

    /**
     * Check if a string color is a valid hex color
     */
    public static boolean isStringValidHexColor(String input) {
        // Needs the whole string to match, with lowercase hex only and 3, 6 or 8 digits: "#ffaa00"
        // passes, while "#FFAA00" and "ffaa00" fail.
        String regex = "#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    public static String formatFromHtml(String input) {
        String output;
        // API 24 and up use the flags variant with legacy mode, and older levels use the
        // one-argument call; toString drops all styling and leaves plain text.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
            output = Html.fromHtml(input, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            output = Html.fromHtml(input).toString();
        }
        return output;
    }

}
