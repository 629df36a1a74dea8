package dk.evnelia.symero.network

import dagger.hilt.internal.GeneratedComponentManagerHolder
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.FKApplication
import org.robolectric.RuntimeEnvironment

/** Shared steps of the network tests: the app started against the stand-in server, and its singletons. */
object NetworkSteps {
    /** Starts the app from the launcher and returns the running application. */
    fun startApp(): FKApplication {
        AppHost.start()
        return RuntimeEnvironment.getApplication() as FKApplication
    }

    /** The object the app's Hilt singleton component builds under [name] (its provider field or factory method). */
    @Suppress("UNCHECKED_CAST")
    fun <T> built(name: String): T {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
        val type = component.javaClass
        type.declaredFields.firstOrNull { it.name == name + "Provider" }?.let {
            it.isAccessible = true
            return (it.get(component) as javax.inject.Provider<*>).get() as T
        }
        val method = type.getDeclaredMethod(name)
        method.isAccessible = true
        return method.invoke(component) as T
    }

    /** Logs the seeded user in through the app's own UserRepository. */
    fun logIn(app: FKApplication, email: String = "test@example.com", password: String = "hemmelig1") = AppHost.call {
        app.userRepository.logIn(email, password)
    }

    /** Lets the app's background work run until [check] holds (e.g. a request the app launched and did not wait for). */
    fun waitFor(seconds: Long = 10, check: suspend () -> Boolean): Boolean =
        AppHost.runUntil(seconds) { AppHost.call { check() }.takeIf { it } } ?: false
}
