package dk.evnelia.symero.util;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

/**
 * Small helpers for the image and web URLs the app builds.
 */
public class UrlUtil {

    private UrlUtil() {}

    /**
     * Appends key=value to the URL's query, starting the query with "?" when it has none. The
     * value is URL-encoded.
     */
    public static String addParameter(String url, String key, String value) {
        String separator = url.contains("?") ? "&" : "?";
        return url + separator + key + "=" + Uri.encode(value);
    }

    /**
     * True for a non-empty URL with a scheme Android can load (http, https, file, content, ...).
     */
    public static boolean urlIsValid(String url) {
        return !TextUtils.isEmpty(url) && URLUtil.isValidUrl(url);
    }
}
