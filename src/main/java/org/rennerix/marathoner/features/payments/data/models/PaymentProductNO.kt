/*
 * Gson-mapped network form of a payment product, read from the "id" and "android_product_id" JSON
 * keys and converted into the domain ServerProductInfo.
 */
package org.rennerix.marathoner.features.payments.data.models

import com.google.gson.annotations.SerializedName

import org.rennerix.marathoner.features.payments.domain.models.ServerProductInfo

data class PaymentProductNO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("android_product_id")
    val gPlayProductId: String? = null
) {
    /**
     * Each null field becomes an empty string, so the domain model gets non-null values.
     */
    fun toDomain(): ServerProductInfo {
        return ServerProductInfo(
            id = this.id ?: "",
            gPlayProductId = this.gPlayProductId ?: ""
        )
    }
}
