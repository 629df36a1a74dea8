/*
 * Qualifier for the cloud API Retrofit behind consent and GDPR services.
 */
package dk.evnelia.symero.app.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class CloudAPIRetrofit
