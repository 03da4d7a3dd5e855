/*
 * Suspending callback that takes an item and its position and returns a Result.
 */
package org.rennerix.marathoner.core.utils

fun interface OnClickWithResult<T, Result> {
    suspend fun invoke(item: T, position: Int): Result
}
