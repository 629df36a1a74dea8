package dk.evnelia.symero.exceptions

//##############################################################################
/**
 * Used when a BadCredentialsException is encountered.
 */
class BadCredentialsException : BaseCustomException()

//------------------------------------------------------------------------------
