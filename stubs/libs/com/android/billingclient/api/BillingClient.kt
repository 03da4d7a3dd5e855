/*
 * Stand-in for Play billing (com.android.billingclient:billing and billing-ktx), which only talks
 * to the Play Store app, a host these machines lack. Only the members the app calls: the client
 * connects at once, supports product details, answers product queries from PlayStore's catalogue,
 * and its billing flow answers unpaid (a failed payment, no purchase) unless a test's own call
 * (PlayStore.payNextBillingFlow) has set the next one paid. consumeAsync consumes what it sold.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val FEATURE_NOT_SUPPORTED = -2
        const val OK = 0
        const val USER_CANCELED = 1
        const val ERROR = 6
        const val ITEM_NOT_OWNED = 8
    }

    object FeatureType {
        const val PRODUCT_DETAILS = "fff"
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        /**
         * Does nothing, and build never checks for it, unlike Play billing, whose build throws
         * when pending purchases were not enabled.
         */
        fun enablePendingPurchases() = this

        fun build() = BillingClient(checkNotNull(listener) { "Please provide a valid listener for purchases updates." })
    }

    /**
     * Answers at once on the caller's thread, where Play billing binds to the Play Store service
     * and calls back later; onBillingServiceDisconnected is never called here.
     */
    fun startConnection(listener: BillingClientStateListener) =
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))

    fun isFeatureSupported(feature: String) = BillingResult(
        if (feature == FeatureType.PRODUCT_DETAILS) BillingResponseCode.OK else BillingResponseCode.FEATURE_NOT_SUPPORTED
    )

    /**
     * Ignores the activity and shows no purchase screen: the listener hears the result before this
     * returns, which is always OK, whereas Play billing reports it later; more than one product
     * makes single() throw.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val purchase = PlayStore.pay(params.productDetailsParamsList.single().productDetails)
        if (purchase == null) listener.onPurchasesUpdated(BillingResult(BillingResponseCode.ERROR), null)
        else listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), mutableListOf(purchase))
        return BillingResult(BillingResponseCode.OK)
    }

    /**
     * Calls back at once on the caller's thread, unlike Play billing, which answers later.
     */
    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = listener.onConsumeResponse(
        BillingResult(if (PlayStore.consume(params.purchaseToken)) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED),
        params.purchaseToken
    )

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

/** billing-ktx's product query: the catalogue's products among those asked for. */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams) =
    ProductDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK), PlayStore.products(params.productList.map { it.productId }))

class BillingResult internal constructor(val responseCode: Int)

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

class ProductDetails internal constructor(val productId: String, val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?) {

    class OneTimePurchaseOfferDetails internal constructor(val formattedPrice: String, val priceCurrencyCode: String)
}

class ProductDetailsResult internal constructor(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

class Purchase internal constructor(val purchaseToken: String, val purchaseState: Int) {

    object PurchaseState {
        const val PURCHASED = 1
    }
}

class QueryProductDetailsParams private constructor(internal val productList: List<Product>) {

    class Product private constructor(internal val productId: String) {

        class Builder internal constructor() {
            private var productId: String? = null

            fun setProductId(productId: String) = apply { this.productId = productId }

            /**
             * Ignores the type, and build needs none, unlike Play billing, whose build throws
             * without one.
             */
            fun setProductType(productType: String) = this

            fun build() = Product(checkNotNull(productId) { "Product id must be provided." })
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productList: List<Product> = emptyList()

        fun setProductList(productList: List<Product>) = apply { this.productList = productList }

        fun build() = QueryProductDetailsParams(productList)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(internal val productDetailsParamsList: List<ProductDetailsParams>) {

    class ProductDetailsParams private constructor(internal val productDetails: ProductDetails) {

        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null

            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }

            fun build() = ProductDetailsParams(checkNotNull(productDetails) { "ProductDetails is required." })
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productDetailsParamsList: List<ProductDetailsParams> = emptyList()

        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>) =
            apply { this.productDetailsParamsList = productDetailsParamsList }

        fun setIsOfferPersonalized(isOfferPersonalized: Boolean) = this

        fun build() = BillingFlowParams(productDetailsParamsList)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(internal val purchaseToken: String) {

    class Builder internal constructor() {
        private var purchaseToken: String? = null

        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }

        fun build() = ConsumeParams(checkNotNull(purchaseToken) { "Purchase token must be set" })
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
