/*
 * Carries two required strings, a marathon id and a task as JSON, to the submit screen. toBundle
 * and toSavedStateHandle write them under fixed keys, and fromBundle and fromSavedStateHandle read
 * those same keys back. Either reader throws IllegalArgumentException when a key is missing or its
 * value is null, so a write followed by a read gives back an equal object.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SubmitTaskFragmentArgs(
  val marathonId: String,
  val taskJson: String,
) : NavArgs {

  /**
   * These keys must match the ones the readers below check.
   */
  fun toBundle(): Bundle = Bundle().apply {
    putString("marathonId", marathonId)
    putString("taskJson", taskJson)
  }

  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    this["marathonId"] = marathonId
    this["taskJson"] = taskJson
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubmitTaskFragmentArgs {
      // The class loader is set before any read so the bundle unparcels with this class's loader.
      bundle.classLoader = SubmitTaskFragmentArgs::class.java.classLoader
      val __marathonId : String?
      if (bundle.containsKey("marathonId")) {
        __marathonId = bundle.getString("marathonId")
        if (__marathonId == null) {
          throw IllegalArgumentException("Argument \"marathonId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"marathonId\" is missing and does not have an android:defaultValue")
      }
      val __taskJson : String?
      if (bundle.containsKey("taskJson")) {
        __taskJson = bundle.getString("taskJson")
        if (__taskJson == null) {
          throw IllegalArgumentException("Argument \"taskJson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"taskJson\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null here, because any other path has already thrown.
      return SubmitTaskFragmentArgs(__marathonId, __taskJson)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubmitTaskFragmentArgs {
      val __marathonId : String?
      if (savedStateHandle.contains("marathonId")) {
        __marathonId = savedStateHandle["marathonId"]
        if (__marathonId == null) {
          throw IllegalArgumentException("Argument \"marathonId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"marathonId\" is missing and does not have an android:defaultValue")
      }
      val __taskJson : String?
      if (savedStateHandle.contains("taskJson")) {
        __taskJson = savedStateHandle["taskJson"]
        if (__taskJson == null) {
          throw IllegalArgumentException("Argument \"taskJson\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"taskJson\" is missing and does not have an android:defaultValue")
      }
      return SubmitTaskFragmentArgs(__marathonId, __taskJson)
    }
  }
}
