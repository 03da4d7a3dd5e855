/*
 * Supplies KeyModule's class-name string as a Dagger Factory. create() returns one shared instance
 * held in a nested class that is initialised on first access. provide() rejects a null return from
 * the module method.
 */
package org.rennerix.marathoner.features.knowledgebase.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KnowledgeBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KnowledgeBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KnowledgeBaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KnowledgeBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KnowledgeBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
