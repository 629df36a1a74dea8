package dk.symero.cloudlogger.log.v2;

/**
 * Supplier of user names.
 */
public interface UserNameProvider {

    String getUserName();

    /**
     * Lets callers check for a name before calling getUserName.
     */
    boolean hasUserName();

}
