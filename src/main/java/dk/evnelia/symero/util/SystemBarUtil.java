package dk.evnelia.symero.util;

import android.view.Window;
import android.view.WindowManager;

public class SystemBarUtil {

    /**
     * Gives the status bar and the navigation bar the given background color.
     */
	
	public static void setSystemBar(Window w, int color){
		// Without this flag the window does not draw the colors set below.
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setNavigationBarColor(color);
		w.setStatusBarColor(color);
	}
}
