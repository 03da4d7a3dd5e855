/*
 * Turns KeyModule.provide() into a Factory of String so the InsertMarathonDetailsViewModel key can
 * be supplied as a binding. get() and the static provide() both return that name.
 */
package org.rennerix.marathoner.features.admin.marathon.create.marathon_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsertMarathonDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsertMarathonDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(InsertMarathonDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on first use of InstanceHolder under the JVM's class initialization rules, and shared
     * by every caller of create().
     */
    private static final InsertMarathonDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsertMarathonDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
