/*
 * Supplies a Markwon instance built by AppModule.provideMarkwon from the Context held by
 * appContextProvider. Each get repeats that call rather than reusing an earlier result.
 */
package org.rennerix.marathoner.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.noties.markwon.Markwon;

import javax.inject.Provider;

public final class AppModule_ProvideMarkwonFactory implements Factory<Markwon> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideMarkwonFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Markwon get() {
    return provideMarkwon(appContextProvider.get());
  }

  public static AppModule_ProvideMarkwonFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideMarkwonFactory(appContextProvider);
  }

  public static Markwon provideMarkwon(Context appContext) {
    // A null Markwon from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMarkwon(appContext));
  }
}
