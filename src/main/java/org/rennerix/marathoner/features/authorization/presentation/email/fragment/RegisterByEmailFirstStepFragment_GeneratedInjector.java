/*
 * Declares the one method that injects dependencies into the first registration step fragment.
 */
package org.rennerix.marathoner.features.authorization.presentation.email.fragment;

public interface RegisterByEmailFirstStepFragment_GeneratedInjector {
  void injectRegisterByEmailFirstStepFragment(
      RegisterByEmailFirstStepFragment registerByEmailFirstStepFragment);
}
