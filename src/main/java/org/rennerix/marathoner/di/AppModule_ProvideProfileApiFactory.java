/*
 * get() fetches a Retrofit from retrofitProvider on every call and passes it to the static
 * provideProfileApi. The factory holds the provider only, so every call to get() goes back to
 * AppModule.
 */
package org.rennerix.marathoner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.data.remote.api.ProfileApi;

import retrofit2.Retrofit;

/**
 * Supplies ProfileApi from AppModule using Retrofit.
 */
public final class AppModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideProfileApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    return provideProfileApi(retrofitProvider.get());
  }

  public static AppModule_ProvideProfileApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideProfileApiFactory(retrofitProvider);
  }

  public static ProfileApi provideProfileApi(Retrofit retrofit) {
    // A null ProfileApi from AppModule is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProfileApi(retrofit));
  }
}
