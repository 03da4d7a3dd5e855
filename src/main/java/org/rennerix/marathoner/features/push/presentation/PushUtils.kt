/*
 * Shows the push-enable bottom sheet from any FragmentActivity under a fixed tag. Omitted
 * arguments mean no marathon id and a non-paid marathon.
 */
package org.rennerix.marathoner.features.push.presentation

import androidx.fragment.app.FragmentActivity

fun FragmentActivity.showCustomPushEnableDialog(
    marathonId: String? = null,
    isPaidMarathon: Boolean? = null,
) {
    PushNotificationsFragment.newInstance(
        marathonId = marathonId,
        isPaidMarathon = isPaidMarathon,
    )
        .show(
            supportFragmentManager,
            "PushNotificationsFragment"
        )
}
