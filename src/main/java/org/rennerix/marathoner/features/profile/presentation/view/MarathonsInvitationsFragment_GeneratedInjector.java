/*
 * Declares the hook a component implements to inject MarathonsInvitationsFragment fields.
 */
package org.rennerix.marathoner.features.profile.presentation.view;

public interface MarathonsInvitationsFragment_GeneratedInjector {
  void injectMarathonsInvitationsFragment(MarathonsInvitationsFragment marathonsInvitationsFragment);
}
