/*
 * Declares one method that injects dependencies into a NotSendFragment instance.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details.not_send;

public interface NotSendFragment_GeneratedInjector {
  void injectNotSendFragment(NotSendFragment notSendFragment);
}
