/*
 * Loads payment products from the server API on the IO dispatcher and keeps the mapped domain list
 * in memory, returning it instead of making a new request while it is non-empty.
 */
package org.rennerix.marathoner.features.payments.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

import org.rennerix.marathoner.data.remote.apiRequest
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.payments.data.api.PaymentsApi
import org.rennerix.marathoner.features.payments.domain.models.ServerProductInfo
import org.rennerix.marathoner.features.payments.domain.repository.ServerPaymentRepository

internal class ServerPaymentRepositoryImpl(
    private val paymentsApi: PaymentsApi
) : ServerPaymentRepository {

    /**
     * Null until a request succeeds; an empty list counts as no cache.
     */
    private var cachedPaymentsData: List<ServerProductInfo>? = null

    override suspend fun paymentProducts(): ApiResponse<List<ServerProductInfo>> =
        withContext(Dispatchers.IO + SupervisorJob()) {
            // Serve the cached products when there are any
            cachedPaymentsData?.takeIf { it.isNotEmpty() }?.let {
                return@withContext ApiResponse.getDefaultSuccessResponse(it)
            }

            apiRequest {
                paymentsApi.paymentProducts()
            }.onSuccess {
                cachedPaymentsData = it.map { productInfoNO -> productInfoNO.toDomain() }.toMutableList()
            }.let {
                // Status comes from the request but data comes from the cache, so a failure
                // returns the earlier null or empty list.
                ApiResponse(
                    success = it.success,
                    statusCode = it.statusCode,
                    statusMessage = it.statusMessage,
                    data = cachedPaymentsData
                )
            }
        }
}
