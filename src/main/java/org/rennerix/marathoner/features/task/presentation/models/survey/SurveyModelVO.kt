/*
 * Bundles a task's base data with its survey items and parcels them as one flat sequence: the base
 * data's fields, then the item count, then each item written by its own writeToParcel. The Parcel
 * constructor reads back in the same order through each type's creator, so any change to the write
 * order in one of these three types breaks reading.
 */
package org.rennerix.marathoner.features.task.presentation.models.survey

import android.os.Parcel
import android.os.Parcelable
import org.rennerix.marathoner.features.task.presentation.models.common.BaseTaskModelVO

data class SurveyModelVO(
    val baseData: BaseTaskModelVO,
    val surveyItems: List<SurveyItemModel>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        BaseTaskModelVO.CREATOR.createFromParcel(parcel),
        mutableListOf<SurveyItemModel>().also { list ->
            val size = parcel.readInt()
            // A size of zero adds nothing, so a survey without items comes back with an empty
            // list.
            repeat(size) {
                list.add(SurveyItemModel.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        baseData.writeToParcel(parcel, flags)
        parcel.writeInt(surveyItems.size)
        surveyItems.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SurveyModelVO> {
        override fun createFromParcel(parcel: Parcel): SurveyModelVO {
            return SurveyModelVO(parcel)
        }

        override fun newArray(size: Int): Array<SurveyModelVO?> {
            return arrayOfNulls(size)
        }
    }
}
