/*
 * Connects Google Play billing calls to a local table of purchases that have not been consumed. A
 * collector started in the constructor watches the API's consume results and mirrors them into
 * that table: a failure records the token, and a success removes it. Product loading matches Play
 * product details to server product ids and keeps the first successful result in memory for later
 * calls. Starting a purchase checks the table first, so a marathon that still has a stored token
 * re-emits that token on the token flow instead of opening a new billing flow.
 */
package org.rennerix.marathoner.features.payments.data.repository

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.rennerix.marathoner.data.local.database.AppDatabase
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.payments.data.currency.toSymbol
import org.rennerix.marathoner.features.payments.data.db.entity.UnconsumedPurchase
import org.rennerix.marathoner.features.payments.data.glpay.GooglePlayApi
import org.rennerix.marathoner.features.payments.data.models.ConsumePurchaseModel
import org.rennerix.marathoner.features.payments.domain.models.GPlayProductInfo
import org.rennerix.marathoner.features.payments.domain.models.ServerProductInfo
import org.rennerix.marathoner.features.payments.domain.repository.GooglePlayRepository

class GooglePlayRepositoryImpl @Inject constructor(
    private val googlePlayApi: GooglePlayApi,
    private val appDatabase: AppDatabase
): GooglePlayRepository {

    private val consumeResultFlow: StateFlow<ConsumePurchaseModel?> = googlePlayApi.consumeResultFlow
    /**
     * Null until the first successful load. Once set, both loaders return it without looking at
     * serverProducts, so a later call with a different list still gets the earlier products.
     */
    var cachedGPlayProducts: List<GPlayProductInfo>? = null
    /**
     * With SupervisorJob, the failure of one launched job does not cancel its siblings, such as
     * the consume-result collector started in init.
     */
    private val repositoryScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        // Keeps the local table of unconsumed purchases in sync with consume results
        consumeResultFlow.onEach { result ->
            result?.let {
                val unconsumedPurchaseDao = appDatabase.unconsumedPurchaseDao()
                // The token lookup decides the branch. A second failed result for the same token
                // finds the existing row and adds nothing, so each token has at most one row.
                val entry = unconsumedPurchaseDao.findByToken(it.purchaseToken)
                if (it.isConsumeSuccess) {
                    entry?.let {
                        unconsumedPurchaseDao.delete(it)
                    }
                } else {
                    if (entry == null) {
                        // Stores the marathon with the current time so that startPurchase can find
                        // it by marathonId later.
                        unconsumedPurchaseDao.add(
                            UnconsumedPurchase(
                            purchaseToken = it.purchaseToken,
                            purchaseDate = System.currentTimeMillis(),
                            marathonId = it.marathonId,
                            isRegistrationCompleted = true
                        )
                        )
                    }
                }
            }
        }.launchIn(repositoryScope)
    }

    /**
     * startPurchase also emits into this flow, so collectors of getPurchaseTokenFlow receive both
     * fresh tokens from the API and tokens replayed from the table.
     */
    private val purchaseTokenFlow = googlePlayApi.purchaseTokenFlow

    override fun getPurchaseTokenFlow(): SharedFlow<ApiResponse<String?>> = purchaseTokenFlow

    override suspend fun loadGooglePlayProducts(serverProducts: List<ServerProductInfo>): Flow<List<GPlayProductInfo>> {
        return withContext(Dispatchers.IO + SupervisorJob()) {
            // The flow is cold, so withContext only wraps building it. The cache check and the
            // Play request run later, in the collector's context, each time it is collected.
            flow {
                if (cachedGPlayProducts != null) {
                    emit(cachedGPlayProducts ?: emptyList<GPlayProductInfo>())
                } else {
                    val gPlayProducts = googlePlayApi.requestGooglePlayProducts(serverProducts)
                    if (gPlayProducts.success) {
                        // first throws NoSuchElementException when Play returns a productId that
                        // no server product carries. For example, a Play product "p2" with only
                        // "p1" in serverProducts ends the load with that exception.
                        gPlayProducts.data?.map { gPlayProductDetail ->
                            val serverProductInfo = serverProducts.first { it.gPlayProductId == gPlayProductDetail.productId }
                            GPlayProductInfo(
                                id = serverProductInfo.id,
                                productDetails = gPlayProductDetail,
                                currency = gPlayProductDetail.oneTimePurchaseOfferDetails?.priceCurrencyCode?.toSymbol(),
                                price = gPlayProductDetail.oneTimePurchaseOfferDetails?.formattedPrice
                            )
                        }?.let {
                            // If data is null, this let is skipped: nothing is emitted or cached,
                            // and the flow completes without a value.
                            cachedGPlayProducts = ArrayList(it)
                            emit(it)
                        }
                    } else  {
                        // An empty list on failure is not cached, so a later collection asks Play
                        // again.
                        emit(emptyList())
                    }
                }
            }
        }
    }

    override suspend fun loadGooglePlayProductsNew(serverProducts: List<ServerProductInfo>): List<GPlayProductInfo> {
        return withContext(Dispatchers.IO + SupervisorJob()) {
            // Uses the same cache rule as loadGooglePlayProducts, but runs when the call is made
            // rather than when a flow is collected.
            if (cachedGPlayProducts != null) {  return@withContext cachedGPlayProducts ?: emptyList<GPlayProductInfo>() }
            val gPlayProducts = googlePlayApi.requestGooglePlayProducts(serverProducts)
            if (gPlayProducts.success) {
                gPlayProducts.data?.map { gPlayProductDetail ->
                    val serverProductInfo = serverProducts.first { it.gPlayProductId == gPlayProductDetail.productId }
                    GPlayProductInfo(
                        id = serverProductInfo.id,
                        productDetails = gPlayProductDetail,
                        currency = gPlayProductDetail.oneTimePurchaseOfferDetails?.priceCurrencyCode?.toSymbol(),
                        price = gPlayProductDetail.oneTimePurchaseOfferDetails?.formattedPrice
                    )
                }?.let {
                    cachedGPlayProducts = ArrayList(it)

                    return@withContext cachedGPlayProducts ?: emptyList<GPlayProductInfo>()
                }
            }
            // Reached when the request fails or data is null. Nothing is cached, so the next call
            // retries the request.
            return@withContext emptyList<GPlayProductInfo>()
        }
    }

    override fun startPurchase(activity: Activity, productDetails: ProductDetails, marathonId: String) {
        repositoryScope.launch {
            // A stored row for this marathon stops a new billing flow, which allows at most one
            // pending purchase per marathon.
            val unconsumedPurchase = appDatabase.unconsumedPurchaseDao().findByMarathonId(marathonId)
            if(unconsumedPurchase == null) {
                googlePlayApi.startPurchase(activity, productDetails, marathonId)
            } else {
                // Re-emits the stored token as a success so that collectors can continue as if the
                // purchase had just finished.
                purchaseTokenFlow.emit(ApiResponse.getDefaultSuccessResponse(unconsumedPurchase.purchaseToken))
            }
        }
    }

    override fun consumePurchase(purchaseToken: String, marathonId: String) {
        googlePlayApi.consumePurchase(purchaseToken, marathonId)
    }

    override suspend fun unconsumedPurchases(): List<UnconsumedPurchase> {
        return withContext(Dispatchers.IO + SupervisorJob()) {
            return@withContext appDatabase.unconsumedPurchaseDao().loadUnconsumedPurchases()
        }
    }

    override suspend fun deletePurchase(purchase: UnconsumedPurchase) {
        // Returns as soon as the delete is launched, so the row may still be in the table when
        // this call returns.
        repositoryScope.launch {
            appDatabase.unconsumedPurchaseDao().delete(purchase)
        }
    }
}
