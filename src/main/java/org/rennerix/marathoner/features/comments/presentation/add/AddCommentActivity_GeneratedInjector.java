package org.rennerix.marathoner.features.comments.presentation.add;

/**
 * The Hilt component implements this so an AddCommentActivity can receive its injected fields.
 */
public interface AddCommentActivity_GeneratedInjector {
  void injectAddCommentActivity(AddCommentActivity addCommentActivity);
}
