/*
 * Declares the hook a component implements to inject FriendsRequestsFragment fields.
 */
package org.rennerix.marathoner.features.profile.presentation.view;

public interface FriendsRequestsFragment_GeneratedInjector {
  void injectFriendsRequestsFragment(FriendsRequestsFragment friendsRequestsFragment);
}
