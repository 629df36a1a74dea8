package dk.symero.cloudlogger;

/**
 * Where and how a cloud logger posts: the storage key and one end point per log queue.
 */
public abstract class BaseCloudLoggerProperties {

    public abstract String getAzureStorageKey();

    public abstract String getBaseEndpoint();

    public abstract String getAdvertCatalogEndpoint();

    public abstract String getAdvertCatalogPageEndPoint();

    public abstract String getNavigationEndPoint();

    public abstract String getOfferAgentEndPoint();

    public abstract String getInteractionEndPoint();

    public abstract String getErrorEndPoint();

    public abstract String getNetworkEndPoint();

    public abstract String getShoppingListEndPoint();

    /** Queue url for error logs; the error end point unless a logger has its own queue. */
    public String getErrorQueueUrl() {
        return getErrorEndPoint();
    }

    /** Queue url for network logs; the network end point unless a logger has its own queue. */
    public String getNetworkQueueUrl() {
        return getNetworkEndPoint();
    }
}
