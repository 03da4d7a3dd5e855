/*
 * Produces DebugInteractor objects by pairing a DebugRepository with a PrefStorage, both fetched
 * through providers at the moment get is invoked. The constructor only stores the providers, so no
 * dependency is resolved until an interactor is actually needed.
 */
package org.rennerix.marathoner.features.debug.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.local.preference.PrefStorage;
import org.rennerix.marathoner.features.debug.data.DebugRepository;

public final class DebugInteractor_Factory implements Factory<DebugInteractor> {
  private final Provider<DebugRepository> debugRepositoryProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  public DebugInteractor_Factory(Provider<DebugRepository> debugRepositoryProvider,
      Provider<PrefStorage> prefStorageProvider) {
    this.debugRepositoryProvider = debugRepositoryProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  @Override
  public DebugInteractor get() {
    // Each call asks both providers again, so whether interactors share a repository or storage
    // depends on the providers, not on this factory.
    return newInstance(debugRepositoryProvider.get(), prefStorageProvider.get());
  }

  public static DebugInteractor_Factory create(Provider<DebugRepository> debugRepositoryProvider,
      Provider<PrefStorage> prefStorageProvider) {
    return new DebugInteractor_Factory(debugRepositoryProvider, prefStorageProvider);
  }

  /**
   * Used by get, and also by callers that already hold both dependencies and need no providers.
   */
  public static DebugInteractor newInstance(DebugRepository debugRepository,
      PrefStorage prefStorage) {
    return new DebugInteractor(debugRepository, prefStorage);
  }
}
