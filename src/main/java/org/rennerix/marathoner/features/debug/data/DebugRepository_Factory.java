/*
 * Creates DebugRepository objects from a DebugService and a WebService, each taken from its own
 * Provider only when get runs. Building the factory only stores the two providers and resolves
 * nothing. The static create and newInstance methods let callers build either the factory or the
 * repository directly.
 */
package org.rennerix.marathoner.features.debug.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.remote.api.DebugService;
import org.rennerix.marathoner.data.remote.api.WebService;

public final class DebugRepository_Factory implements Factory<DebugRepository> {
  private final Provider<DebugService> debugServiceProvider;

  private final Provider<WebService> webServiceProvider;

  public DebugRepository_Factory(Provider<DebugService> debugServiceProvider,
      Provider<WebService> webServiceProvider) {
    this.debugServiceProvider = debugServiceProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public DebugRepository get() {
    // Both providers are queried on every call, the debug service first, matching the
    // constructor's parameter order.
    return newInstance(debugServiceProvider.get(), webServiceProvider.get());
  }

  public static DebugRepository_Factory create(Provider<DebugService> debugServiceProvider,
      Provider<WebService> webServiceProvider) {
    return new DebugRepository_Factory(debugServiceProvider, webServiceProvider);
  }

  public static DebugRepository newInstance(DebugService debugService, WebService webService) {
    return new DebugRepository(debugService, webService);
  }
}
