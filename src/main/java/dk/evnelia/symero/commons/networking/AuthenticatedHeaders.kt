/*
 * A separate map type that getAuthenticatedHeaders returns for token-bearing requests.
 */
package dk.evnelia.symero.commons.networking

class AuthenticatedHeaders : ApiMainHeaders()
