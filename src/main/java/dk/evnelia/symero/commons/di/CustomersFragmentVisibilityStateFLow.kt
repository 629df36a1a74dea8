/*
 * Declares a holder for one shared, replaceable Boolean state flow for the customers fragment.
 */
package dk.evnelia.symero.commons.di

import kotlinx.coroutines.flow.MutableStateFlow

interface CustomersFragmentVisibilityStateFLow {
    var customersFragmentVisibilityStateFLow: MutableStateFlow<Boolean>
}
