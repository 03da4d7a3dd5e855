/*
 * Declares the hook a component implements to inject FriendsFragment fields.
 */
package org.rennerix.marathoner.features.profile.presentation.view;

public interface FriendsFragment_GeneratedInjector {
  void injectFriendsFragment(FriendsFragment friendsFragment);
}
