/*
 * Declares one method that injects dependencies into a RegistrationCodeFragment.
 */
package org.rennerix.marathoner.features.marathon.presentation.view;

public interface RegistrationCodeFragment_GeneratedInjector {
  void injectRegistrationCodeFragment(RegistrationCodeFragment registrationCodeFragment);
}
