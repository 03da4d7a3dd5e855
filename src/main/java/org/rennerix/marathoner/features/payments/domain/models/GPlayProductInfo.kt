/*
 * Holds a Play Store product by id, with optional currency, price and billing details.
 */
package org.rennerix.marathoner.features.payments.domain.models

import com.android.billingclient.api.ProductDetails

data class GPlayProductInfo(
    val id: String,
    val currency: String? = null,
    val price: String? = null,
    val productDetails: ProductDetails? = null
)
