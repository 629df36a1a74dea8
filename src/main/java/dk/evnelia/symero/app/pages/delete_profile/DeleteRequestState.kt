/*
 * The three outcomes a profile delete request can be in.
 */
package dk.evnelia.symero.app.pages.delete_profile

enum class DeleteRequestState {
    Success, Error, NotSubmitted
}
