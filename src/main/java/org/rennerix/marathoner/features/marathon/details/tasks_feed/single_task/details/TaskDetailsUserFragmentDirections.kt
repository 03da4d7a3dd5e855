/*
 * Builds the navigation action to the submit task screen. The companion's factory wraps the
 * marathon id and the task JSON in a private NavDirections, whose arguments Bundle is rebuilt on
 * every read under the keys "marathonId" and "taskJson".
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details

import android.os.Bundle
import androidx.navigation.NavDirections
import org.rennerix.marathoner.R

class TaskDetailsUserFragmentDirections private constructor() {
  private data class ToSubmitTaskFragment(
    val marathonId: String,
    val taskJson: String
  ) : NavDirections {
    override val actionId: Int = R.id.toSubmitTaskFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("marathonId", this.marathonId)
        result.putString("taskJson", this.taskJson)
        return result
      }
  }

  companion object {
    fun toSubmitTaskFragment(marathonId: String, taskJson: String): NavDirections =
        ToSubmitTaskFragment(marathonId, taskJson)
  }
}
