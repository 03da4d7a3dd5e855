/*
 * Declares the hook a component implements to inject an AdminMarathonParticipantsOverviewFragment
 * instance.
 */
package org.rennerix.marathoner.features.participants.admin;

public interface AdminMarathonParticipantsOverviewFragment_GeneratedInjector {
  void injectAdminMarathonParticipantsOverviewFragment(
      AdminMarathonParticipantsOverviewFragment adminMarathonParticipantsOverviewFragment);
}
