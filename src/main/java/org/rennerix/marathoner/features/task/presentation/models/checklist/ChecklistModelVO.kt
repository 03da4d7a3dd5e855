/*
 * Holds a checklist task's shared task data, its questions, a response limit, the given answers
 * and optional correct answers, and writes them to an Android Parcel by hand. createFromParcel
 * must read the fields in exactly the order that writeToParcel writes them.
 */
package org.rennerix.marathoner.features.task.presentation.models.checklist

import android.os.Parcel
import android.os.Parcelable

import org.rennerix.marathoner.features.task.presentation.models.common.BaseTaskModelVO

data class ChecklistModelVO(
    val baseData: BaseTaskModelVO,
    val questions: List<String>,
    val maxResponseCount: Int,
    val answers: List<Boolean>,
    val correctAnswers: List<Boolean>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        baseData.writeToParcel(parcel, flags)
        parcel.writeStringList(questions)
        parcel.writeInt(maxResponseCount)
        // Each Boolean list is written as its size and then one int per item, 1 for true and 0 for
        // false. Reading treats any nonzero int as true.
        parcel.writeInt(answers.size)
        answers.forEach { parcel.writeInt(if (it) 1 else 0) }
        // A 0 flag marks null. Otherwise the flag, size and values follow, so [true, false] is
        // written as 1, 2, 1, 0.
        if (correctAnswers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(correctAnswers.size)
            correctAnswers.forEach { parcel.writeInt(if (it) 1 else 0) }
        }
    }

    companion object CREATOR : Parcelable.Creator<ChecklistModelVO> {
        override fun createFromParcel(parcel: Parcel): ChecklistModelVO = ChecklistModelVO(
            baseData = BaseTaskModelVO.CREATOR.createFromParcel(parcel),
            questions = parcel.createStringArrayList()!!,
            maxResponseCount = parcel.readInt(),
            answers = List(parcel.readInt()) { parcel.readInt() != 0 },
            correctAnswers = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() != 0 },
        )

        override fun newArray(size: Int): Array<ChecklistModelVO?> = arrayOfNulls(size)
    }
}
