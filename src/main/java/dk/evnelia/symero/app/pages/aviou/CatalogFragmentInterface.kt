/*
 * Common type for catalog fragments, each of which supplies its toolbar configuration.
 */
package dk.evnelia.symero.app.pages.aviou

import dk.evnelia.symero.commons.ToolbarConfig

interface CatalogFragmentInterface {
    fun getToolbarConfig(): ToolbarConfig
}
