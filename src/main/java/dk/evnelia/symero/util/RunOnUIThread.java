package dk.evnelia.symero.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Convenience class for running things on the main thread
 */
public class RunOnUIThread {

    /* The handler is used for running things on the UI Thread, such as updating the views */
    private static Handler sHandler;

    /**
	 * Convenience method for posting runnables to the UI thread.
     *
	 * @param r The Runnable to execute. 
	 */
	public static void post(Runnable r) {
		getHandler().post(r);		
	}
	
	/**
	 * Convenience for running a runnable a set time in the future
	 * 
	 * @param r The Runnable to execute
	 * @param delay The delay in milliseconds
	 */
	public static void postDelayed(Runnable r, long delay) {
		getHandler().postDelayed(r, delay);
	}
	
	/**
	 * Get the handler
	 * 
	 * @return The UI Thread handler to use for posting Runnables
	 */
	protected static Handler getHandler() {
		// Created on first use and bound to the main looper, so runnables run on the main thread
		// whatever thread posts them.
		if (sHandler == null) {
			sHandler = new Handler(Looper.getMainLooper());
		}
		return sHandler;
	}
}
