/*
 * Declares the hook Hilt uses to inject dependencies into CreateMarathonActivity.
 */
package org.rennerix.marathoner.features.admin.marathon.create;

public interface CreateMarathonActivity_GeneratedInjector {
  void injectCreateMarathonActivity(CreateMarathonActivity createMarathonActivity);
}
