/*
 * Declares the one method that injects dependencies into the second registration step fragment.
 */
package org.rennerix.marathoner.features.authorization.presentation.email.fragment;

public interface RegisterByEmailSecondStepFragment_GeneratedInjector {
  void injectRegisterByEmailSecondStepFragment(
      RegisterByEmailSecondStepFragment registerByEmailSecondStepFragment);
}
