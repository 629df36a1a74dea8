/*
 * Runtime-retained Dagger qualifier that marks the default coroutine dispatcher binding.
 */
package dk.evnelia.symero.commons

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
