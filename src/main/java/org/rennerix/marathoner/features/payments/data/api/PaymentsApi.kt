/*
 * Declares a suspending Retrofit GET for payment products that returns the raw Response, so
 * callers check status and body themselves.
 */
package org.rennerix.marathoner.features.payments.data.api

import org.rennerix.marathoner.features.payments.data.models.PaymentProductNO
import retrofit2.Response
import retrofit2.http.GET

interface PaymentsApi {
    @GET("/api/marathons/products/")
    suspend fun paymentProducts(): Response<List<PaymentProductNO>>
}
