/*
 * Lets Hilt inject a NewCloudLogger into ViewModel-scoped classes, built from the application
 * context.
 */
package dk.evnelia.symero.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import dk.evnelia.symero.NewCloudLogger

@Module
@InstallIn(ViewModelComponent::class)
abstract class NewCloudLoggerModule {
    companion object {
        @Provides
        fun provideNewCloudlogger(
            @ApplicationContext context: Context
        ): NewCloudLogger {
            // No scope annotation, so each injection constructs a fresh logger.
            return NewCloudLogger(context)
        }
    }
}
