/*
 * Builds InsertMarathonDetailsViewModel, which takes no dependencies. The factory therefore holds
 * no state, and a single shared instance from create() serves all callers.
 */
package org.rennerix.marathoner.features.admin.marathon.create.marathon_details;

import dagger.internal.Factory;

public final class InsertMarathonDetailsViewModel_Factory implements Factory<InsertMarathonDetailsViewModel> {
  @Override
  public InsertMarathonDetailsViewModel get() {
    // Each call still returns a new view model.
    return newInstance();
  }

  public static InsertMarathonDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsertMarathonDetailsViewModel newInstance() {
    return new InsertMarathonDetailsViewModel();
  }

  private static final class InstanceHolder {
    private static final InsertMarathonDetailsViewModel_Factory INSTANCE = new InsertMarathonDetailsViewModel_Factory();
  }
}
