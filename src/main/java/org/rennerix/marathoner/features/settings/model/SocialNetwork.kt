package org.rennerix.marathoner.features.settings.model

import androidx.annotation.DrawableRes

/**
 * A sign-in network the settings screen lists, with its display name and logo.
 */
data class SocialNetwork(
    val name: String,
    @DrawableRes val logo: Int,
)
