package dk.evnelia.symero

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: `mvn -B test -Dtest=StartApp [-Dlink=URI]` runs the app as a user starts it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val main = AppHost.start()
        System.getProperty("link")?.takeIf { it.isNotBlank() }?.let { AppHost.open(it) }
        println("== visible texts")
        AppHost.visibleTexts(main).forEach { println(it) }
        println("== screenshot: " + AppHost.screenshot(main, File("target/screenshots/start.png")).absolutePath)
    }
}
