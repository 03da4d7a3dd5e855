/*
 * Parcelable set of string identifiers plus a TaskType, passed when opening a task.
 */
package org.rennerix.marathoner.features.task.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskStartModel(
   val marathonId: String,
   val dayId: String,
   val taskId: String,
   val taskType: TaskType,
) : Parcelable
