/*
 * Wraps android.util.Log so debug and error output can be switched off, tagging messages with a
 * class's simple name when a class is passed. initialize must run first: both flags start false,
 * so nothing is written before it, and it sets both to the same build-derived value. The lifecycle
 * helpers log fixed onCreate, onResume, onDestroy and onTerminate messages under the activity's or
 * application's class name.
 */
package dk.evnelia.symero.services.tracking.cloudlogger;

import android.app.Activity;
import android.app.Application;

public class Log {

    //This boolean configures if logging is enabled by the build configuration.
    private static boolean CONFIG_LOG_ENABLED;
    //This boolean configures if logging at runtime is enabled.
    private static boolean LOGGING_ENABLED;
    private static final boolean FORCE_DISABLE_ALL_LOGGING = false;

    public static void initialize(boolean aLogEnabledByBuild) {
        CONFIG_LOG_ENABLED = aLogEnabledByBuild;
        LOGGING_ENABLED = aLogEnabledByBuild;
    }

    /**
     * Class overloads resolve the tag with getSimpleName, so a class named MainActivity logs under
     * the tag MainActivity.
     */
    public static void d(Class aClass, String aMessage) {
        d(getTagForClass(aClass), aMessage);
    }

    public static void d(String aTag, String aMessage) {
        if (LOGGING_ENABLED) {
            android.util.Log.d(aTag, aMessage);
        }
    }

    public static void d(String aTag, String aMessage, Throwable aThrowable) {
        if (LOGGING_ENABLED) {
            android.util.Log.d(aTag, aMessage, aThrowable);
        }
    }

    public static void e(String aTag, String aMessage) {
        if (LOGGING_ENABLED) {
            android.util.Log.e(aTag, aMessage);
        }
    }

    public static void e(Class aClass, String aMessage) {
        e(getTagForClass(aClass), aMessage);
    }

    public static void e(Class aClass, String aMessage, Throwable aThrowable) {
        e(getTagForClass(aClass), aMessage, aThrowable);
    }


    public static void e(String aTag, String aMessage, Throwable aThrowable) {
        if (LOGGING_ENABLED) {
            android.util.Log.e(aTag, aMessage, aThrowable);
        }
    }

    /***
     * Will log the message ONLY IF:
     * 1. Logging is enabled at runtime (@see #LOGGING_ENABLED)
     * 2. Logging is enabled by the build configuration (@see #CONFIG_LOG_ENABLED)
     *
     */
    public static void secured(String aTag, String aMessage) {
        // Written at debug level; since initialize sets both flags from one argument, this logs
        // exactly when d does.
        if (LOGGING_ENABLED && CONFIG_LOG_ENABLED) {
            android.util.Log.d(aTag, aMessage);
        }
    }

    public static void onActivityCreate(Activity aActivity) {
        d(getTagForActivity(aActivity), "onCreate");
    }

    public static void onActivityResume(Activity aActivity) {
        d(getTagForActivity(aActivity), "onResume");
    }

    public static void onActivityDestroy(Activity aActivity) {
        d(getTagForActivity(aActivity), "onDestroy");
    }

    public static void onApplicationCreate(Application application) {
        d(getTagForClass(application.getClass()), "onCreate");
    }

    public static void onApplicationTerminate(Application application) {
        d(getTagForClass(application.getClass()), "onTerminate");
    }

    private static String getTagForActivity(Activity aActivity) {
        return getTagForClass(aActivity.getClass());
    }

    /**
     * getSimpleName returns an empty string for anonymous classes, which gives an empty tag.
     */
    private static String getTagForClass(Class aClass) {
        return aClass.getSimpleName();
    }
}
