/*
 * An empty ToolbarConfig subclass that adds nothing, so every setting keeps the base class values.
 */
package dk.evnelia.symero.app.views.toolbar.config

import dk.evnelia.symero.commons.ToolbarConfig

class NoToolbarConfig : ToolbarConfig() {
}
