package dk.evnelia.symero.exceptions

/** Specifc [Exception] used if / when a FK API resource is access unauthorized. */
class UnauthorizedApiAccessException : BaseCustomException()
