/*
 * WebService feeds the PushRepository, FriendsRepository, AuthRepository and TasksRepository
 * factories here. get() fetches a Retrofit on every call and passes it to the static
 * provideWebService.
 */
package org.rennerix.marathoner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.data.remote.api.WebService;

import retrofit2.Retrofit;

/**
 * Supplies WebService from AppModule using Retrofit.
 */
public final class AppModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideWebServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebService get() {
    return provideWebService(retrofitProvider.get());
  }

  public static AppModule_ProvideWebServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideWebServiceFactory(retrofitProvider);
  }

  public static WebService provideWebService(Retrofit retrofit) {
    // A null WebService from AppModule throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWebService(retrofit));
  }
}
