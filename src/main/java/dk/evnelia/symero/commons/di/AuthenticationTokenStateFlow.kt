/*
 * Declares a holder for a replaceable shared flow carrying the current authentication token, or
 * null.
 */
package dk.evnelia.symero.commons.di

import dk.evnelia.symero.commons.models.AuthenticationToken
import kotlinx.coroutines.flow.MutableSharedFlow

interface AuthenticationTokenStateFlow {
    var authenticationToken: MutableSharedFlow<AuthenticationToken?>
}
