/*
 * Declares the method through which an EditMarathonActivity instance receives its injected
 * members.
 */
package org.rennerix.marathoner.features.admin.marathon.edit;

public interface EditMarathonActivity_GeneratedInjector {
  void injectEditMarathonActivity(EditMarathonActivity editMarathonActivity);
}
