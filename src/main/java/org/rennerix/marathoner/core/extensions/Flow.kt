package org.rennerix.marathoner.core.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import timber.log.Timber

/**
 * Logs an upstream error, then hands it to [action]. The flow completes after the error.
 */
fun <T> Flow<T>.catchAndLog(action: suspend (Throwable) -> Unit): Flow<T> = catch { throwable ->
    Timber.e(throwable)
    action(throwable)
}
