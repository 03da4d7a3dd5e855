/*
 * Coordinates paid products and purchases across a server payment repository, a Google Play
 * billing repository and a marathons repository. Product lists are fetched from the server first
 * and then resolved through Google Play, but only when Google services are available. Server
 * failures become a one-item list carrying ERROR_PAYMENT_PRODUCTS. Purchases start through the
 * Play repository, and startBackgroundConsume later sweeps stored unconsumed purchases on an IO
 * scope to drop, consume or re-register them.
 */
package org.rennerix.marathoner.features.payments.domain.interactor

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.rennerix.marathoner.core.google.GoogleServicesRepository
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.payments.domain.models.GPlayProductInfo
import org.rennerix.marathoner.features.payments.domain.repository.GooglePlayRepository
import org.rennerix.marathoner.features.payments.domain.repository.ServerPaymentRepository

class PaymentsInteractor(
        private val serverRepository: ServerPaymentRepository,
        private val googlePlayRepository: GooglePlayRepository,
        private val marathonsRepository: MarathonsRepository,
        private val googleServicesRepository: GoogleServicesRepository,
        private val prefStorage: PrefStorage,
) {
    companion object {
        /**
         * Used as the id of the single product in the error list, so callers can tell a server
         * failure from an empty result.
         */
        const val ERROR_PAYMENT_PRODUCTS: String = "error_payment_products"

        /**
         * Negative day offset: purchases dated more than three days before the sweep are deleted
         * instead of consumed.
         */
        private const val CONSUME_DAYS_DEPTH = -3
    }

    /**
     * Taken from the Play repository once, when the interactor is constructed, and exposed
     * unchanged.
     */
    val purchaseTokenFlow: SharedFlow<ApiResponse<String?>> = googlePlayRepository.getPurchaseTokenFlow()

    private val emptyGoogleProductsFlow = flowOf(
        listOf<GPlayProductInfo>(GPlayProductInfo(id = ""))
    )
    private val errorGoogleProducts = listOf<GPlayProductInfo>(
        GPlayProductInfo(ERROR_PAYMENT_PRODUCTS)
    )
    private val errorGoogleProductsFlow = flowOf(errorGoogleProducts)
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later sweeps can
     * still start.
     */
    private val interactorScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Загружаем продукты из Google Play
     */
    @Deprecated("использовать метод ниже без флоу, это удалить")
    suspend fun loadGPlayProducts(): Flow<List<GPlayProductInfo>> {
        // Unlike loadGPlayProductsNew, a missing Google services check yields a list holding one
        // blank-id product, not an empty list.
        if (!googleServicesRepository.isGoogleServicesAvailable()) return emptyGoogleProductsFlow

        serverRepository.paymentProducts().let { pR ->
            if (!pR.success) return errorGoogleProductsFlow

            return pR.data?.let { productDto ->
                googlePlayRepository.loadGooglePlayProducts(productDto)
            } ?: emptyGoogleProductsFlow
        }
    }

    suspend fun loadGPlayProductsNew(): List<GPlayProductInfo> {
        val emptyList = emptyList<GPlayProductInfo>()
        // Returns before any server call, so no server request is made without Google services.
        if (!googleServicesRepository.isGoogleServicesAvailable()) return emptyList

        // A failed server response gives errorGoogleProducts, success with null data gives an
        // empty list, and otherwise the server DTO is handed to Google Play for resolution.
        serverRepository.paymentProducts().let { pR ->
            if (!pR.success) return errorGoogleProducts

            return pR.data?.let { productDto ->
                googlePlayRepository.loadGooglePlayProductsNew(productDto)
            } ?: emptyList
        }
    }

    fun startPurchase(
            activity: Activity,
            productDetails: ProductDetails,
            marathonId: String
    ) = googlePlayRepository.startPurchase(activity, productDetails, marathonId)

    /**
     * Автоматически проводит подтверждения покупок, которые не были проведены
     * до этого момента ранее
     */
    fun startBackgroundConsume() {
        interactorScope.launch {
            // Example: a sweep at noon on day 10 gets a cutoff of noon on day 7, so a purchase
            // from day 6 is deleted.
            val deleteBeforeDate = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, CONSUME_DAYS_DEPTH)
            }.time

            val purchases = googlePlayRepository.unconsumedPurchases()
            // The age check comes before the registration check, so a stale purchase is deleted
            // even if the backend already registered it.
            for (purchase in purchases) {
                // удаляем старые покупки
                if (Date(purchase.purchaseDate).before(deleteBeforeDate)) {
                    googlePlayRepository.deletePurchase(purchase)
                    continue
                }

                // сразу подтверждаем покупки, которые отмечены как зарегистрированные на бэке
                if (purchase.isRegistrationCompleted) {
                    googlePlayRepository.consumePurchase(purchase.purchaseToken
                            , purchase.marathonId)
                    continue
                }

                // пробуем-таки зарегистрироваться на бэке
                marathonsRepository.registerToMarathon(purchase.marathonId, purchase.purchaseToken)
                        .onSuccess {
                            // Consumes only after backend registration succeeds; on failure the
                            // purchase stays stored and the next sweep tries again while it is
                            // within the day limit.
                            googlePlayRepository.consumePurchase(purchase.purchaseToken
                                    , purchase.marathonId)
                        }
            }
        }
    }
}
