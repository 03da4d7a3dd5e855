/*
 * Exposes the activity's ViewModelStore as a no-argument function, so view models obtained through
 * it live in that store.
 */
package org.rennerix.marathoner.features.marathon.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
