/*
 * Compile-time constant switches that turn app features on or off; being const, each value is
 * inlined where used, so changing one needs a rebuild.
 */
package org.rennerix.marathoner.core.featureToggle

object FeatureToggles {

    const val IS_REACTIONS_FEED_ENABLED = false

    const val IS_GET_REGISTRATION_CODE_ENABLED = true

    const val IS_CONSECUTIVE_LOCAL_LOGIC_ENABLED = false

    const val IS_NEW_TASK_TYPES_ENABLED = true

    const val IS_TASK_EDIT_ENABLED = false

    const val IS_POST_REACTIONS_ENABLED_IN_ANNOUNCEMENTS = false

    const val IS_MARATHON_INFORMATION_ENABLED = true
}
