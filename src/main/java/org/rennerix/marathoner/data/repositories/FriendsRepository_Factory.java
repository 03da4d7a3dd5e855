/*
 * Supplies FriendsRepository objects backed by a WebService. get() resolves the service through
 * the stored provider on each call and delegates construction to newInstance.
 */
package org.rennerix.marathoner.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.remote.api.WebService;

public final class FriendsRepository_Factory implements Factory<FriendsRepository> {
  private final Provider<WebService> webServiceProvider;

  public FriendsRepository_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public FriendsRepository get() {
    // Every invocation produces a separate FriendsRepository. Identity is shared only if the
    // WebService provider itself returns a shared instance.
    return newInstance(webServiceProvider.get());
  }

  public static FriendsRepository_Factory create(Provider<WebService> webServiceProvider) {
    return new FriendsRepository_Factory(webServiceProvider);
  }

  /**
   * Direct path for callers that already hold a WebService.
   */
  public static FriendsRepository newInstance(WebService webService) {
    return new FriendsRepository(webService);
  }
}
