/*
 * Declares the Room database, which holds only the UnconsumedPurchase table and exposes its DAO,
 * at schema version 1.
 */
package org.rennerix.marathoner.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import org.rennerix.marathoner.features.payments.data.db.dao.UnconsumedPurchaseDao
import org.rennerix.marathoner.features.payments.data.db.entity.UnconsumedPurchase

/**
 * exportSchema = false means Room writes no schema file at build time.
 */
@Database(
    entities = [
        UnconsumedPurchase::class
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun unconsumedPurchaseDao(): UnconsumedPurchaseDao
}
