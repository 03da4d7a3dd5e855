/*
 * Supplies an UpdateAppRepository to the Dagger graph. It takes a Retrofit from the held provider
 * and passes it to provideUpdateAppRepository on the UpdateAppModule singleton. The static
 * provideUpdateAppRepository runs the result through checkNotNullFromProvides, so this binding
 * never hands null to the graph.
 */
package org.rennerix.marathoner.features.update.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.features.update.domain.repository.UpdateAppRepository;

import retrofit2.Retrofit;

public final class UpdateAppModule_ProvideUpdateAppRepositoryFactory implements Factory<UpdateAppRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public UpdateAppModule_ProvideUpdateAppRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateAppRepository get() {
    // A Retrofit is requested on every get(), so whether calls share one instance depends on how
    // Retrofit is scoped in the graph.
    return provideUpdateAppRepository(retrofitProvider.get());
  }

  public static UpdateAppModule_ProvideUpdateAppRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UpdateAppModule_ProvideUpdateAppRepositoryFactory(retrofitProvider);
  }

  public static UpdateAppRepository provideUpdateAppRepository(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UpdateAppModule.INSTANCE.provideUpdateAppRepository(retrofit));
  }
}
