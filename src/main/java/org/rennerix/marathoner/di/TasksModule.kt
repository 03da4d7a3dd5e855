/*
 * Hilt module that provides one TasksRepository for the application, built on the injected
 * WebService.
 */
package org.rennerix.marathoner.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.rennerix.marathoner.data.remote.api.WebService
import org.rennerix.marathoner.data.repositories.TasksRepository

@Module
@InstallIn(SingletonComponent::class)
object TasksModule {

    @Provides
    @Singleton
    fun provideTasksRepository(webService: WebService): TasksRepository {
        return TasksRepository(webService)
    }

}
