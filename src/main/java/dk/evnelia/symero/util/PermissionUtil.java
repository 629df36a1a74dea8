/*
 * Checks and requests Android runtime permissions for fragments, and separately checks named
 * permissions held by the stored authentication token. handlePermissions drives the request flow.
 * It finds the permissions still missing, shows a rationale dialog when the system says one is
 * due, and otherwise requests them at once. The grant callback can then be checked with
 * permissionGranted. The application instance and its PreferenceManager are read into static
 * fields once, when this class is first used, and every method shares them.
 */
package dk.evnelia.symero.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.R;
import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.models.AuthenticationToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionUtil {

    public static final int PERM_REQUEST_CODE = 200;
    /**
     * Read at class initialisation, so the application instance must exist before any member of
     * this class is touched.
     */
    private static FKApplication app = FKApplication.Companion.getInstance();
    private static PreferenceManager preferenceManager = app.getPreferenceManager();

    public static boolean hasPermission(Context context, String permission) {
        // A null context or any exception counts as not granted.
        if(context == null) return false;
        try {
            int hasStoragePermission = ContextCompat.checkSelfPermission(context, permission);
            return hasStoragePermission == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * An empty permission list gives true. After the first missing permission the result stays
     * false, though the loop still runs to the end.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        boolean hasAllPermissions = true;
        for (String permission : permissions) {
            if (hasAllPermissions) {
                hasAllPermissions = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                hasAllPermissions = false;
            }
        }
        return hasAllPermissions;
    }

    public static void requestPermissions(Fragment fragment, int requestCode, List<String> permissions) {
        fragment.requestPermissions(permissions.toArray(new String[permissions.size()]), requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Collects the granted names from the callback arrays, then requires every requested type to
     * be among them. With permissions [CAMERA, LOCATION] and results [granted, denied], asking for
     * CAMERA gives true, while asking for CAMERA and LOCATION gives false. grantResults must be at
     * least as long as permissions.
     */
    public static boolean permissionGranted(String[] permissions, int[] grantResults, String... permissionTypes) {

        final Map<String, Object> results = new HashMap<>(permissions.length);
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                results.put(permissions[i], null);
            }
        }

        boolean hasAllPermissions = true;
        for (String permissionType : permissionTypes) {
            if (hasAllPermissions) {
                hasAllPermissions = results.containsKey(permissionType);
            } else {
                hasAllPermissions = false;
            }
        }
        return hasAllPermissions;
    }

    public static boolean handlePermissions(Fragment fragment, int requestCode, String... permissions) {

        final FragmentActivity activity = fragment.getActivity();

        // The check uses the application context, not the fragment's.
        final List<String> permissionsToRequest = getPermissionsToRequest(app, permissions);

        // False tells the caller nothing was missing, so no request or dialog was started; every
        // other path returns true.
        if (permissionsToRequest.isEmpty()) {
            return false;
        }

        final List<String> permissionsThatShouldRequestPermissionRationale =
                getPermissionsThatShouldRequestPermissionRationale(activity, permissionsToRequest);

        if (permissionsThatShouldRequestPermissionRationale.isEmpty()) {
            // The location flag is set only on the direct request path, and only if fine location
            // was among the permissions passed in, whether already granted or not.
            if (Arrays.asList(permissions).contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                checkLocationDeniedPermanently(fragment);
            }

            requestPermissions(fragment, requestCode, permissionsToRequest);
        } else {
            final List<String> messages = PermissionUtil.getMessages(fragment.getContext(), permissionsThatShouldRequestPermissionRationale);
            // Messages are joined one per line. Pressing OK requests all missing permissions, not
            // only those that needed a rationale.
            DialogUtil.showDialogWithOkButton(activity, TextUtils.join(System.getProperty("line.separator"), messages),
                    R.string.shared_permissions, (dialog, which) -> PermissionUtil.requestPermissions(fragment, requestCode, permissionsToRequest));
        }
        return true;
    }

    public static List<String> getPermissionsToRequest(Context context, String... permissions) {
        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!PermissionUtil.hasPermission(context, permission)) {
                permissionsToRequest.add(permission);
            }
        }
        return permissionsToRequest;
    }

    public static List<String> getPermissionsThatShouldRequestPermissionRationale(Activity activity, List<String> permissionsToRequest) {
        List<String> result = new ArrayList<>();
        for (String permissionToRequest : permissionsToRequest) {
            if (shouldShowRequestPermissionRationale(activity, permissionToRequest)) {
                result.add(permissionToRequest);
            }
        }
        return result;
    }

    private static List<String> getMessages(Context context, List<String> permissions) {
        List<String> messages = new ArrayList<>();
        for (String s : permissions) {
            messages.add(getMessage(context, s));
        }
        return messages;
    }

    private static String getMessage(Context context, String permission) {
        if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
            // Fine location has its own text; every other permission gets a generic text with the
            // raw permission name filled in.
            return context.getString(R.string.pages_customer_tabbar_stores_popup_access_location_content);
        }

        //generic handling
        return context.getString(R.string.generic_permission_rationales, permission);
    }

    private static void checkLocationDeniedPermanently(Fragment fragment) {
        final FragmentActivity activity = fragment.getActivity();
        // Writes the flag only when it is not already true, so the stored value goes from false to
        // true once and is never reset here.
        if (!preferenceManager.getBoolean(preferenceManager.getLOCATION_PERMISSION(), false))
            preferenceManager.putBoolean(preferenceManager.getLOCATION_PERMISSION(), true);
    }

    /**
     * Returns a localized label string, not an Android permission name.
     */
    public static List<String> getCreateProfilePermissions(Context context) {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(context.getString(R.string.terms_permissions_online_id));
        return permissions;
    }

    /**
     * These names are checked against the stored token, not the Android permission system. A null
     * or empty name counts as held, and no token means not held.
     */
    public static boolean hasPermission(String permissionName) {
        if (permissionName == null || permissionName.length() < 1)
            return true;

        AuthenticationToken token = preferenceManager.getAuthenticationToken();
        if (token == null)
            return false;
        List<String> permissions = token.getPermissions();
        return permissions != null && permissions.contains(permissionName);
    }
    public static List<String> getPermission(){
        List<String> permission = new ArrayList<>();
        // With no stored token, an empty list is returned.
        AuthenticationToken token = preferenceManager.getAuthenticationToken();
        if(token != null){
            permission = token.getPermissions();
        }
        return permission;
    }
}
