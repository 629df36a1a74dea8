/*
 * Turns failed password change responses into exceptions whose messages are localized dialog
 * texts; onError always throws.
 */
package dk.evnelia.symero.data.legacy.errorhandler;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.R;
import dk.evnelia.symero.data.legacy.service.Response;

public class ChangePasswordErrorHandler extends ErrorHandler {

    private static ErrorHandler sErrorHandler;

    public static final int INVALID = 403;

    /*
     * FK codes
     */

    private static final int FK_SUPPLIED_CREDENTIAL_INVALID = 106;

    private static final int FK_SUPPLIED_CREDENTIAL_DOES_NOT_COMPLY_WITH_PASSWORD_POLICY = 104;

    public synchronized static ErrorHandler getInstance(){
        if (sErrorHandler == null){
            sErrorHandler = new ChangePasswordErrorHandler();
        }
        return sErrorHandler;
    }

    @Override
    public void onError(Response response) throws Exception {
        // The base handler throws first for 401, 403 and 500, so 403 is kept from it and handled
        // below.
        if (response.statusCode != INVALID) {
            super.onError(response);
        }

        // Only 403 reaches onFkError, which reads the server's own code from response.message to
        // choose a more specific message.
        switch (response.statusCode) {
            case INVALID:
                onFkError(response);
                break;
        }
        // Reached when onFkError did not throw, and for any status the base left alone, such as
        // 400.
        throw new Exception(FKApplication.Companion.getInstance().getString(R.string.pages_create_user_dialog_invalid_email_conent));
    }

    /**
     * Returns without throwing when the message is null or its code is neither 104 nor 106, so the
     * caller's generic message is used.
     */
    private void onFkError(Response response) throws Exception {
        if (response.message == null){
            return;
        }

        // Code 104 gives the password policy text and 106 gives the wrong password text.
        switch (response.message.code) {
            case FK_SUPPLIED_CREDENTIAL_DOES_NOT_COMPLY_WITH_PASSWORD_POLICY:
                throw new Exception(FKApplication.Companion.getInstance().getString(R.string.pages_change_password_dialog_invalid_password_content));
            case FK_SUPPLIED_CREDENTIAL_INVALID:
                throw new Exception(FKApplication.Companion.getInstance().getString(R.string.pages_change_password_dialog_wrong_password_content));
        }
    }
}
