package dk.evnelia.symero.app.navigation.viewmodel

/**
 * A (String) -> Unit that ignores its argument and does nothing.
 */
object TermsAndConditionsCallback : (String) -> Unit {
    override fun invoke(it: String) {}
}
