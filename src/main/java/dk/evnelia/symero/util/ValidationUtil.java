package dk.evnelia.symero.util;

import android.util.Patterns;

public class ValidationUtil {

    /**
     * True for a non-empty address of the form name@domain.tld; surrounding spaces count against it.
     */
    public static boolean isValidEmail(CharSequence email) {
        return email != null && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
