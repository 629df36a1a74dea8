package dk.evnelia.symero.data.legacy;

import dk.evnelia.symero.services.tracking.cloudlogger.Log;

import java.lang.ref.WeakReference;

/**
 * WeakServiceCallback is a implementation of a weak reference to a ServiceCallback, which allows
 * other objects such as activities to be garbage collected. Even if they still referenced from as
 * a ServiceCallback.<br>
 * <br>
 * This is useful for scenarios where a {@link ServiceCallback} is used to pass information from a
 * {@link Service} or {@link AsyncTask} to an {@link Activity} or {@link Fragment}. The weak
 * reference is especially important, when data access takes longer that the object living span. For
 * instance a typical scenario where a user presses next, and then as fast as possible presses back
 * again.<br>
 * <br>
 * There are to issues with this scenario:<br>
 * <br>
 * First if the activity is garbage collected we wont be able to update ui elements, as this will
 * result in a null pointer exception.<br>
 * <br>
 * Second, if the callback happens when the application is in the background the transaction will be
 * illegal due to the fact that Android state is likely to have been saved.
 * 
 */
public abstract class WeakServiceCallback<R, C> implements ServiceCallback<R> {

    /**
     * Held weakly so that a pending callback does not keep the caller alive.
     */
    private final WeakReference<C> mWeakReference;
    private final java.lang.String tag;

    /**
     * caller must be non-null; its simple class name becomes the tag.
     */
    public WeakServiceCallback(C caller){
        this(caller, caller.getClass().getSimpleName());
    }

    public WeakServiceCallback(C caller, String tag){
        this.tag = tag;
        mWeakReference = new WeakReference<C>(caller);
    }

    @Override
    public void onSuccess(R result) {
        // After cancel or collection the result is only logged, and the two-argument overload is
        // not called.
        if (isCanceled()){
            Log.d(WeakServiceCallback.class, tag + " has been garbage collected");
        } else {
            // get() is read again after the check, so a collection in between can still pass null
            // as the caller.
            onSuccess(result, mWeakReference.get());
        }
    }

    @Override
    public void onFail(Throwable exception) {
        if (isCanceled()){
            Log.d(WeakServiceCallback.class, tag + " has been garbage collected");
        } else {
            onFail(exception, mWeakReference.get());
        }
    }

    /**
     * This method is the same as {@link ServiceCallback#onSuccess(Object)}.<br>
     * <br>
     * If the caller has been garbage collected the caller object will be null.
     * 
     * @param result
     * @param caller
     */
    public abstract void onSuccess(R result, C caller);

    /**
     * This method is the same as {@link ServiceCallback#onFail(Throwable)}.<br>
     * <br>
     * If the caller has been garbage collected the caller object will be null.
     * 
     * @param exception
     * @param caller
     */
    public abstract void onFail(Throwable exception, C caller);

    /**
     * @return The tag used by the {@link WeakServiceCallback}. Default to the simple class name of
     *         the caller.
     */
    public String getTag(){
        return tag;
    };

    /**
     * Cancels execution, so partial results can be ignored during a network result parsing. This
     * method also allows you to only cancel a specific callback, when multiple callbacks are using
     * the same thread.
     */
    public final void cancel(){
        // Clearing cannot be undone and looks the same as garbage collection to isCanceled().
        mWeakReference.clear();
    }

    /**
     * You can check whether or not this callback has been canceled.
     * 
     * @return true, if canceled.
     */
    public final boolean isCanceled(){
        // Also true when the caller was collected without any call to cancel().
        return mWeakReference.get() == null;
    }

    /**
     * This class is useful when you want to cancel a specific callback from a caller. But still
     * allow other callbacks to work.
     * 
     * @see #cancel()
     * @param callback
     */
    public static synchronized void cancel(WeakServiceCallback<?, ?> callback){
        // Accepts null. The lock is on the class, so it does not guard the instance methods.
        if (callback != null){
            callback.cancel();
        }
    };

}
