/*
 * Holds a task day's JSON content, with Gson mapping snake_case keys onto nullable properties.
 */
package org.rennerix.marathoner.data.models.marathon.days

import com.google.gson.annotations.SerializedName

import org.rennerix.marathoner.features.task.data.models.TaskResultNO

/**
 * Extends BaseTaskDayContentNO; absent keys leave these fields null.
 */
data class TaskDayContentNO(
    @SerializedName("approved_users_cnt")
    val approvedUsersCount: Int? = null,
    @SerializedName("grade_with_ai")
    val isGradeWithAI: Boolean? = null,
    @SerializedName("results")
    val results: List<TaskResultNO>? = null,
): BaseTaskDayContentNO()
