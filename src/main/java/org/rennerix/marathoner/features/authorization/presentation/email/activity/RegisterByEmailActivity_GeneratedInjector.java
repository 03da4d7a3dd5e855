/*
 * Declares the method through which a RegisterByEmailActivity receives its injected dependencies.
 */
package org.rennerix.marathoner.features.authorization.presentation.email.activity;

public interface RegisterByEmailActivity_GeneratedInjector {
  void injectRegisterByEmailActivity(RegisterByEmailActivity registerByEmailActivity);
}
