/*
 * Declares one method that injects dependencies into a PaymentOnboardingFragment.
 */
package org.rennerix.marathoner.features.marathon.presentation.view;

public interface PaymentOnboardingFragment_GeneratedInjector {
  void injectPaymentOnboardingFragment(PaymentOnboardingFragment paymentOnboardingFragment);
}
