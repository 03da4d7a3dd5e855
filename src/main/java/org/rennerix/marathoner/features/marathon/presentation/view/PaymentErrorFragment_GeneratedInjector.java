/*
 * Declares one method that injects dependencies into a PaymentErrorFragment.
 */
package org.rennerix.marathoner.features.marathon.presentation.view;

public interface PaymentErrorFragment_GeneratedInjector {
  void injectPaymentErrorFragment(PaymentErrorFragment paymentErrorFragment);
}
