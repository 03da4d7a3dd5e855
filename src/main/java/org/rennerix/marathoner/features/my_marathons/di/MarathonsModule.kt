/*
 * Gives Hilt's app-wide singleton component one shared marathons repository, built from the web
 * service, API and database that Hilt injects.
 */
package org.rennerix.marathoner.features.my_marathons.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.rennerix.marathoner.data.local.database.AppDatabase
import org.rennerix.marathoner.data.remote.api.MarathonsApi
import org.rennerix.marathoner.data.remote.api.WebService
import org.rennerix.marathoner.data.repositories.MarathonsRepository

@Module
@InstallIn(SingletonComponent::class)
object MarathonsModule {

    /**
     * Singleton scope makes Hilt build this once and hand the same instance to every consumer.
     */
    @Singleton
    @Provides
    fun provideMarathonsRepository(
        webService: WebService,
        marathonsApi: MarathonsApi,
        appDatabase: AppDatabase
    ): MarathonsRepository =
        MarathonsRepository(
            webService,
            marathonsApi,
            appDatabase
        )
}
