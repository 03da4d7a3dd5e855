/*
 * Holds an optional title, description and AI data for a task result, all null by default. It
 * writes them to a Parcel in a fixed order that createFromParcel mirrors.
 */
package org.rennerix.marathoner.features.task.presentation.models.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import org.rennerix.marathoner.features.task.domain.models.AiData

data class ResultInfoModel(
    val title: String? = null,
    val description: String? = null,
    val aiData: AiData? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so the text fields need no
        // flags.
        parcel.writeString(title)
        parcel.writeString(description)
        // AI data, unlike the strings, needs an explicit 0 or 1 presence flag.
        if (aiData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            aiData.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResultInfoModel> {
        override fun createFromParcel(parcel: Parcel): ResultInfoModel = ResultInfoModel(
            title = parcel.readString(),
            description = parcel.readString(),
            aiData = if (parcel.readInt() == 0) null
            else parcelableCreator<AiData>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ResultInfoModel?> = arrayOfNulls(size)
    }
}
