/*
 * get() asks contextProvider for a Context on every call and passes it to the static
 * providePrefStorage. The factory stores only the provider, so it holds no PrefStorage between
 * calls.
 */
package org.rennerix.marathoner.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.data.local.preference.PrefStorage;

/**
 * Supplies PrefStorage from AppModule using the application Context.
 */
public final class AppModule_ProvidePrefStorageFactory implements Factory<PrefStorage> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePrefStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefStorage get() {
    return providePrefStorage(contextProvider.get());
  }

  public static AppModule_ProvidePrefStorageFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePrefStorageFactory(contextProvider);
  }

  public static PrefStorage providePrefStorage(Context context) {
    // A null result from AppModule fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePrefStorage(context));
  }
}
