/*
 * Supplies an OkHttpClient built from PrefStorage and a Context, both resolved from providers on
 * every get and passed to AppModule.INSTANCE.provideOkHttpClient. It is separate from the factory
 * that calls provideAuthOkHttpClient, which takes only a Context, so the two clients come from
 * different module methods.
 */
package org.rennerix.marathoner.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.rennerix.marathoner.data.local.preference.PrefStorage;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<PrefStorage> prefStorageProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideOkHttpClientFactory(Provider<PrefStorage> prefStorageProvider,
      Provider<Context> contextProvider) {
    this.prefStorageProvider = prefStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(prefStorageProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(
      Provider<PrefStorage> prefStorageProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideOkHttpClientFactory(prefStorageProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(PrefStorage prefStorage, Context context) {
    // A null client from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient(prefStorage, context));
  }
}
