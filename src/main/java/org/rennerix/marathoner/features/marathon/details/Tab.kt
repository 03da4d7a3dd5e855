/*
 * Pairs a tab label with the fragment shown under that tab.
 */
package org.rennerix.marathoner.features.marathon.details

import androidx.fragment.app.Fragment

data class Tab(
    val name: String,
    val fragment: Fragment
)
