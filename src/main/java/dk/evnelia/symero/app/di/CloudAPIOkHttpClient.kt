/*
 * Qualifier for the OkHttpClient sending JSON Accept and User-Agent headers.
 */
package dk.evnelia.symero.app.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class CloudAPIOkHttpClient
