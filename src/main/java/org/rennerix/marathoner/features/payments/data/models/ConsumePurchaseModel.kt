/*
 * Holds a consume success flag with its purchase token and marathon id.
 */
package org.rennerix.marathoner.features.payments.data.models

data class ConsumePurchaseModel(
    val isConsumeSuccess: Boolean,
    val purchaseToken: String,
    val marathonId: String
)
