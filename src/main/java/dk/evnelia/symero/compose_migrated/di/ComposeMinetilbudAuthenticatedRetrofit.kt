/*
 * Dagger qualifier, stored in class files but not reflectively visible, that picks one binding
 * among several of the same type.
 */
package dk.evnelia.symero.compose_migrated.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ComposeMinetilbudAuthenticatedRetrofit
