/*
 * A validation callback that discards the result, for callers needing no reaction.
 */
package dk.evnelia.symero.app.pages.create_profile

internal object EmailFieldNoOpValidation : Function1<Boolean, Unit> {
    override fun invoke(valid: Boolean) {}
}
