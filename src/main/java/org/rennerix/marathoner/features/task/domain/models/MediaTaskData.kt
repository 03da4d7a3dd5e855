package org.rennerix.marathoner.features.task.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The first image, video and attachment of a task or quiz question. Each link may be null.
 */
data class MediaTaskData(
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val attachmentName: String? = null,
    val attachmentUrl: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Strings carry their own null marker, so no presence flags are needed. The order must match
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(videoUrl)
        parcel.writeString(attachmentName)
        parcel.writeString(attachmentUrl)
    }

    companion object CREATOR : Parcelable.Creator<MediaTaskData> {
        override fun createFromParcel(parcel: Parcel): MediaTaskData = MediaTaskData(
            imageUrl = parcel.readString(),
            videoUrl = parcel.readString(),
            attachmentName = parcel.readString(),
            attachmentUrl = parcel.readString(),
        )

        override fun newArray(size: Int): Array<MediaTaskData?> = arrayOfNulls(size)
    }
}
