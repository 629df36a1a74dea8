/*
 * Reports an asynchronous result of type K, or the failure as a Throwable.
 */
package dk.evnelia.symero.data.legacy;

/**
 * ServiceCallback
 */
public interface ServiceCallback<K> {

    void onSuccess(K pResult);

    void onFail(Throwable exception);

}
