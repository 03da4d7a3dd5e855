/*
 * Declares the hook that injects dependencies into a ChatActivity instance.
 */
package org.rennerix.marathoner.features.comments.presentation.activity;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
