/*
 * Builds AnnouncementFeedInteractor instances around an AnnouncementFeedRepository. get() asks the
 * stored provider for a repository and passes it to newInstance; create() and the public
 * constructor both just capture that provider.
 */
package org.rennerix.marathoner.features.announcement_feed.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.announcement_feed.data.AnnouncementFeedRepository;

public final class AnnouncementFeedInteractor_Factory implements Factory<AnnouncementFeedInteractor> {
  private final Provider<AnnouncementFeedRepository> repositoryProvider;

  public AnnouncementFeedInteractor_Factory(
      Provider<AnnouncementFeedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnnouncementFeedInteractor get() {
    // The provider is consulted on every get(), so repeated calls give distinct interactors that
    // may or may not share a repository.
    return newInstance(repositoryProvider.get());
  }

  public static AnnouncementFeedInteractor_Factory create(
      Provider<AnnouncementFeedRepository> repositoryProvider) {
    return new AnnouncementFeedInteractor_Factory(repositoryProvider);
  }

  /**
   * Lets a caller holding a repository build an interactor without any provider.
   */
  public static AnnouncementFeedInteractor newInstance(
      AnnouncementFeedRepository repository) {
    return new AnnouncementFeedInteractor(repository);
  }
}
