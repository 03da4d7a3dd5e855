/*
 * Wraps CreateMarathonViewModel_HiltModules.KeyModule.provide() as a Factory of String so the view
 * model's key can join a set binding. create() returns one shared, lazily built instance.
 */
package org.rennerix.marathoner.features.admin.marathon.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateMarathonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateMarathonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CreateMarathonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateMarathonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateMarathonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
