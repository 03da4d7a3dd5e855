/*
 * Wraps KeyModule.provide() as a Factory of String; each get() calls provide(), which rejects a
 * null result, and create() returns a single shared factory.
 */
package org.rennerix.marathoner.features.announcement_feed.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnouncementFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnnouncementFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AnnouncementFeedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the shared factory lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AnnouncementFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnouncementFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
