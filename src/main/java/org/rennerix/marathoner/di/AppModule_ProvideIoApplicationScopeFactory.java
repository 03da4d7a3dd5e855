/*
 * Supplies a CoroutineScope from AppModule.provideIoApplicationScope, which takes no inputs, so
 * the factory itself holds no state.
 */
package org.rennerix.marathoner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideIoApplicationScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideIoApplicationScope();
  }

  public static AppModule_ProvideIoApplicationScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideIoApplicationScope() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIoApplicationScope());
  }

  /**
   * The holder class keeps one shared factory, created when create first touches it; get still
   * calls the module on every call.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideIoApplicationScopeFactory INSTANCE = new AppModule_ProvideIoApplicationScopeFactory();
  }
}
