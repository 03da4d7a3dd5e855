/*
 * Fetches the server's product list as a single suspend call wrapped in ApiResponse.
 */
package org.rennerix.marathoner.features.payments.domain.repository

import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.payments.domain.models.ServerProductInfo

interface ServerPaymentRepository {
    suspend fun paymentProducts(): ApiResponse<List<ServerProductInfo>>
}
