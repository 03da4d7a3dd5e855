/*
 * Input for EditCommentContract: the marathon id and the comment as JSON.
 */
package org.rennerix.marathoner.features.comments.presentation.edit

data class EditCommentModel(
    val marathonId: String,
    val commentJson: String
)
