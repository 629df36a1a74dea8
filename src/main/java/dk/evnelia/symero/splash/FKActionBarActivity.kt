package dk.evnelia.symero.splash

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the splash screen: a plain AppCompat activity (Hilt_SplashActivity sits between the two).
 */
abstract class FKActionBarActivity : AppCompatActivity()
