/*
 * Returns a NavDirections for the toProfileFragment action with no arguments, and the private
 * constructor leaves the companion factory as the only entry point.
 */
package org.rennerix.marathoner.features.authorization.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import org.rennerix.marathoner.R

public class GuestProfileFragmentDirections private constructor() {
  public companion object {
    public fun toProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toProfileFragment)
  }
}
