/*
 * Declares the single method that injects dependencies into a GuestProfileFragment.
 */
package org.rennerix.marathoner.features.authorization.presentation;

public interface GuestProfileFragment_GeneratedInjector {
  void injectGuestProfileFragment(GuestProfileFragment guestProfileFragment);
}
