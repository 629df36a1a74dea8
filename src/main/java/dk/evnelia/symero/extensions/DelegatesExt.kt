package dk.evnelia.symero.extensions

/**
 * Property delegates: notNullSingleValue() may be assigned once and throws when read before that.
 */
object DelegatesExt {
    fun <T : Any> notNullSingleValue() = NotNullSingleValueVar<T>()
}
