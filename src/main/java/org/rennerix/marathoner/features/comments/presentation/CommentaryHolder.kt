/*
 * Keeps one discussion comment row's binding so an adapter can reach its views directly.
 */
package org.rennerix.marathoner.features.comments.presentation

import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.databinding.ListitemDiscussionCommentBinding

class CommentaryHolder(
    val binding: ListitemDiscussionCommentBinding
) : RecyclerView.ViewHolder(binding.root)
