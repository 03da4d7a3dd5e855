package org.rennerix.marathoner.features.invite;

/**
 * Declares the single entry point that fills an InviteActivity's injected members.
 */
public interface InviteActivity_GeneratedInjector {
  void injectInviteActivity(InviteActivity unsafeCastedActivity);
}
