/*
 * Sends the incoming deep link intent on and closes itself, targeting SplashActivity while
 * SplashActivity.isStarted is false, otherwise MainActivity.
 */
package dk.evnelia.symero.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.splash.SplashActivity

class DeepLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        if (!SplashActivity.isStarted) {
            intent.data = intent.data
            // setClass only changes the target component, so the link's data and extras travel
            // along.
            intent.setClass(this, SplashActivity::class.java)
        } else {
            intent.data = intent.data
            intent.setClass(this, MainActivity::class.java)
        }

        startActivity(intent)
        // Finishing here keeps this activity off the back stack.
        finish()
    }
}
