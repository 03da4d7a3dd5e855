/*
 * Holds one submitted task answer as a Parcelable record that can travel in Android Bundles. Every
 * field is nullable, so callers must handle missing data.
 */
package org.rennerix.marathoner.features.task.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Attachment
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Image
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Video

@Deprecated("Удалить вместе со всем старьем")
@Parcelize
data class TaskResult(
   val id: Int?,
   val sender: Sender?,
   val description: String?,
   val images: List<Image>?,
   val videos: List<Video>?,
   val attachments: List<Attachment>?,
   val status: String?,
   val createdDate: String?,
   val toPublish: Boolean?,
   val taskId: Int?,
   val aiData: AiData? = null,
) : Parcelable {
   /**
    * Status strings for a result. APPROVED, DECLINED and IN_REVIEW share codes with TaskState, but
    * NEW has no TaskState counterpart.
    */
   object Status {
      const val NEW = "new"
      const val APPROVED = "approved"
      const val DECLINED = "declined"
      const val IN_REVIEW = "in_review"
   }

   /**
    * Optional scoring summary, null unless supplied.
    */
   @Parcelize
   data class AiData(
      val points: Int,
      val maxPoints: Int,
      val conclusion: String,
   ) : Parcelable
}
