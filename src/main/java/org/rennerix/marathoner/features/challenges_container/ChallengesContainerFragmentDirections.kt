/*
 * Gives the container screen a navigation action to the search destination, created only through
 * the companion factory.
 */
package org.rennerix.marathoner.features.challenges_container

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.rennerix.marathoner.R

class ChallengesContainerFragmentDirections private constructor() {
  companion object {
    fun toSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toSearchFragment)
  }
}
