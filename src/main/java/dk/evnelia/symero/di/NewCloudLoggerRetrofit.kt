/*
 * Dagger qualifier separating one binding from others of its type.
 */
package dk.evnelia.symero.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class NewCloudLoggerRetrofit
