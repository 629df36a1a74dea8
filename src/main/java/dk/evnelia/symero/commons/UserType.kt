/*
 * Two user kinds, each holding a string value that stays reassignable at runtime.
 */
package dk.evnelia.symero.commons

enum class UserType(var value: String) {
    ONLINE("Online"),
    NEJTAKPLUS("NejTakPlus")
}
