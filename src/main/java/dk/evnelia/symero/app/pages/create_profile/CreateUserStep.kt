/*
 * Five states: three steps, then Success or Error outcomes.
 */
package dk.evnelia.symero.app.pages.create_profile

enum class CreateUserStep{
    First,
    Second,
    Third,
    Success,
    Error
}
