/*
 * Carries the four string navigation arguments for the task details screen and converts them to
 * and from a Bundle or a SavedStateHandle under the same four keys. The to-methods write every
 * field, including a null taskType. The from-methods read the fields back and throw
 * IllegalArgumentException if any key is absent. They also throw if marathonId, taskId or
 * marathonUsersCount holds null. For taskType the key must be present, but its value may be null.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TaskDetailsUserFragmentArgs(
  val marathonId: String,
  val taskId: String,
  val marathonUsersCount: String,
  val taskType: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("marathonId", this.marathonId)
    result.putString("taskId", this.taskId)
    result.putString("marathonUsersCount", this.marathonUsersCount)
    // putString with a null value still stores the key, so a bundle made here always passes the
    // containsKey check for taskType in fromBundle.
    result.putString("taskType", this.taskType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("marathonId", this.marathonId)
    result.set("taskId", this.taskId)
    result.set("marathonUsersCount", this.marathonUsersCount)
    // Setting null still records the key, so fromSavedStateHandle finds taskType even when its
    // value is null.
    result.set("taskType", this.taskType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaskDetailsUserFragmentArgs {
      // The class loader is set before any value is read, so the bundle can unparcel its contents
      // with this class's loader.
      bundle.setClassLoader(TaskDetailsUserFragmentArgs::class.java.classLoader)
      val __marathonId : String?
      if (bundle.containsKey("marathonId")) {
        // Bundle.getString also returns null when the key holds a value that is not a String, so a
        // wrongly typed value fails the null check below.
        __marathonId = bundle.getString("marathonId")
        if (__marathonId == null) {
          throw IllegalArgumentException("Argument \"marathonId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"marathonId\" is missing and does not have an android:defaultValue")
      }
      val __taskId : String?
      if (bundle.containsKey("taskId")) {
        __taskId = bundle.getString("taskId")
        if (__taskId == null) {
          throw IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
      }
      val __marathonUsersCount : String?
      if (bundle.containsKey("marathonUsersCount")) {
        __marathonUsersCount = bundle.getString("marathonUsersCount")
        if (__marathonUsersCount == null) {
          throw IllegalArgumentException("Argument \"marathonUsersCount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"marathonUsersCount\" is missing and does not have an android:defaultValue")
      }
      // This field is nullable, yet the key itself is still required. For example, a bundle
      // holding "m1", "t1" and "5" but no taskType key throws on the line below.
      val __taskType : String?
      if (bundle.containsKey("taskType")) {
        __taskType = bundle.getString("taskType")
      } else {
        throw IllegalArgumentException("Required argument \"taskType\" is missing and does not have an android:defaultValue")
      }
      return TaskDetailsUserFragmentArgs(__marathonId, __taskId, __marathonUsersCount, __taskType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TaskDetailsUserFragmentArgs {
      val __marathonId : String?
      if (savedStateHandle.contains("marathonId")) {
        // The value is read with the String? type inferred from the declaration, and the null
        // check below then narrows it to non-null.
        __marathonId = savedStateHandle["marathonId"]
        if (__marathonId == null) {
          throw IllegalArgumentException("Argument \"marathonId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"marathonId\" is missing and does not have an android:defaultValue")
      }
      val __taskId : String?
      if (savedStateHandle.contains("taskId")) {
        __taskId = savedStateHandle["taskId"]
        if (__taskId == null) {
          throw IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
      }
      val __marathonUsersCount : String?
      if (savedStateHandle.contains("marathonUsersCount")) {
        __marathonUsersCount = savedStateHandle["marathonUsersCount"]
        if (__marathonUsersCount == null) {
          throw IllegalArgumentException("Argument \"marathonUsersCount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"marathonUsersCount\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, a null taskType is accepted here, but a missing taskType key is not.
      val __taskType : String?
      if (savedStateHandle.contains("taskType")) {
        __taskType = savedStateHandle["taskType"]
      } else {
        throw IllegalArgumentException("Required argument \"taskType\" is missing and does not have an android:defaultValue")
      }
      return TaskDetailsUserFragmentArgs(__marathonId, __taskId, __marathonUsersCount, __taskType)
    }
  }
}
