/*
 * Describes the info button's style along with optional answer and AI data behind it. By default
 * it is neutral and has no data, and it writes itself to a Parcel by hand.
 */
package org.rennerix.marathoner.features.task.presentation.models.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import org.rennerix.marathoner.features.task.domain.models.AiData
import org.rennerix.marathoner.features.task.domain.models.AnswerData

data class InfoButtonState(
    val buttonStyle: InfoButtonStyle = InfoButtonStyle.NEUTRAL,
    val answerData: AnswerData? = null,
    val aiData: AiData? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The style is stored by its enum name, so renaming a constant stops parcels written under
        // the old name from being restored.
        parcel.writeString(buttonStyle.name)
        // Each nullable field gets a 0 or 1 presence flag before its data. The reader checks these
        // flags in the same order: answer data first, then AI data.
        if (answerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            answerData.writeToParcel(parcel, flags)
        }
        if (aiData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            aiData.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<InfoButtonState> {
        override fun createFromParcel(parcel: Parcel): InfoButtonState = InfoButtonState(
            buttonStyle = parcel.readString()!!.let { InfoButtonStyle.valueOf(it) },
            answerData = if (parcel.readInt() == 0) null else parcelableCreator<AnswerData>().createFromParcel(parcel),
            aiData = if (parcel.readInt() == 0) null else parcelableCreator<AiData>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<InfoButtonState?> = arrayOfNulls(size)
    }
}
