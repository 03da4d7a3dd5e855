/*
 * Declares the hook a component implements to inject a ParticipantsOverviewFragment.
 */
package org.rennerix.marathoner.features.participants.user;

public interface ParticipantsOverviewFragment_GeneratedInjector {
  void injectParticipantsOverviewFragment(ParticipantsOverviewFragment participantsOverviewFragment);
}
