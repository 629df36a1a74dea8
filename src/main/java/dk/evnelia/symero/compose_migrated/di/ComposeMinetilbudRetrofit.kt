/*
 * A second Dagger qualifier with binary retention, letting this binding be injected separately
 * from the authenticated one.
 */
package dk.evnelia.symero.compose_migrated.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ComposeMinetilbudRetrofit
