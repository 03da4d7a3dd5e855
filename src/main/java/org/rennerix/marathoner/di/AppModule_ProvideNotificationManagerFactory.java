/*
 * Supplies NotificationManager by resolving a Context from appContextProvider on each get and
 * passing it to AppModule.INSTANCE.provideNotificationManager. The static
 * provideNotificationManager method does the same for a caller that already has the Context.
 */
package org.rennerix.marathoner.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideNotificationManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(appContextProvider.get());
  }

  public static AppModule_ProvideNotificationManagerFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideNotificationManagerFactory(appContextProvider);
  }

  public static NotificationManager provideNotificationManager(Context appContext) {
    // A null manager from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationManager(appContext));
  }
}
