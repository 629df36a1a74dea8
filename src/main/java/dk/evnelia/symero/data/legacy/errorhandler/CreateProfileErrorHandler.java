/*
 * Maps a failed profile creation response to an exception; onError always throws.
 */
package dk.evnelia.symero.data.legacy.errorhandler;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.R;
import dk.evnelia.symero.data.legacy.service.Response;

public class CreateProfileErrorHandler extends ErrorHandler {

    private static ErrorHandler sErrorHandler;

    public static final int EMAIL_EXISTS = 409;

    public synchronized static ErrorHandler getInstance(){
        if (sErrorHandler == null){
            sErrorHandler = new CreateProfileErrorHandler();
        }
        return sErrorHandler;
    }

    @Override
    public void onError(Response response) throws Exception {
        // The base runs first, so 401, 403 and 500 get the shared messages before 409 is checked.
        super.onError(response);

        if (response.statusCode == EMAIL_EXISTS){
            throw new Exception(FKApplication.Companion.getInstance().getString(R.string.pages_create_user_dialog_user_exists_content));
        }

        // Any status still left, such as 400, gets the invalid email text.
        throw new Exception(FKApplication.Companion.getInstance().getString(R.string.pages_create_user_dialog_invalid_email_conent));
    }
}
