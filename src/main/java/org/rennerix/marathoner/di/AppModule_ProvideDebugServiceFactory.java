/*
 * Supplies DebugService from two dependencies, a Retrofit and an OkHttpClient, each fetched from
 * its own provider whenever get is called. The values go straight to
 * AppModule.INSTANCE.provideDebugService, so the providers passed in, not this factory, decide any
 * sharing or scoping of those instances.
 */
package org.rennerix.marathoner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.rennerix.marathoner.data.remote.api.DebugService;

import retrofit2.Retrofit;

public final class AppModule_ProvideDebugServiceFactory implements Factory<DebugService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideDebugServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DebugService get() {
    return provideDebugService(retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideDebugServiceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideDebugServiceFactory(retrofitProvider, okHttpClientProvider);
  }

  public static DebugService provideDebugService(Retrofit retrofit, OkHttpClient okHttpClient) {
    // A null service becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDebugService(retrofit, okHttpClient));
  }
}
