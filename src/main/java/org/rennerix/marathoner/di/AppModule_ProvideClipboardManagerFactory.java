/*
 * Supplies ClipboardManager to the injection graph by taking the Context from appContextProvider
 * on each get and passing it to AppModule.INSTANCE.provideClipboardManager. The static create and
 * provide methods let callers use either a factory object or a direct call.
 */
package org.rennerix.marathoner.di;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideClipboardManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(appContextProvider.get());
  }

  public static AppModule_ProvideClipboardManagerFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideClipboardManagerFactory(appContextProvider);
  }

  public static ClipboardManager provideClipboardManager(Context appContext) {
    // A null manager from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideClipboardManager(appContext));
  }
}
