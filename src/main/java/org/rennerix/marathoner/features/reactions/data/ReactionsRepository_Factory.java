/*
 * Creates ReactionsRepository instances from a Provider of ReactionsApi: get() resolves the API on
 * every call and passes it to newInstance, which invokes the constructor, while create() only
 * wraps a provider in a new factory.
 */
package org.rennerix.marathoner.features.reactions.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.remote.ReactionsApi;

public final class ReactionsRepository_Factory implements Factory<ReactionsRepository> {
  private final Provider<ReactionsApi> apiProvider;

  public ReactionsRepository_Factory(Provider<ReactionsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReactionsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ReactionsRepository_Factory create(Provider<ReactionsApi> apiProvider) {
    return new ReactionsRepository_Factory(apiProvider);
  }

  public static ReactionsRepository newInstance(ReactionsApi api) {
    return new ReactionsRepository(api);
  }
}
