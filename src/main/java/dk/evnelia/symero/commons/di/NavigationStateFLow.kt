/*
 * Declares a holder for one shared, replaceable state flow carrying the current NavigationTarget.
 */
package dk.evnelia.symero.commons.di

import kotlinx.coroutines.flow.MutableStateFlow

interface NavigationStateFLow {
    var navigationStateFLow: MutableStateFlow<NavigationTarget>
}
