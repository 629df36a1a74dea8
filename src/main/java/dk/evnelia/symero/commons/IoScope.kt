/*
 * Qualifier annotation, kept at runtime, that tells apart injected bindings of one type.
 */
package dk.evnelia.symero.commons

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoScope
