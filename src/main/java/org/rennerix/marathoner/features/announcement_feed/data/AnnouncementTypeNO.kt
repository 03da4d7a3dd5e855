/*
 * Names the announcement kinds Gson accepts by their JSON strings and maps each one directly onto
 * the domain AnnouncementType.
 */
package org.rennerix.marathoner.features.announcement_feed.data

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.features.announcement_feed.domain.AnnouncementType

enum class AnnouncementTypeNO {
    @SerializedName("post") Post,
    @SerializedName("task_deadline") TaskDeadline,
    @SerializedName("friend_completed_marathon") FriendCompletedMarathon,
    @SerializedName("friend_registered_in_marathon") FriendRegisteredInMarathon;

    /**
     * The when covers every constant, so adding one breaks compilation until it is mapped. An
     * unrecognised JSON string leaves the field null, and converting that announcement then
     * throws.
     */
    fun toDomain(): AnnouncementType {
        return when(this) {
            Post -> AnnouncementType.Post
            TaskDeadline -> AnnouncementType.TaskDeadline
            FriendCompletedMarathon -> AnnouncementType.FriendCompletedMarathon
            FriendRegisteredInMarathon -> AnnouncementType.FriendRegisteredInMarathon
        }
    }
}
