/*
 * Declares one method that injects dependencies into a given AnnouncementFeedFragment.
 */
package org.rennerix.marathoner.features.announcement_feed.presentation;

public interface AnnouncementFeedFragment_GeneratedInjector {
  void injectAnnouncementFeedFragment(AnnouncementFeedFragment announcementFeedFragment);
}
