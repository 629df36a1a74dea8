/*
 * An Intent whose action is fixed to "LoggedOut", so receivers can filter on ACTION.
 */
package dk.evnelia.symero.data.legacy;

import android.content.Intent;

/**
 * LoggedOutIntent
 */
public class LoggedOutIntent extends Intent {

    public final static String ACTION = "LoggedOut";

    public LoggedOutIntent() {
        super(ACTION);
    }
}
