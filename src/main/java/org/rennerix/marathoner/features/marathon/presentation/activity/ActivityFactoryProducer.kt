/*
 * Lets the activity's default ViewModelProvider.Factory be passed wherever a function producing a
 * factory is expected.
 */
package org.rennerix.marathoner.features.marathon.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * The property is read on each call.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
