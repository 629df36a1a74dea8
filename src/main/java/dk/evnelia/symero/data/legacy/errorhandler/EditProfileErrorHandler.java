/*
 * Maps failed profile edit responses to exceptions with localized dialog texts, giving 400 and 403
 * their own messages.
 */
package dk.evnelia.symero.data.legacy.errorhandler;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.R;
import dk.evnelia.symero.data.legacy.service.Response;

public class EditProfileErrorHandler extends ErrorHandler {

    public static final int INVALID_PROFILE = 403;

    public static final int NEJ_TAK_PLUS_NOT_EDITABLE = 400;

    private static ErrorHandler sErrorHandler;

    /**
     * Created lazily, once, under the class lock, and shared by all callers.
     */
    public synchronized static ErrorHandler getInstance(){
        if (sErrorHandler == null){
            sErrorHandler = new EditProfileErrorHandler();
        }
        return sErrorHandler;
    }

    @Override
    public void onError(Response response) throws Exception {
        // The base throws for 401, 403 and 500, so 403 is kept from it and gets the
        // profile-specific message below; other codes return without throwing.
        if (response.statusCode != INVALID_PROFILE) {
            super.onError(response);
        }

        // The base does not handle 400, so it reaches this switch and gets the text saying the
        // profile cannot be edited; 403 gets the general edit error text.
        switch (response.statusCode) {
            case NEJ_TAK_PLUS_NOT_EDITABLE:
                throw new Exception(FKApplication.Companion.getInstance().getString(R.string.pages_edit_profile_dialog_ntp_error_content));
            case INVALID_PROFILE:
                throw new Exception(FKApplication.Companion.getInstance().getString(R.string.pages_edit_profile_dialog_general_error_content));
        }
    }
}
