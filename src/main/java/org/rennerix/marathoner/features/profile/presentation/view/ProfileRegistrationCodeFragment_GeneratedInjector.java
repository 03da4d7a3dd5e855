/*
 * Declares the hook a component implements to inject ProfileRegistrationCodeFragment fields.
 */
package org.rennerix.marathoner.features.profile.presentation.view;

public interface ProfileRegistrationCodeFragment_GeneratedInjector {
  void injectProfileRegistrationCodeFragment(ProfileRegistrationCodeFragment profileRegistrationCodeFragment);
}
