/*
 * Supplies PushInteractor instances by holding one Provider for each constructor dependency and
 * resolving them only when asked. get() pulls a NotificationManager, AuthRepository,
 * PushRepository and CoroutineScope from their providers, in that order, and hands them to
 * newInstance, which calls the PushInteractor constructor directly. create() only wraps the four
 * providers in a new factory and resolves nothing. newInstance can also be called alone when the
 * caller already holds all four dependencies.
 */
package org.rennerix.marathoner.features.push.domain;

import android.app.NotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.rennerix.marathoner.features.authorization.data.AuthRepository;

public final class PushInteractor_Factory implements Factory<PushInteractor> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<CoroutineScope> ioAppScopeProvider;

  public PushInteractor_Factory(Provider<NotificationManager> notificationManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<CoroutineScope> ioAppScopeProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.ioAppScopeProvider = ioAppScopeProvider;
  }

  @Override
  public PushInteractor get() {
    // Every call asks each provider again, so whether the four dependencies are shared or fresh
    // depends on how those providers are scoped, not on this factory.
    return newInstance(notificationManagerProvider.get(), authRepositoryProvider.get(), pushRepositoryProvider.get(), ioAppScopeProvider.get());
  }

  public static PushInteractor_Factory create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<CoroutineScope> ioAppScopeProvider) {
    return new PushInteractor_Factory(notificationManagerProvider, authRepositoryProvider, pushRepositoryProvider, ioAppScopeProvider);
  }

  public static PushInteractor newInstance(NotificationManager notificationManager,
      AuthRepository authRepository, PushRepository pushRepository, CoroutineScope ioAppScope) {
    return new PushInteractor(notificationManager, authRepository, pushRepository, ioAppScope);
  }
}
