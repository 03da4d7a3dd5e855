/*
 * Supplies the OkHttpClient made by AppModule.provideAuthOkHttpClient. It resolves a Context from
 * its provider on every get and calls the module method again each time, with no caching in this
 * class.
 */
package org.rennerix.marathoner.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAuthOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAuthOkHttpClient(contextProvider.get());
  }

  public static AppModule_ProvideAuthOkHttpClientFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAuthOkHttpClientFactory(contextProvider);
  }

  public static OkHttpClient provideAuthOkHttpClient(Context context) {
    // Null results from the module are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthOkHttpClient(context));
  }
}
