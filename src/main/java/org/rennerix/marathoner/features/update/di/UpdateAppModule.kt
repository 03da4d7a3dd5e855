/*
 * Hilt module in the singleton component that builds the update repository from the Retrofit
 * instance bound elsewhere in the graph.
 */
package org.rennerix.marathoner.features.update.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import org.rennerix.marathoner.features.update.data.api.UpdateAppApi
import org.rennerix.marathoner.features.update.data.repository.UpdateAppRepositoryImpl
import org.rennerix.marathoner.features.update.domain.repository.UpdateAppRepository

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object UpdateAppModule {

    /**
     * Singleton scope gives one repository, and so one Retrofit-created UpdateAppApi proxy, per
     * application component.
     */
    @[Provides Singleton]
    fun provideUpdateAppRepository(
        retrofit: Retrofit
    ): UpdateAppRepository {
        val updateAppApi = retrofit.create(UpdateAppApi::class.java)
        return UpdateAppRepositoryImpl(updateAppApi)
    }
}
