/*
 * Gives Room blocking access to stored purchases: add, remove, load all, find one by token or
 * marathon id, and clear.
 */
package org.rennerix.marathoner.features.payments.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import org.rennerix.marathoner.features.payments.data.db.entity.UnconsumedPurchase

@Dao
interface UnconsumedPurchaseDao {

    @Insert
    fun add(purchase: UnconsumedPurchase)

    /**
     * Room deletes by primary key, so only purchaseToken has to match.
     */
    @Delete
    fun delete(purchase: UnconsumedPurchase)

    @Query("SELECT * FROM unconsumed_purchases")
    fun loadUnconsumedPurchases(): List<UnconsumedPurchase>

    @Query("SELECT * FROM unconsumed_purchases " +
            "WHERE purchase_token = :purchaseToken ORDER BY purchase_token LIMIT 1")
    fun findByToken(purchaseToken: String): UnconsumedPurchase?

    @Query("SELECT * FROM unconsumed_purchases " +
            "WHERE marathon_id = :marathonId ORDER BY marathon_id LIMIT 1")
    /**
     * Marathon id is not unique; ordering by it breaks no ties, so with several matches any one
     * row may come back.
     */
    fun findByMarathonId(marathonId: String): UnconsumedPurchase?

    @Query("DELETE FROM unconsumed_purchases")
    fun clearAll()
}
