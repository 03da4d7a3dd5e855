/*
 * Carries one marathon task's display data and flattens it into an Android Parcel so it can pass
 * through bundles or between processes. writeToParcel writes every field in a fixed order, and the
 * nested Creator reads them back in exactly that order, so the two methods must change together.
 * Enums travel as their names and booleans as 0 or 1 ints. Nullable lists and numbers travel as a
 * presence flag followed by their contents.
 */
package org.rennerix.marathoner.features.marathon.presentation.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import org.rennerix.marathoner.features.task.domain.models.TaskResult
import org.rennerix.marathoner.features.task.domain.models.TaskType
import org.rennerix.marathoner.features.task.presentation.models.common.TaskMarathonStyle

/**
 * Only the fields without defaults are required. Nullable fields default to null and flags default
 * to false or zero, so callers may leave them out.
 */
@Deprecated(message = "После реализации получения данных по заданию через отдельный запрос эту ")
data class TaskItemModel(
    val taskId: String,
    val taskState: TaskMarathonStyle,
    val tasksCount: String,
    val taskTitle: String,
    val taskExpiration: String,
    val taskDescription: String? = null,
    val taskType: TaskType,
    val taskCheckBoxText: String? = null,
    val taskCheckBoxState: Boolean = false,
    val checkBoxQuestions: List<String>? = null,
    val checkBoxAnswers: List<Boolean>? = null,
    val correctCheckBoxAnswers: List<Boolean>? = null,
    val maxResponseCount: Int? = null,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val attachmentName: String? = null,
    val attachmentUrl: String? = null,
    val results: List<TaskResult>? = null,
    val completedUsersCount: Int = 0,
    val isPublic: Boolean = false,
    val answerTitle: String? = null,
    val answerDescription: String? = null,
    val isGradeWithAI: Boolean = false
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        // Enums are stored by name, so renaming or removing a constant makes valueOf throw when
        // reading older parcels.
        parcel.writeString(taskState.name)
        parcel.writeString(tasksCount)
        parcel.writeString(taskTitle)
        parcel.writeString(taskExpiration)
        parcel.writeString(taskDescription)
        parcel.writeString(taskType.name)
        parcel.writeString(taskCheckBoxText)
        parcel.writeInt(if (taskCheckBoxState) 1 else 0)
        // writeStringList writes a length of -1 for null, and createStringArrayList reads that
        // back as null, so this list needs no extra flag.
        parcel.writeStringList(checkBoxQuestions)
        // Written as a presence flag, then the size, then one int per element. For example, [true,
        // false] writes 1, 2, 1, 0, while null writes a single 0.
        if (checkBoxAnswers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checkBoxAnswers.size)
            checkBoxAnswers.forEach { parcel.writeInt(if (it) 1 else 0) }
        }
        if (correctCheckBoxAnswers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(correctCheckBoxAnswers.size)
            correctCheckBoxAnswers.forEach { parcel.writeInt(if (it) 1 else 0) }
        }
        // Written as a flag and then the value, so 5 becomes 1, 5 and null becomes 0. This keeps
        // null distinct from any real count.
        if (maxResponseCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxResponseCount)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(videoUrl)
        parcel.writeString(attachmentName)
        parcel.writeString(attachmentUrl)
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(results.size)
            // Each result writes itself, and the reader rebuilds it with TaskResult's creator, so
            // both sides rely on TaskResult's own layout.
            results.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(completedUsersCount)
        parcel.writeInt(if (isPublic) 1 else 0)
        parcel.writeString(answerTitle)
        parcel.writeString(answerDescription)
        parcel.writeInt(if (isGradeWithAI) 1 else 0)
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Any mismatch shifts every later read.
     */
    class Creator : Parcelable.Creator<TaskItemModel> {
        override fun createFromParcel(parcel: Parcel): TaskItemModel {
            // A null string read for a non-null field throws NullPointerException instead of
            // building a model.
            val taskId = parcel.readString()!!
            val taskState = TaskMarathonStyle.valueOf(parcel.readString()!!)
            val tasksCount = parcel.readString()!!
            val taskTitle = parcel.readString()!!
            val taskExpiration = parcel.readString()!!
            val taskDescription = parcel.readString()
            val taskType = TaskType.valueOf(parcel.readString()!!)
            val taskCheckBoxText = parcel.readString()
            val taskCheckBoxState = parcel.readInt() != 0
            val checkBoxQuestions = parcel.createStringArrayList()
            // Mirrors the flag, size and values layout. A zero flag leaves the list null without
            // reading a size.
            val checkBoxAnswers = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<Boolean>(size).apply {
                    for (i in 0 until size) add(parcel.readInt() != 0)
                }
            } else null
            val correctCheckBoxAnswers = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<Boolean>(size).apply {
                    for (i in 0 until size) add(parcel.readInt() != 0)
                }
            } else null
            // Reads the value only when the flag is set, matching the two-int or one-int form
            // written above.
            val maxResponseCount = if (parcel.readInt() != 0) parcel.readInt() else null
            val imageUrl = parcel.readString()
            val videoUrl = parcel.readString()
            val attachmentName = parcel.readString()
            val attachmentUrl = parcel.readString()
            val results = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<TaskResult>(size).apply {
                    for (i in 0 until size) add(parcelableCreator<TaskResult>().createFromParcel(parcel))
                }
            } else null
            val completedUsersCount = parcel.readInt()
            val isPublic = parcel.readInt() != 0
            val answerTitle = parcel.readString()
            val answerDescription = parcel.readString()
            val isGradeWithAI = parcel.readInt() != 0

            return TaskItemModel(
                taskId, taskState, tasksCount, taskTitle, taskExpiration, taskDescription,
                taskType, taskCheckBoxText, taskCheckBoxState, checkBoxQuestions,
                checkBoxAnswers, correctCheckBoxAnswers, maxResponseCount,
                imageUrl, videoUrl, attachmentName, attachmentUrl,
                results, completedUsersCount, isPublic,
                answerTitle, answerDescription, isGradeWithAI
            )
        }

        /**
         * Returns a null-filled array of the requested size for the platform to use when
         * unparceling arrays of this type.
         */
        override fun newArray(size: Int): Array<TaskItemModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field on TaskItemModel, where the Android runtime looks
         * for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TaskItemModel> = Creator()
    }
}
