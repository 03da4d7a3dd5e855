/*
 * TokenService is built from two inputs, a Retrofit and an OkHttpClient. get() resolves both
 * providers on every call and hands them to the static provideTokenService. The component decides
 * which OkHttpClient goes into okHttpClientProvider.
 */
package org.rennerix.marathoner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.rennerix.marathoner.data.remote.api.TokenService;

import retrofit2.Retrofit;

/**
 * Supplies TokenService from AppModule, which takes both the Retrofit and the @AuthOkHttpClient client.
 */
public final class AppModule_ProvideTokenServiceFactory implements Factory<TokenService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideTokenServiceFactory(Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TokenService get() {
    // Arguments are evaluated left to right, so the Retrofit is resolved before the OkHttpClient.
    return provideTokenService(retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideTokenServiceFactory create(Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideTokenServiceFactory(retrofitProvider, okHttpClientProvider);
  }

  public static TokenService provideTokenService(Retrofit retrofit, OkHttpClient okHttpClient) {
    // A null TokenService from AppModule fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTokenService(retrofit, okHttpClient));
  }
}
