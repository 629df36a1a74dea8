package dk.evnelia.symero.data.legacy.errorhandler;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.R;
import dk.evnelia.symero.data.legacy.service.Response;

public class ChangeEmailErrorHandler extends ErrorHandler {

    public static final int USER_EXISTS = 409;

    public static final int CURRENT_PASSWORD_INVALID = 403;


    private static ErrorHandler sErrorHandler;

    /**
     * Lazily creates one shared instance; synchronized so that concurrent first calls do not
     * create two.
     */
    public synchronized static ErrorHandler getInstance(){
        if (sErrorHandler == null){
            sErrorHandler = new ChangeEmailErrorHandler();
        }
        return sErrorHandler;
    }

    @Override
    public void onError(Response response) throws Exception {
        // The base handler throws first for 401, 403 and 500, so 403 is kept from it and handled
        // below.
        if (response.statusCode != CURRENT_PASSWORD_INVALID) {
            super.onError(response);
        }

        // Always throws: 409 means the user exists, 403 means the current password is wrong, and
        // every other status gives the invalid-email message.
        switch (response.statusCode) {
            case USER_EXISTS:
                throw new Exception(FKApplication.Companion.getInstance().getString(R.string.pages_create_user_dialog_user_exists_content));
            case CURRENT_PASSWORD_INVALID:
                throw new Exception(FKApplication.Companion.getInstance().getString(R.string.pages_change_password_dialog_wrong_password_content));
            default:
                throw new Exception(FKApplication.Companion.getInstance().getString(R.string.pages_create_user_dialog_invalid_email_conent));
        }
    }
}
