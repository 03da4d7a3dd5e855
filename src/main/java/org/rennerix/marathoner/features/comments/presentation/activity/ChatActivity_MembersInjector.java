/*
 * Sets a ChatActivity's analytics and viewModelFactory fields from two Providers when
 * injectMembers runs, with analytics assigned first. The activity receives a factory rather than a
 * CommentsViewModel, because building that view model needs a marathonId and an isAdmin flag. The
 * static setters let each field be assigned on its own from an already resolved value.
 */
package org.rennerix.marathoner.features.comments.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;
import org.rennerix.marathoner.features.comments.presentation.CommentsViewModel;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Yields the AssistedFactory that turns a marathonId and an isAdmin flag into a
   * CommentsViewModel.
   */
  private final Provider<CommentsViewModel.AssistedFactory> viewModelFactoryProvider;

  public ChatActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<CommentsViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<Analytics> analyticsProvider,
      Provider<CommentsViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new ChatActivity_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(ChatActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(ChatActivity instance,
      CommentsViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
