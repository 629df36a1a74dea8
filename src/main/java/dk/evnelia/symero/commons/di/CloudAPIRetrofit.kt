/*
 * Qualifier annotation that tells one injected binding apart from others of the same type.
 */
package dk.evnelia.symero.commons.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CloudAPIRetrofit
