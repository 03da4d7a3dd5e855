/*
 * Holds one task result as an immutable value. Every field is nullable and defaults to null, so a
 * result can be built with any mix of state, sender avatar, description, image, video, attachment
 * and AI data.
 */
package org.rennerix.marathoner.features.task.domain.models

import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Attachment
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Image
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Video

data class SimpleTaskResult(
    val id: Int? = null,
    val resultState: TaskState? = null,
    val senderAvatar: String? = null,
    val description: String? = null,
    val image: Image? = null,
    val video: Video? = null,
    val attachment: Attachment? = null,
    val aiData: AiData? = null
)
