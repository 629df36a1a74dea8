/*
 * Qualifier annotation with binary retention: it is stored in class files but invisible to runtime
 * reflection.
 */
package dk.evnelia.symero.commons

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher
