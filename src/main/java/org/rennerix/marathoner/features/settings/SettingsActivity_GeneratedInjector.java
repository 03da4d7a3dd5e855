/*
 * Declares the hook through which a component injects fields into a SettingsActivity.
 */
package org.rennerix.marathoner.features.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
