/*
 * Maps any failed login response to the wrong login message.
 */
package dk.evnelia.symero.data.legacy.errorhandler;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.R;
import dk.evnelia.symero.data.legacy.service.Response;

public class LoginErrorHandler extends ErrorHandler {

    private static ErrorHandler sErrorHandler;

    public static final int LOGIN_INVALID = 401;

    public synchronized static ErrorHandler getInstance(){
        if (sErrorHandler == null){
            sErrorHandler = new LoginErrorHandler();
        }
        return sErrorHandler;
    }

    @Override
    public void onError(Response response) throws Exception {
        // The status code is never read and the base is not called, so 401 and 500 alike give the
        // wrong login text.
        throw new Exception(FKApplication.Companion.getInstance().getString(R.string.pages_login_dialog_wrong_login_content));
    }
}
