/*
 * Builds AnnouncementFeedRepository instances from an AnnouncementsApi: get() fetches the API from
 * its provider and passes it to newInstance, which calls the constructor.
 */
package org.rennerix.marathoner.features.announcement_feed.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementFeedRepository_Factory implements Factory<AnnouncementFeedRepository> {
  private final Provider<AnnouncementsApi> apiProvider;

  public AnnouncementFeedRepository_Factory(Provider<AnnouncementsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AnnouncementFeedRepository get() {
    // Each call yields a fresh repository; the API object is whatever the provider returns at that
    // moment.
    return newInstance(apiProvider.get());
  }

  public static AnnouncementFeedRepository_Factory create(
      Provider<AnnouncementsApi> apiProvider) {
    return new AnnouncementFeedRepository_Factory(apiProvider);
  }

  public static AnnouncementFeedRepository newInstance(AnnouncementsApi api) {
    return new AnnouncementFeedRepository(api);
  }
}
