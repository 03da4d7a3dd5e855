/*
 * Supplies DiscussionsRepository objects backed by a WebService. get() resolves the WebService
 * lazily through the provider held since construction, then delegates to newInstance.
 */
package org.rennerix.marathoner.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.remote.api.WebService;

public final class DiscussionsRepository_Factory implements Factory<DiscussionsRepository> {
  private final Provider<WebService> webServiceProvider;

  public DiscussionsRepository_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public DiscussionsRepository get() {
    // The provider is only queried here, not in the constructor, so the WebService is not obtained
    // until a repository is actually requested.
    return newInstance(webServiceProvider.get());
  }

  public static DiscussionsRepository_Factory create(Provider<WebService> webServiceProvider) {
    return new DiscussionsRepository_Factory(webServiceProvider);
  }

  /**
   * Builds the repository directly from a WebService value.
   */
  public static DiscussionsRepository newInstance(WebService webService) {
    return new DiscussionsRepository(webService);
  }
}
