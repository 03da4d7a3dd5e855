/*
 * Supplies TokenRepository objects from a PrefStorage and a TokenService. get() resolves both
 * providers stored by the constructor or by create, then builds the repository through
 * newInstance.
 */
package org.rennerix.marathoner.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.local.preference.PrefStorage;
import org.rennerix.marathoner.data.remote.api.TokenService;

public final class TokenRepository_Factory implements Factory<TokenRepository> {
  private final Provider<PrefStorage> prefStorageProvider;

  private final Provider<TokenService> tokenServiceProvider;

  public TokenRepository_Factory(Provider<PrefStorage> prefStorageProvider,
      Provider<TokenService> tokenServiceProvider) {
    this.prefStorageProvider = prefStorageProvider;
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public TokenRepository get() {
    // PrefStorage is requested before TokenService. Each call yields a new repository built from
    // whatever the two providers return at that moment.
    return newInstance(prefStorageProvider.get(), tokenServiceProvider.get());
  }

  public static TokenRepository_Factory create(Provider<PrefStorage> prefStorageProvider,
      Provider<TokenService> tokenServiceProvider) {
    return new TokenRepository_Factory(prefStorageProvider, tokenServiceProvider);
  }

  /**
   * The argument order PrefStorage then TokenService matches the TokenRepository constructor, not
   * alphabetical or field-declaration convention.
   */
  public static TokenRepository newInstance(PrefStorage prefStorage, TokenService tokenService) {
    return new TokenRepository(prefStorage, tokenService);
  }
}
