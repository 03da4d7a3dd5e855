/*
 * Groups four resource ids for one onboarding page; being Serializable, instances can be stored in
 * a Bundle.
 */
package org.rennerix.marathoner.features.onboarding.presentation.models

import java.io.Serializable

data class OnboardingDataModel(
    val backgroundResId: Int,
    val illustrationResId: Int,
    val titleResId: Int,
    val descriptionResId: Int,
) : Serializable
