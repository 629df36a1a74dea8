/*
 * Declares a holder for one shared, replaceable Boolean state flow for the toolbar.
 */
package dk.evnelia.symero.commons.di

import kotlinx.coroutines.flow.MutableStateFlow

interface ToolBarVisibilityStateFlow {
    var toolBarVisibilityStateFlow: MutableStateFlow<Boolean>
}
