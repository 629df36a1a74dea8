/*
 * Declares a holder for one shared, replaceable Boolean state flow for the navigation bar.
 */
package dk.evnelia.symero.commons.di

import kotlinx.coroutines.flow.MutableStateFlow

interface NavigationBarVisibilityStateFlow {
    var navigationBarVisibilityStateFlow: MutableStateFlow<Boolean>
}
