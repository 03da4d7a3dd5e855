/*
 * Exposes KeyModule's class-name string as a Dagger Factory. get delegates to provide, which calls
 * KeyModule.provide and rejects a null result through Preconditions.checkNotNullFromProvides.
 * Because the factory holds no state, create always returns the single instance held by
 * InstanceHolder. The JVM builds that instance when the holder class is first loaded.
 */
package org.rennerix.marathoner.features.comments.presentation.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddCommentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
