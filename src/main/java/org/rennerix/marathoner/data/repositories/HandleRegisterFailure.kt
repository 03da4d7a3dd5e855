/*
 * Returns a three-argument failure callback that only reads the message; with a non-null token, it
 * either records a new unconsumed purchase or drops the stored one.
 */
package org.rennerix.marathoner.data.repositories

import kotlinx.coroutines.CoroutineScope
import org.rennerix.marathoner.features.payments.data.db.dao.UnconsumedPurchaseDao
import org.rennerix.marathoner.features.payments.data.db.entity.UnconsumedPurchase

internal fun MarathonsRepository.handleRegisterFailure(
    purchaseToken: String?,
    purchaseDao: UnconsumedPurchaseDao,
    scope: CoroutineScope,
    marathonId: String
) = { _: String?, message: String?, _: Int? ->
    if (purchaseToken != null) {
        val existing = purchaseDao.findByToken(purchaseToken)
        // A first failure stores the token with the current time, the marathon id and false, even
        // when the message reports a cancellation.
        if (existing == null) {
            purchaseDao.add(
                UnconsumedPurchase(
                    purchaseToken,
                    System.currentTimeMillis(),
                    marathonId,
                    false
                )
            )
        } else if (message?.contains("Purchase cancelled") == true) {
            // A cancelled purchase no longer needs to be kept
            purchaseDao.delete(existing)
        }
    }
}
