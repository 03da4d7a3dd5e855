/*
 * Defines a Room row in unconsumed_purchases, keyed by purchase token and tied to one marathon id.
 */
package org.rennerix.marathoner.features.payments.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * These column names must match the raw SQL in UnconsumedPurchaseDao.
 */
@Entity(tableName = "unconsumed_purchases")
data class UnconsumedPurchase(
        @PrimaryKey @ColumnInfo(name = "purchase_token") val purchaseToken: String,
        @ColumnInfo(name = "purchase_date") val purchaseDate: Long,
        @ColumnInfo(name = "marathon_id") val marathonId: String,
        @ColumnInfo(name = "is_registration_completed") val isRegistrationCompleted: Boolean
)
