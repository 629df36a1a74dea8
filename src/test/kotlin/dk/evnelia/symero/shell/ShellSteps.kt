package dk.evnelia.symero.shell

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import org.robolectric.RuntimeEnvironment

/** Shared steps of the shell tests: start past the onboarding, see which screen is on top, tap a tab. */
object ShellSteps {
    fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("FKD_PREFS_20150331_2220", Context.MODE_PRIVATE)

    /** Starts the app as a returning user (onboarding finished, terms accepted). */
    fun start(): MainActivity {
        prefs().edit().putBoolean("OnBoardingFlowFinishedKey", true).putString("TERMS_LATEST_ACCEPT", "1.0").commit()
        return AppHost.start()
    }

    /** The fragment on top of MainActivity's screen stack. */
    fun top(main: MainActivity): Fragment? = main.supportFragmentManager.fragments.lastOrNull { it.isAdded }

    /** Waits until a fragment of type [T] is added and returns it. */
    inline fun <reified T> waitFor(main: MainActivity, seconds: Long = 8): T =
        AppHost.runUntil(seconds) { main.supportFragmentManager.fragments.filter { it.isAdded }.filterIsInstance<T>().lastOrNull() }
            ?: error("${T::class.java.simpleName} not shown: ${main.supportFragmentManager.fragments.map { it.javaClass.simpleName }}")

    fun navigation(main: MainActivity): BottomNavigationView = main.findViewById(R.id.fragmentBottomNavigation)

    /** Taps a tab of the bottom navigation. */
    fun tapTab(main: MainActivity, itemId: Int) {
        navigation(main).findViewById<android.view.View>(itemId).performClick()
        AppHost.runUntil(2) { null }
    }
}
