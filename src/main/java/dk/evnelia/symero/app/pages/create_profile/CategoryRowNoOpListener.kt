/*
 * A checkbox-change handler that discards the value and does nothing.
 */
package dk.evnelia.symero.app.pages.create_profile

internal object CategoryRowNoOpListener : (Boolean) -> Unit {
  override fun invoke(checked: Boolean) {}
}
