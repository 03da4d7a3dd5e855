/*
 * Bundles the ids, marathon style state, main data and optional media data that task view models
 * share, and writes them to a Parcel field by field. ChecklistModelVO embeds this class by calling
 * writeToParcel and CREATOR.createFromParcel directly, so the order here is also part of that
 * parcel's layout.
 */
package org.rennerix.marathoner.features.task.presentation.models.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import org.rennerix.marathoner.features.task.domain.models.MainTaskData
import org.rennerix.marathoner.features.task.domain.models.MediaTaskData

data class BaseTaskModelVO(
    val marathonId: String,
    val taskId: String,
    val taskState: TaskMarathonStyle,
    val mainData: MainTaskData,
    val mediaData: MediaTaskData?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(marathonId)
        parcel.writeString(taskId)
        // The enum is stored by its name and restored with valueOf, which throws if the name
        // matches no TaskMarathonStyle constant.
        parcel.writeString(taskState.name)
        mainData.writeToParcel(parcel, flags)
        // A 0 or 1 flag tells the reader whether media data follows.
        if (mediaData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mediaData.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BaseTaskModelVO> {
        override fun createFromParcel(parcel: Parcel): BaseTaskModelVO = BaseTaskModelVO(
            marathonId = parcel.readString()!!,
            taskId = parcel.readString()!!,
            taskState = TaskMarathonStyle.valueOf(parcel.readString()!!),
            mainData = parcelableCreator<MainTaskData>().createFromParcel(parcel),
            mediaData = if (parcel.readInt() == 0) null else MediaTaskData.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<BaseTaskModelVO?> = arrayOfNulls(size)
    }
}
