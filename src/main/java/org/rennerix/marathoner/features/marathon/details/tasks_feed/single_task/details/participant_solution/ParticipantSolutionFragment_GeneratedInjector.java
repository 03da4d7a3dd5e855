/*
 * Declares the single method that injects dependencies into a ParticipantSolutionFragment
 * instance.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.participant_solution;

public interface ParticipantSolutionFragment_GeneratedInjector {
  void injectParticipantSolutionFragment(
      ParticipantSolutionFragment participantSolutionFragment);
}
