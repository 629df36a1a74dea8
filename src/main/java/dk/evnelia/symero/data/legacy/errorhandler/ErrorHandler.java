/*
 * Base mapping from HTTP status codes to exceptions that carry localized dialog titles; subclasses
 * use it through super.onError.
 */
package dk.evnelia.symero.data.legacy.errorhandler;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.R;
import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.UserRepository;

import retrofit2.Response;

public class ErrorHandler {

    /**
     * Read when the class loads, together with the two messages, so the application instance must
     * exist before the class is first used.
     */
    private static final FKApplication app = FKApplication.Companion.getInstance();

    private final static int FORBIDDEN = 403;
    private final static int UNAUTHORIZED = 401;
    private final static int INTERNAL_SERVER_ERROR = 500;

    private PreferenceManager preferenceManager;
    private UserRepository userRepository;

    private final static String UNAUTHORIZED_MSG = app.getString(R.string.shared_dialog_error_title);
    private final static String SERVER_ERROR_MSG = app.getString(R.string.shared_dialog_network_error_title);

    public ErrorHandler(){
        preferenceManager = app.getPreferenceManager();
        userRepository = app.getUserRepository();
    }

    public void handleAuthenticationResponse(Response<?> response) throws Exception {
        // A null Retrofit response is ignored; only 403 throws, with the network error title.
        if (response != null) {
            if (response.code() == FORBIDDEN) {
                throw new Exception(SERVER_ERROR_MSG);
            }
        }
    }

    public void onError(dk.evnelia.symero.data.legacy.service.Response response) throws Exception {

        // 401 gets the error title and 403 and 500 the network error title; other codes return
        // normally so subclasses can still decide.
        switch (response.statusCode) {
            case UNAUTHORIZED:
                throw new Exception(UNAUTHORIZED_MSG);

            case FORBIDDEN:
            case INTERNAL_SERVER_ERROR:
                throw new Exception(SERVER_ERROR_MSG);
        }
    }


}
