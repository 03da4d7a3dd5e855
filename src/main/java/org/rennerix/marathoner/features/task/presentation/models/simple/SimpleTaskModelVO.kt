/*
 * Carries a simple task's display data between Android components by writing it to a Parcel and
 * rebuilding it in the same field order. writeToParcel writes the base task data first, then the
 * AI-grading flag as 1 or 0, then each nullable field behind an int presence marker.
 * CREATOR.createFromParcel reads that same sequence back, so the two methods must change together.
 */
package org.rennerix.marathoner.features.task.presentation.models.simple

import android.os.Parcel
import android.os.Parcelable

import org.rennerix.marathoner.features.task.presentation.models.common.BaseTaskModelVO

data class SimpleTaskModelVO(
    val baseData: BaseTaskModelVO,
    val isGradeWithAI: Boolean,
    val approvedUsersCount: Int? = null,
    val result: SimpleTaskResultVO? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        baseData.writeToParcel(parcel, flags)
        parcel.writeInt(if (isGradeWithAI) 1 else 0)
        // A 0 marker means the value is absent. The reader treats any nonzero marker as present,
        // so writing 1 then 42 restores approvedUsersCount = 42.
        if (approvedUsersCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(approvedUsersCount)
        }

        if (result == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleTaskModelVO> {
        override fun createFromParcel(parcel: Parcel): SimpleTaskModelVO {
            return SimpleTaskModelVO(
                BaseTaskModelVO.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt().takeIf { it != 0 }?.run { SimpleTaskResultVO.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<SimpleTaskModelVO?> {
            return arrayOfNulls(size)
        }
    }
}
