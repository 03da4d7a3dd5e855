/*
 * Wraps the Play Billing client to look up, buy and consume in-app products for a marathon.
 * Building the object starts the billing connection, and its callbacks set isServiceEnabled.
 * onConnect checks that flag before every product query, purchase or consume call; when it is
 * false, it retries the connection and returns an error response. Purchase outcomes arrive in the
 * listener, which sends analytics tagged with the marathonId stored by startPurchase and emits
 * tokens or errors to purchaseTokenFlow. Consume outcomes arrive in a separate callback and are
 * published to consumeResultFlow.
 */
package org.rennerix.marathoner.features.payments.data.glpay

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent.MarathonPaymentCancelled
import org.rennerix.marathoner.core.domain.AnalyticsEvent.MarathonPaymentFailed
import org.rennerix.marathoner.core.domain.AnalyticsEvent.MarathonPaymentSucceeded
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.domain.wrapper.ApiResponse.Companion.getDefaultErrorResponse
import org.rennerix.marathoner.domain.wrapper.ApiResponse.Companion.getDefaultSuccessResponse
import org.rennerix.marathoner.features.payments.data.models.ConsumePurchaseModel
import org.rennerix.marathoner.features.payments.domain.models.ServerProductInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class GooglePlayApi(appContext: Context, analytics: Analytics) {

    /**
     * The listener and the billing callbacks launch work here. SupervisorJob keeps one failed
     * coroutine from cancelling the others.
     */
    private val apiScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * This flow has no replay or buffer, so an emit with no active collector is dropped rather
     * than held for a later subscriber.
     */
    val purchaseTokenFlow = MutableSharedFlow<ApiResponse<String?>>()
    /**
     * This is a state flow, so collectors see only the latest consume outcome, and tryEmit always
     * succeeds.
     */
    val consumeResultFlow = MutableStateFlow<ConsumePurchaseModel?>(null)

    /**
     * Only the setup callbacks write this flag, and onConnect reads it before running any billing
     * call.
     */
    private var isServiceEnabled = false
    /**
     * Set by startPurchase just before the billing flow launches, so the listener's analytics
     * events carry that purchase's id.
     */
    private var marathonId: String? = null

    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            apiScope.launch {
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        analytics.sendEvent(MarathonPaymentSucceeded(marathonId))
                        // Pending purchases are filtered out, so a success response is emitted
                        // only for purchases already in the PURCHASED state, one per purchase.
                        purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                            ?.onEach {
                                purchaseTokenFlow.emit(getDefaultSuccessResponse(it.purchaseToken))
                            }
                    }

                    // A cancellation is only recorded in analytics; nothing is emitted, so
                    // collectors of purchaseTokenFlow receive no response.
                    BillingClient.BillingResponseCode.USER_CANCELED -> {
                        analytics.sendEvent(MarathonPaymentCancelled(marathonId))
                    }

                    else -> {
                        // Any other response code, such as a billing error, is reported to
                        // collectors as a default error response.
                        analytics.sendEvent(MarathonPaymentFailed(marathonId))
                        purchaseTokenFlow.emit(getDefaultErrorResponse())
                    }
                }
            }
        }

    private val billingClient: BillingClient = BillingClient
        .newBuilder(appContext)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    init {
        try {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // A successful setup enables the service only if the feature check also
                    // returns OK; any other setup result falls back to the bounded retry loop.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        isServiceEnabled = isPaymentFeatureSupported()
                    } else {
                        retryBillingServiceConnection()
                    }
                }

                override fun onBillingServiceDisconnected() {
                    retryBillingServiceConnection()
                }
            })
        } catch (ex: Exception) {
            retryBillingServiceConnection()
            Timber.e(ex, ex.message)
        }
    }

    private fun isPaymentFeatureSupported(): Boolean {
        // The service counts as enabled only when this feature check returns OK.
        return billingClient.isFeatureSupported("fff").responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * onConnect is inline, so the suspending queryProductDetails call can run inside its block.
     */
    suspend fun requestGooglePlayProducts(
        serverProducts: List<ServerProductInfo>
    ) = onConnect {
        val productList = serverProducts.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it.gPlayProductId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList)
        // A non-OK query or a null list gives an empty list, which onConnect still wraps as a
        // success. For example, two server products with a failed query produce a success response
        // holding an empty list.
        billingClient.queryProductDetails(params.build())
            .takeIf { it.billingResult.responseCode == BillingClient.BillingResponseCode.OK }
            ?.productDetailsList ?: emptyList()
    }

    fun startPurchase(
        activity: Activity,
        productDetails: ProductDetails,
        id: String
    ) {
        // The ApiResponse from onConnect is discarded here, so a disabled service makes this call
        // return silently after a retry.
        onConnect {
            marathonId = id
            billingClient.launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                        )
                    ).setIsOfferPersonalized(true)
                    .build()
            )
        }
    }

    fun consumePurchase(
        purchaseToken: String,
        marathonId: String
    ) {
        onConnect {
            billingClient.consumeAsync(
                ConsumeParams
                    .newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build()
            ) { billingResult, _ ->
                consumeResultFlow.tryEmit(
                    ConsumePurchaseModel(
                        billingResult.responseCode == BillingClient.BillingResponseCode.OK,
                        purchaseToken,
                        marathonId
                    )
                )
            }
        }
    }

    private fun retryBillingServiceConnection() {
        // These locals are captured by the callbacks, which clear the running flag and set the
        // established flag when setup reports OK.
        var isConnectionRunning = false
        var isConnectionEstablished = false
        var triesCount = 0
        do {
            try {
                // While an attempt is still running, re-check the loop condition without counting a try
                if (isConnectionRunning) continue
                isConnectionRunning = true
                // Each call starts one connection attempt. An exception clears the running flag so
                // that the next pass can start another attempt.
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            isConnectionEstablished = true
                            isServiceEnabled = isPaymentFeatureSupported()
                        }
                        isConnectionRunning = false
                    }

                    override fun onBillingServiceDisconnected() {
                        isConnectionRunning = false
                    }
                })
            } catch (ex: Exception) {
                Timber.e(ex, ex.message)
                isConnectionRunning = false
            }
            // The loop makes at most three attempts and stops early once a callback reports a
            // successful setup.
            triesCount++
        } while (triesCount < 3 && !isConnectionEstablished)
    }

    private inline fun <T> onConnect(block: () -> T): ApiResponse<T> {
        return try {
            // When the service is disabled, a connection retry is started and an error response is
            // returned in the same call, so the caller must try again later.
            if (isServiceEnabled) {
                getDefaultSuccessResponse(block.invoke())
            } else {
                retryBillingServiceConnection()
                getDefaultErrorResponse()
            }
        } catch (ex: Throwable) {
            // Any throwable raised by the block becomes an error response carrying its message
            // instead of reaching the caller.
            getDefaultErrorResponse(ex.message)
        }
    }
}
