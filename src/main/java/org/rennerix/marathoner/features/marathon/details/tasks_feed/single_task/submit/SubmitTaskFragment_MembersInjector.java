/*
 * Fills the analytics and view-model factory fields of a SubmitTaskFragment. injectMembers takes
 * one value from each provider stored at construction and hands it to a static setter, which
 * writes straight to the fragment's field. A caller that already holds a value can use a static
 * setter to inject that one field alone.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class SubmitTaskFragment_MembersInjector implements MembersInjector<SubmitTaskFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SubmitTaskViewModel.AssistedFactory> submitTaskViewModelFactoryProvider;

  public SubmitTaskFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<SubmitTaskViewModel.AssistedFactory> submitTaskViewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.submitTaskViewModelFactoryProvider = submitTaskViewModelFactoryProvider;
  }

  public static MembersInjector<SubmitTaskFragment> create(Provider<Analytics> analyticsProvider,
      Provider<SubmitTaskViewModel.AssistedFactory> submitTaskViewModelFactoryProvider) {
    return new SubmitTaskFragment_MembersInjector(analyticsProvider, submitTaskViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubmitTaskFragment instance) {
    // Analytics is set before the view-model factory. Each injection asks both providers again, so
    // whether fragments share objects depends on how those providers are scoped.
    injectAnalytics(instance, analyticsProvider.get());
    injectSubmitTaskViewModelFactory(instance, submitTaskViewModelFactoryProvider.get());
  }

  public static void injectAnalytics(SubmitTaskFragment instance, Analytics analytics) {
    // Assigns the field directly, so analytics must be non-private and reachable from this
    // package; a second call overwrites the earlier value.
    instance.analytics = analytics;
  }

  public static void injectSubmitTaskViewModelFactory(SubmitTaskFragment instance,
      SubmitTaskViewModel.AssistedFactory submitTaskViewModelFactory) {
    instance.submitTaskViewModelFactory = submitTaskViewModelFactory;
  }
}
