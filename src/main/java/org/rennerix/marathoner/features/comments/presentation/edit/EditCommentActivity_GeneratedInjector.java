/*
 * Declares the one method that injects dependencies into an EditCommentActivity.
 */
package org.rennerix.marathoner.features.comments.presentation.edit;

public interface EditCommentActivity_GeneratedInjector {
  void injectEditCommentActivity(EditCommentActivity unsafeCastedActivity);
}
