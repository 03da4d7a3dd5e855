/*
 * Describes one tab: an id, a string-resource label and a mutable notification flag.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details

import androidx.annotation.StringRes

data class Tab(
    val id: Int,
    @StringRes val name: Int,
    var notifications: Boolean,
)
