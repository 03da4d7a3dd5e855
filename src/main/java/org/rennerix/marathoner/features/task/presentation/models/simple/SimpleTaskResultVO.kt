/*
 * Holds one submitted result of a simple task, with its sender avatar, text, media, attachment and
 * AI data, and moves it through a Parcel. writeToParcel writes the three strings directly, then
 * each nullable object after an int marker of 0 (absent) or 1 (present). createFromParcel reads
 * the markers and values in that same order. Image, Video and AiData are rebuilt through
 * parcelize's parcelableCreator, while Attachment uses its own CREATOR.
 */
package org.rennerix.marathoner.features.task.presentation.models.simple

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Attachment
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Image
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Video
import org.rennerix.marathoner.features.task.domain.models.AiData

data class SimpleTaskResultVO(
    val id: String,
    val senderAvatar: String? = null,
    val description: String? = null,
    val image: Image? = null,
    val video: Video? = null,
    val attachment: Attachment? = null,
    val aiData: AiData? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader asserts with !! that this string is non-null, which holds because id is a
        // non-null property.
        parcel.writeString(id)
        parcel.writeString(senderAvatar)
        parcel.writeString(description)
        if (image == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        if (video == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            video.writeToParcel(parcel, flags)
        }
        if (attachment == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            attachment.writeToParcel(parcel, flags)
        }
        if (aiData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            aiData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleTaskResultVO> {
        /**
         * A marker of 0 skips reading the object, so a missing value takes up exactly one int. Any
         * other marker means the full object follows and is read next.
         */
        override fun createFromParcel(parcel: Parcel): SimpleTaskResultVO {
            return SimpleTaskResultVO(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { parcelableCreator<Image>().createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.run { parcelableCreator<Video>().createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.run { Attachment.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.run { parcelableCreator<AiData>().createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<SimpleTaskResultVO?> {
            return arrayOfNulls(size)
        }
    }
}
