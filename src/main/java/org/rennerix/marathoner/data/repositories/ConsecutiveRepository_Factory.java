/*
 * Supplies ConsecutiveRepository objects that are built from a PrefStorage. get() asks the stored
 * provider for a PrefStorage on every call and passes it to newInstance.
 */
package org.rennerix.marathoner.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.local.preference.PrefStorage;

public final class ConsecutiveRepository_Factory implements Factory<ConsecutiveRepository> {
  private final Provider<PrefStorage> prefStorageProvider;

  public ConsecutiveRepository_Factory(Provider<PrefStorage> prefStorageProvider) {
    this.prefStorageProvider = prefStorageProvider;
  }

  @Override
  public ConsecutiveRepository get() {
    // Each call constructs a new ConsecutiveRepository, so any sharing of one instance has to come
    // from the caller or from the scope of the provider.
    return newInstance(prefStorageProvider.get());
  }

  public static ConsecutiveRepository_Factory create(Provider<PrefStorage> prefStorageProvider) {
    return new ConsecutiveRepository_Factory(prefStorageProvider);
  }

  /**
   * Static so that callers holding a plain PrefStorage can build the repository without wrapping
   * it in a Provider.
   */
  public static ConsecutiveRepository newInstance(PrefStorage prefStorage) {
    return new ConsecutiveRepository(prefStorage);
  }
}
