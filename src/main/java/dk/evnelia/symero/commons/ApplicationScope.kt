/*
 * Runtime-retained qualifier for the app-wide coroutine scope on the default dispatcher.
 */
package dk.evnelia.symero.commons

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
