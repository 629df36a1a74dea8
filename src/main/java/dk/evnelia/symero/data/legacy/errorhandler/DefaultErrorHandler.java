/*
 * Adds nothing to the base mapping: 401, 403 and 500 throw, and any other status returns normally.
 */
package dk.evnelia.symero.data.legacy.errorhandler;

import dk.evnelia.symero.data.legacy.service.Response;

public class DefaultErrorHandler extends ErrorHandler {

    private static ErrorHandler sErrorHandler;

    /**
     * Created lazily under the class lock, so every caller shares one instance.
     */
    public synchronized static ErrorHandler getInstance(){
        if (sErrorHandler == null){
            sErrorHandler = new DefaultErrorHandler();
        }
        return sErrorHandler;
    }

    @Override
    public void onError(Response response) throws Exception {
        super.onError(response);
    }
}
