package dk.evnelia.symero.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens other apps for the app's screens.
 */
public class ActivityRouter {

    private static final String GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps";

    private ActivityRouter() {}

    /**
     * Shows the position with its label in Google Maps, or in any app that handles geo links when
     * Google Maps is not installed. A null context does nothing.
     */
    public static void launchGoogleMaps(Context context, String latitude, String longitude, String label) {
        if (context == null) {
            return;
        }
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q="
                + Uri.encode(latitude + "," + longitude + "(" + label + ")"));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(GOOGLE_MAPS_PACKAGE);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No app can show a map position.
            }
        }
    }
}
