/*
 * FriendsRepository is built from WebService and backs every friends use case here, since each
 * takes a FriendsRepository. get() resolves WebService on every call and passes it to the static
 * provideFriendsRepositoryImpl.
 */
package org.rennerix.marathoner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.data.remote.api.WebService;
import org.rennerix.marathoner.data.repositories.FriendsRepository;

/**
 * Supplies FriendsRepository from ProvideModule. The binding is unscoped, so each get() builds a new one.
 */
public final class ProvideModule_ProvideFriendsRepositoryImplFactory implements Factory<FriendsRepository> {
  /**
   * The provider, not a WebService, is stored, so every get() asks it again.
   */
  private final Provider<WebService> webServiceProvider;

  public ProvideModule_ProvideFriendsRepositoryImplFactory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public FriendsRepository get() {
    return provideFriendsRepositoryImpl(webServiceProvider.get());
  }

  public static ProvideModule_ProvideFriendsRepositoryImplFactory create(Provider<WebService> webServiceProvider) {
    return new ProvideModule_ProvideFriendsRepositoryImplFactory(webServiceProvider);
  }

  public static FriendsRepository provideFriendsRepositoryImpl(WebService webService) {
    // A null repository from ProvideModule fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProvideModule.INSTANCE.provideFriendsRepositoryImpl(webService));
  }
}
