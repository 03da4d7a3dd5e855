/*
 * Returns a callback that ignores its Unit argument and deletes any stored unconsumed purchase for
 * the token.
 */
package org.rennerix.marathoner.data.repositories

import org.rennerix.marathoner.features.payments.data.db.dao.UnconsumedPurchaseDao

internal fun MarathonsRepository.deleteUnconsumedPurchase(purchaseToken: String?, purchaseDao: UnconsumedPurchaseDao) = { _: Unit ->
    purchaseToken?.let {
        purchaseDao.findByToken(purchaseToken)?.let(purchaseDao::delete)
    }
    Unit
}
