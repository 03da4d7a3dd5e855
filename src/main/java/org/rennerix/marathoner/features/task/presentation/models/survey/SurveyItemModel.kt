/*
 * Holds one survey question (id, title, answer limit, answer options as triples and an own-text
 * answer pair) and moves it through an Android Parcel. writeToParcel and the Parcel constructor
 * must keep the same order: int, string, int, answer count, each answer serialized, then the
 * own-text pair.
 */
package org.rennerix.marathoner.features.task.presentation.models.survey

import android.os.Parcel
import android.os.Parcelable

data class SurveyItemModel(
    val surveyItemId: Int,
    val surveyItemTitle: String,
    val maxAnswersCount: Int,
    val surveyAnswers: List<Triple<Int, Boolean, String>>,
    val ownTextAnswer: Pair<Boolean, String?>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        buildList {
            // The count written ahead of the answers tells how many serializable reads follow; a
            // count of zero gives an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readSerializable() as Triple<Int, Boolean, String>)
            }
        },
        parcel.readSerializable() as Pair<Boolean, String?>,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(surveyItemId)
        parcel.writeString(surveyItemTitle)
        parcel.writeInt(maxAnswersCount)
        parcel.writeInt(surveyAnswers.size)
        surveyAnswers.forEach { parcel.writeSerializable(it) }
        parcel.writeSerializable(ownTextAnswer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyItemModel> {
        override fun createFromParcel(parcel: Parcel): SurveyItemModel {
            return SurveyItemModel(parcel)
        }

        override fun newArray(size: Int): Array<SurveyItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
