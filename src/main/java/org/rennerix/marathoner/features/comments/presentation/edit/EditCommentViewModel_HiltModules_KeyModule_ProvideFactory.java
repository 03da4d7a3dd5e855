/*
 * Supplies the EditCommentViewModel key string from KeyModule through one shared, stateless
 * factory instance.
 */
package org.rennerix.marathoner.features.comments.presentation.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check throws if the module ever returns null, so a null never reaches the set
    // binding.
    return Preconditions.checkNotNullFromProvides(EditCommentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance on first use of create, and JVM class
   * initialization ensures there is only one.
   */
  private static final class InstanceHolder {
    private static final EditCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
