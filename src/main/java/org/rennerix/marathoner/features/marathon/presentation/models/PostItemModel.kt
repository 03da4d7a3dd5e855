/*
 * Carries the presentation data for one marathon post; only the id and title are required.
 */
package org.rennerix.marathoner.features.marathon.presentation.models

import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Attachment

/**
 * Optional fields left out of the constructor default to null.
 */
data class PostItemModel(
    val postId: String,
    val postTitle: String,
    val readingTime: String? = null,
    val videoTime: String? = null,
    val postDescription: String? = null,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val attachment: Attachment? = null,
)
