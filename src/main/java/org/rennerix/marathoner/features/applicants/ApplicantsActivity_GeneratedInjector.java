/*
 * Declares one method that injects dependencies into a given ApplicantsActivity.
 */
package org.rennerix.marathoner.features.applicants;

public interface ApplicantsActivity_GeneratedInjector {
  void injectApplicantsActivity(ApplicantsActivity applicantsActivity);
}
