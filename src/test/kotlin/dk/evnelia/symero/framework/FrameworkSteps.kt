package dk.evnelia.symero.framework

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import org.robolectric.RuntimeEnvironment

/** Shared steps of the framework tests: start past the onboarding, open a tab, find views. */
object FrameworkSteps {
    /** Starts the app as a user who has finished the onboarding before. */
    fun startOnboarded(): MainActivity {
        RuntimeEnvironment.getApplication().getSharedPreferences("FKD_PREFS_20150331_2220", Context.MODE_PRIVATE)
            .edit().putBoolean("OnBoardingFlowFinishedKey", true).commit()
        return AppHost.start()
    }

    /** Taps a tab of the bottom navigation and lets the screen load. */
    fun openTab(main: MainActivity, itemId: Int) {
        main.findViewById<BottomNavigationView>(R.id.fragmentBottomNavigation).selectedItemId = itemId
        AppHost.runUntil(3) { null }
    }

    /** A finger put down at ([x], [y]) and drawn straight down to [toY] in small steps, then lifted. */
    fun drag(activity: Activity, x: Float, y: Float, toY: Float) {
        val root = activity.window.decorView
        val start = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        AppHost.runUntil(1) { null }
        for (i in 1..20) {
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 50L, MotionEvent.ACTION_MOVE, x, y + (toY - y) * i / 20, 0))
            AppHost.runUntil(0) { null }
        }
        root.dispatchTouchEvent(MotionEvent.obtain(start, start + 1100, MotionEvent.ACTION_UP, x, toY, 0))
        AppHost.runUntil(2) { null }
    }

    /** Every shown view of type [type] under [root]. */
    fun <T : View> shown(root: View, type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (type.isInstance(v)) out += type.cast(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
