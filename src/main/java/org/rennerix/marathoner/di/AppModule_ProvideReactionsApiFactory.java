/*
 * get() fetches a Retrofit from retrofitProvider on every call and passes it to the static
 * provideReactionsApi. Only the provider is stored, so this factory keeps no ReactionsApi between
 * calls.
 */
package org.rennerix.marathoner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.data.remote.ReactionsApi;

import retrofit2.Retrofit;

/**
 * Supplies ReactionsApi from AppModule using Retrofit.
 */
public final class AppModule_ProvideReactionsApiFactory implements Factory<ReactionsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideReactionsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReactionsApi get() {
    return provideReactionsApi(retrofitProvider.get());
  }

  public static AppModule_ProvideReactionsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideReactionsApiFactory(retrofitProvider);
  }

  public static ReactionsApi provideReactionsApi(Retrofit retrofit) {
    // A null ReactionsApi from AppModule fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReactionsApi(retrofit));
  }
}
