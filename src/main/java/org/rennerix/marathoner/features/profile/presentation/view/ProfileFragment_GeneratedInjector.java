/*
 * Declares the hook a component implements to inject ProfileFragment fields.
 */
package org.rennerix.marathoner.features.profile.presentation.view;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
