/*
 * Declares the Google Play billing contract for payments, turning server product lists into Play
 * product info that carries billing details. A purchase is started from an Activity with those
 * details and a marathon id, but startPurchase returns nothing, so its outcome has to be read from
 * the separate shared token flow. Tokens are consumed per marathon, and unconsumed purchases can
 * be listed and deleted one at a time.
 */
package org.rennerix.marathoner.features.payments.domain.repository

import android.app.Activity

import com.android.billingclient.api.ProductDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.payments.data.db.entity.UnconsumedPurchase
import org.rennerix.marathoner.features.payments.domain.models.GPlayProductInfo
import org.rennerix.marathoner.features.payments.domain.models.ServerProductInfo

interface GooglePlayRepository {
    @Deprecated("использовать метод без флоу, это потом удалить вместе со старым экраном")
    suspend fun loadGooglePlayProducts(serverProducts: List<ServerProductInfo>): Flow<List<GPlayProductInfo>>
    /**
     * Suspends and returns the list directly, unlike the flow-returning variant above.
     */
    suspend fun loadGooglePlayProductsNew(serverProducts: List<ServerProductInfo>): List<GPlayProductInfo>
    fun startPurchase(activity: Activity, productDetails: ProductDetails, marathonId: String)
    /**
     * The token inside the ApiResponse is nullable, so collectors must handle a missing token.
     */
    fun getPurchaseTokenFlow(): SharedFlow<ApiResponse<String?>>
    /**
     * Not suspending and returns nothing, so completion or failure is not reported to the caller
     * here.
     */
    fun consumePurchase(purchaseToken: String, marathonId: String)
    suspend fun unconsumedPurchases(): List<UnconsumedPurchase>
    suspend fun deletePurchase(purchase: UnconsumedPurchase)
}
