/*
 * Supplies GoogleServicesRepository by passing the Context from appContextProvider to
 * AppModule.INSTANCE.provideGoogleServicesRepository on every get, keeping no instance of its own.
 * Callers that already hold a Context can skip the provider and call the static provide method
 * directly.
 */
package org.rennerix.marathoner.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.core.google.GoogleServicesRepository;

public final class AppModule_ProvideGoogleServicesRepositoryFactory implements Factory<GoogleServicesRepository> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideGoogleServicesRepositoryFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GoogleServicesRepository get() {
    return provideGoogleServicesRepository(appContextProvider.get());
  }

  public static AppModule_ProvideGoogleServicesRepositoryFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideGoogleServicesRepositoryFactory(appContextProvider);
  }

  public static GoogleServicesRepository provideGoogleServicesRepository(Context appContext) {
    // Null results become a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGoogleServicesRepository(appContext));
  }
}
