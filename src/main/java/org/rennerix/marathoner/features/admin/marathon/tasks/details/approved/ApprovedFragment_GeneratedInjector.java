/*
 * Declares one method that injects dependencies into an ApprovedFragment instance.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details.approved;

public interface ApprovedFragment_GeneratedInjector {
  void injectApprovedFragment(ApprovedFragment approvedFragment);
}
