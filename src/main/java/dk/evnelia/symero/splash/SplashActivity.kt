/*
 * Shows the splash screen, fades in its background and then its image, and hands off to
 * MainActivity once the view model reports the app is ready to launch. The view model's
 * animated-in flag is set on first display, so a re-created activity skips the animations and just
 * makes both views visible. Once readiness turns true, a preference records that the splash was
 * shown, the incoming link is forwarded and the splash finishes.
 */
package dk.evnelia.symero.splash

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.databinding.LayoutActivitySplashScreenBinding
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()
    /**
     * Read from the application instance when the activity object is constructed, so the
     * application must already be set up by then.
     */
    val prefs: PreferenceManager = FKApplication.instance.preferenceManager

    companion object {
        /**
         * Process-wide flag, set at the end of every onCreate and never reset here.
         */
        var isStarted = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<LayoutActivitySplashScreenBinding>(
            this,
            R.layout.layout_activity_splash_screen
        )
        binding.splashViewModel = viewModel

        // Lets the window extend past the usual screen bounds so the splash background is not
        // clipped to them.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        if (!viewModel.isBigScreen()) {
            // Lock smaller screens to portrait.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        if (!viewModel.isSplashViewsAnimatedIn()) {
            // Animate views
            ViewService.instance.animateView(
                view = binding.splashBackground,
                animationTypeID = R.anim.fade_in,
                animateIn = true,
                duration = resources.getInteger(R.integer.anim_duration_medium).toLong(),
            )
            // The image animation starts only after the default duration has passed, so it begins
            // once the background fade is under way.
            Handler(Looper.getMainLooper()).postDelayed({
                ViewService.instance.animateView(
                    view = binding.splashScreenImageView,
                    animationTypeID = R.anim.bubble_fade_in,
                    animateIn = true,
                    listener = object : ViewService.AnimationListener {
                        override fun onAnimationFinished() {
                            viewModel.setSplashViewsAnimatedIn(true)
                        }
                    },
                    duration = resources.getInteger(R.integer.anim_duration_long).toLong(),
                )
            }, resources.getInteger(R.integer.anim_duration_default).toLong())
            // Marked right away, not only in the listener, so an activity re-created before the
            // image animation finishes takes the else branch.
            viewModel.setSplashViewsAnimatedIn(true)
        } else {
            binding.splashBackground.visibility = View.VISIBLE
            binding.splashScreenImageView.visibility = View.VISIBLE
            viewModel.startAppIfReady()
        }

        observe(viewModel.appIsReadyToLaunch) { isReady ->
            if (isReady) {
                prefs.putBoolean(prefs.SPLASH_ACTIVITY_SHOWN, true)
                startMainActivity()
            }
        }

        isStarted = true
    }

    private fun startMainActivity() {
        val intent = Intent()
        intent.setClass(this, MainActivity::class.java)
        // Carries over a link that DeepLinkActivity handed to the splash before the app had
        // started, so MainActivity opens it.
        intent.data = this.intent?.data
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back in MainActivity does not
        // return here.
        finish()
    }

}
