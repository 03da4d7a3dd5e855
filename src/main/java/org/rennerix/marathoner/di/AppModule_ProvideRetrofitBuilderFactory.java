/*
 * Despite the name provideRetrofitBuilder, the value supplied is a Retrofit, which the factories
 * here for WebService, ProfileApi, ReactionsApi and TokenService take as input. get() resolves the
 * OkHttpClient on every call.
 */
package org.rennerix.marathoner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the shared Retrofit that AppModule builds around the unqualified OkHttpClient.
 */
public final class AppModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideRetrofitBuilderFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitBuilder(okHttpClientProvider.get());
  }

  public static AppModule_ProvideRetrofitBuilderFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideRetrofitBuilderFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofitBuilder(OkHttpClient okHttpClient) {
    // A null Retrofit from AppModule throws NullPointerException here instead of reaching those
    // factories.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitBuilder(okHttpClient));
  }
}
