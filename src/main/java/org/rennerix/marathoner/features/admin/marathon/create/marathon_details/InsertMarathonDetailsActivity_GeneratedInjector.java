/*
 * Declares the method through which Hilt injects dependencies into InsertMarathonDetailsActivity.
 */
package org.rennerix.marathoner.features.admin.marathon.create.marathon_details;

public interface InsertMarathonDetailsActivity_GeneratedInjector {
  void injectInsertMarathonDetailsActivity(
      InsertMarathonDetailsActivity insertMarathonDetailsActivity);
}
