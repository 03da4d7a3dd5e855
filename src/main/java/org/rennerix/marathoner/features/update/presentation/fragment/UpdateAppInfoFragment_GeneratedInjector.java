/*
 * Single-method contract for injecting the members of an UpdateAppInfoFragment.
 */
package org.rennerix.marathoner.features.update.presentation.fragment;

public interface UpdateAppInfoFragment_GeneratedInjector {
  void injectUpdateAppInfoFragment(UpdateAppInfoFragment updateAppInfoFragment);
}
