package dk.evnelia.symero.commons

/**
 * Single no-argument callback: readiness is signalled by the call itself, with no result passed.
 */
interface LaunchDarklyInitializationListener {
    /**
     * Called when the LaunchDarkly client has finished initialization.
     */
    fun onLaunchDarklyReady()
}
