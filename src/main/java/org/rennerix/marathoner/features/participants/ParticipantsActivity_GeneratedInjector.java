/*
 * Declares the hook a component implements to inject a ParticipantsActivity.
 */
package org.rennerix.marathoner.features.participants;

public interface ParticipantsActivity_GeneratedInjector {
  void injectParticipantsActivity(ParticipantsActivity participantsActivity);
}
