/*
 * Supplies MarathonsApi by taking a Retrofit from retrofitProvider on every get and handing it to
 * AppModule.INSTANCE.provideMarathonsApi, with no caching in the factory.
 */
package org.rennerix.marathoner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.data.remote.api.MarathonsApi;

import retrofit2.Retrofit;

public final class AppModule_ProvideMarathonsApiFactory implements Factory<MarathonsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideMarathonsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarathonsApi get() {
    return provideMarathonsApi(retrofitProvider.get());
  }

  public static AppModule_ProvideMarathonsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideMarathonsApiFactory(retrofitProvider);
  }

  public static MarathonsApi provideMarathonsApi(Retrofit retrofit) {
    // A null API is rejected with a NullPointerException, so injection sites never receive null
    // from this path.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMarathonsApi(retrofit));
  }
}
