/*
 * Fills the analytics and googleServicesRepository fields of an existing GuestProfileFragment
 * rather than constructing one. injectMembers reads each Provider once per call and assigns the
 * results. Injecting the same fragment twice therefore replaces both fields with whatever the
 * Providers return the second time. The static inject helpers set one field directly without a
 * Provider.
 */
package org.rennerix.marathoner.features.authorization.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;
import org.rennerix.marathoner.core.google.GoogleServicesRepository;

public final class GuestProfileFragment_MembersInjector implements MembersInjector<GuestProfileFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GoogleServicesRepository> googleServicesRepositoryProvider;

  public GuestProfileFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<GoogleServicesRepository> googleServicesRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.googleServicesRepositoryProvider = googleServicesRepositoryProvider;
  }

  public static MembersInjector<GuestProfileFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<GoogleServicesRepository> googleServicesRepositoryProvider) {
    return new GuestProfileFragment_MembersInjector(analyticsProvider, googleServicesRepositoryProvider);
  }

  @Override
  public void injectMembers(GuestProfileFragment instance) {
    // Analytics is assigned before the Google services repository. The fields are written
    // directly, so they must be visible within this package and stay unset until this runs.
    injectAnalytics(instance, analyticsProvider.get());
    injectGoogleServicesRepository(instance, googleServicesRepositoryProvider.get());
  }

  public static void injectAnalytics(GuestProfileFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectGoogleServicesRepository(GuestProfileFragment instance,
      GoogleServicesRepository googleServicesRepository) {
    instance.googleServicesRepository = googleServicesRepository;
  }
}
