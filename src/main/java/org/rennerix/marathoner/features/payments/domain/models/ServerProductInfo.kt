/*
 * Links a server product id to its Google Play product id.
 */
package org.rennerix.marathoner.features.payments.domain.models

data class ServerProductInfo(
    val id: String,
    val gPlayProductId: String
)
