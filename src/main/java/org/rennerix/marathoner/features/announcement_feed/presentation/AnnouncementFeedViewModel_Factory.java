/*
 * Builds AnnouncementFeedViewModel instances from an AnnouncementsApi and a UserCountryProvider.
 * get() resolves both through their stored providers, in that order, and passes them to
 * newInstance, which calls the two-argument constructor.
 */
package org.rennerix.marathoner.features.announcement_feed.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.announcement_feed.data.AnnouncementsApi;
import org.rennerix.marathoner.features.profile.domain.country.UserCountryProvider;

public final class AnnouncementFeedViewModel_Factory implements Factory<AnnouncementFeedViewModel> {
  private final Provider<AnnouncementsApi> apiProvider;

  /**
   * Despite the name, this field is a javax.inject Provider wrapping a UserCountryProvider; get()
   * unwraps it before construction.
   */
  private final Provider<UserCountryProvider> userCountryProvider;

  public AnnouncementFeedViewModel_Factory(Provider<AnnouncementsApi> apiProvider,
      Provider<UserCountryProvider> userCountryProvider) {
    this.apiProvider = apiProvider;
    this.userCountryProvider = userCountryProvider;
  }

  @Override
  public AnnouncementFeedViewModel get() {
    // A new view model is built per call; arguments follow the constructor's order, API first and
    // country source second.
    return newInstance(apiProvider.get(), userCountryProvider.get());
  }

  public static AnnouncementFeedViewModel_Factory create(Provider<AnnouncementsApi> apiProvider,
      Provider<UserCountryProvider> userCountryProvider) {
    return new AnnouncementFeedViewModel_Factory(apiProvider, userCountryProvider);
  }

  public static AnnouncementFeedViewModel newInstance(AnnouncementsApi api,
      UserCountryProvider userCountryProvider) {
    return new AnnouncementFeedViewModel(api, userCountryProvider);
  }
}
