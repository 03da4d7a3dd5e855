/*
 * Part of the stand-in for Play billing (see BillingClient.kt): what the Play Store app would hold.
 * A test or a try fills its catalogue as the Play Console would. It sells nothing by itself: only a
 * test's own call (payNextBillingFlow) makes the next billing flow paid, with the token it gives.
 */
package com.android.billingclient.api

import java.util.concurrent.ConcurrentHashMap

object PlayStore {

    private val catalogue = ConcurrentHashMap<String, ProductDetails>()
    private val owned: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @Volatile
    private var nextPurchaseToken: String? = null

    /** Puts a one-time product on sale at a formatted price in a currency, as the Play Console would. */
    fun addProduct(productId: String, formattedPrice: String, priceCurrencyCode: String) {
        catalogue[productId] = ProductDetails(productId, ProductDetails.OneTimePurchaseOfferDetails(formattedPrice, priceCurrencyCode))
    }

    /** The next billing flow is paid, with [purchaseToken]: for a test's own call only. */
    fun payNextBillingFlow(purchaseToken: String) {
        nextPurchaseToken = purchaseToken
    }

    /** Whether the buyer holds the purchase, sold and not yet consumed. */
    fun isOwned(purchaseToken: String) = purchaseToken in owned

    /** Forgets the catalogue and what was sold, as a fresh store would. */
    fun reset() {
        catalogue.clear()
        owned.clear()
        nextPurchaseToken = null
    }

    internal fun products(productIds: List<String>) = productIds.mapNotNull { catalogue[it] }

    /** A billing flow for [product]: the purchase made, or null when it goes unpaid. */
    @Synchronized
    internal fun pay(product: ProductDetails): Purchase? {
        val token = nextPurchaseToken?.takeIf { catalogue.containsKey(product.productId) } ?: return null
        nextPurchaseToken = null
        owned += token
        return Purchase(token, Purchase.PurchaseState.PURCHASED)
    }

    internal fun consume(purchaseToken: String) = owned.remove(purchaseToken)
}
