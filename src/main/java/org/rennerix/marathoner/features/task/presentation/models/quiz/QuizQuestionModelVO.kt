/*
 * Carries the display state of one quiz question and passes it through an Android Parcel using
 * hand-written Parcelable code. writeToParcel writes the fields in a fixed order. It puts an int
 * flag (1 present, 0 absent) before each nullable value and a count before the answer list.
 * CREATOR.createFromParcel reads them back in exactly that order, so any added, removed or
 * reordered field must change both methods together. Nested models write and read their own
 * segments in place within the same parcel.
 */
package org.rennerix.marathoner.features.task.presentation.models.quiz

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.parcelableCreator
import org.rennerix.marathoner.features.task.domain.models.AnswerData
import org.rennerix.marathoner.features.task.domain.models.MediaTaskData
import org.rennerix.marathoner.features.task.presentation.models.common.BaseTaskModelVO

data class QuizQuestionModelVO(
    val baseData: BaseTaskModelVO,
    val questionId: Int,
    val questionTitle: String,
    val questionDescription: String,
    val mediaData: MediaTaskData? = null,
    val isSingleChoice: Boolean,
    @StringRes val answersCountHintRes: Int,
    val answers: List<QuizAnswerModelVO>,
    val isCompleted: Boolean,
    val isCorrectlyAnswered: Boolean? = null,
    val isLastQuestion: Boolean,
    val resultInfo: AnswerData? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        baseData.writeToParcel(parcel, flags)
        parcel.writeInt(questionId)
        parcel.writeString(questionTitle)
        parcel.writeString(questionDescription)
        // A null mediaData writes only a single 0, so the reader sees the 0 flag and skips
        // creating a MediaTaskData.
        if (mediaData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            mediaData.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isSingleChoice) 1 else 0)
        parcel.writeInt(answersCountHintRes)
        // The size goes first so the reader knows how many answer records follow; an empty list
        // writes just 0 and nothing after it.
        parcel.writeInt(answers.size)
        answers.forEach{
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isCompleted) 1 else 0)
        // The three states take one or two ints: null becomes 0, true becomes 1,1 and false
        // becomes 1,0.
        if (isCorrectlyAnswered == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCorrectlyAnswered) 1 else 0)
        }
        parcel.writeInt(if (isLastQuestion) 1 else 0)
        if (resultInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            resultInfo.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 flags no special contents, such as file descriptors, in this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizQuestionModelVO> {
        override fun createFromParcel(parcel: Parcel): QuizQuestionModelVO {
            val baseData: BaseTaskModelVO = BaseTaskModelVO.CREATOR.createFromParcel(parcel)
            val questionId: Int = parcel.readInt()
            // readString is nullable here, and the !! at construction throws if a null string was
            // read.
            val questionTitle: String? = parcel.readString()
            val questionDescription: String? = parcel.readString()
            val isHaveMediaData: Int = parcel.readInt()
            val mediaData: MediaTaskData? =
                if (isHaveMediaData != 0) MediaTaskData.CREATOR.createFromParcel(parcel) else null
            val isSingleChoice: Boolean = parcel.readInt() != 0
            val answersHintRes: Int = parcel.readInt()
            val answersListSize: Int = parcel.readInt()
            val answers = ArrayList<QuizAnswerModelVO>(answersListSize)
            repeat(answersListSize) {
                answers.add(parcelableCreator<QuizAnswerModelVO>().createFromParcel(parcel))
            }
            val isQuestionDone: Boolean = parcel.readInt() != 0
            val isQuestionAnsweredCorrectly: Boolean? = when(parcel.readInt()){
                0 -> null
                else -> parcel.readInt() != 0
            }
            val isLastQuestion: Boolean = parcel.readInt() != 0
            val isModelResultInfoExist: Int = parcel.readInt()
            val resultInfo: AnswerData? =
                if (isModelResultInfoExist != 0) parcelableCreator<AnswerData>().createFromParcel(parcel) else null

            // Arguments are positional and must follow constructor order. Swapping two adjacent
            // Boolean values would still compile but mix up the fields.
            return QuizQuestionModelVO(
                baseData, questionId, questionTitle!!, questionDescription!!, mediaData,
                    isSingleChoice, answersHintRes, answers, isQuestionDone,
                    isQuestionAnsweredCorrectly, isLastQuestion, resultInfo
            )
        }

        /**
         * Entries start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<QuizQuestionModelVO?> {
            return arrayOfNulls(size)
        }

    }
}
