/*
 * Single-method contract for injecting the members of an UpdateAppActivity.
 */
package org.rennerix.marathoner.features.update.presentation.activity;

public interface UpdateAppActivity_GeneratedInjector {
  void injectUpdateAppActivity(UpdateAppActivity updateAppActivity);
}
