/*
 * Measures wall-clock time between start and stop calls keyed by name and writes both events to
 * the debug log.
 */
package dk.evnelia.symero.util;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class TimerDebug {

    public static final String TAG = "TimerDebug";
    private static final Map<String, Long> sMap = new HashMap<>();

    public static void start(String name) {
        sMap.put(name, System.currentTimeMillis());
        Log.d(TAG, name + " isStarted.");
    }

    public static void stop(String name) {
        Long aLong = sMap.get(name);

        // A name that was never started is ignored. Entries are not removed, so later stops
        // measure from the same start.
        if (aLong == null) {
            return;
        }

        Log.d(TAG, "" + name + " time : " + (System.currentTimeMillis() - sMap.get(name)));
    }


}
