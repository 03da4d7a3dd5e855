/*
 * Holds one comment with its author, text, media, attachments, creation date, marathon reference
 * and reactions; every field is nullable and defaults to null.
 */
package org.rennerix.marathoner.domain.marathon.comment

import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Attachment
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Author
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Image
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Reaction
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Video

/**
 * Text, media, attachments and createdDate are var, and the data class equals and hashCode include
 * them, so reassigning one changes both.
 */
data class Commentary (
        val id: Int? = null,
        val author: Author? = null,
        var text: String? = null,
        var images: List<Image>? = null,
        var videos: List<Video>? = null,
        var attachments: List<Attachment>? = null,
        var createdDate: String? = null,
        val marathonId: Any? = null,
        val reactions: List<Reaction>? = null
)
