/*
 * From a marathon id and an invitation flag, builds a function that writes both into an Intent as
 * extras.
 */
package org.rennerix.marathoner.features.marathon.presentation.activity

import android.content.Intent

internal val LaunchExtrasSetter: (String, Boolean) -> (Intent) -> Unit =
    { id: String, isInvitation: Boolean ->
        { intent: Intent ->
            intent.putExtra(
                "marathon_id",
                id,
            )
            // Stored as a Boolean extra, so it must be read back as a Boolean under this key.
            intent.putExtra(
                "invitation",
                isInvitation,
            )
        }
    }
