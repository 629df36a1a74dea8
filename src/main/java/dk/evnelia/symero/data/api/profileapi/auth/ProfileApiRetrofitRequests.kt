/*
 * Declares an interface with no members, so it defines no requests.
 */
package dk.evnelia.symero.data.api.profileapi.auth

interface ProfileApiRetrofitRequests {

}
