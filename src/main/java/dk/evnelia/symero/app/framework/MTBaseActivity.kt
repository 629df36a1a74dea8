/*
 * Gives an abstract activity base whose screen-size flags come from boolean resources, so they
 * follow the resource set Android selects for the device, and whose landscape flag reads the
 * current configuration; navigation members stay for subclasses.
 */
package dk.evnelia.symero.app.framework

import android.annotation.SuppressLint
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import androidx.appcompat.app.AppCompatActivity
import dk.evnelia.symero.R

@SuppressLint("Registered")
abstract class MTBaseActivity : AppCompatActivity(), MTActivity {
    override val isBigScreen: Boolean
        get() {
            return resources.getBoolean(R.bool.big_screen)
        }

    override val isSmallTabletScreen: Boolean
        get() {
            return resources.getBoolean(R.bool.small_tablet_screen)
        }

    override val isLargeTabletScreen: Boolean
        get() {
            return resources.getBoolean(R.bool.large_tablet_screen)
        }

    override val isLandscape: Boolean
        get() = resources.configuration.orientation == ORIENTATION_LANDSCAPE
}
