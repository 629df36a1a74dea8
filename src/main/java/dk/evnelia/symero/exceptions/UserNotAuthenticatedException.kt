/*
 * Declares an exception that always passes one fixed message to its base class.
 */
package dk.evnelia.symero.exceptions

class UserNotAuthenticatedException : BaseCustomException("UserRepositoryImpl not authenticated")
