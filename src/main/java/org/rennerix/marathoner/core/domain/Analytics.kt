/*
 * Reports analytics events to Yandex Metrica with the stored user id attached, and logs a failed
 * report instead of throwing.
 */
package org.rennerix.marathoner.core.domain

import com.yandex.metrica.YandexMetrica
import javax.inject.Inject
import org.rennerix.marathoner.data.local.preference.PrefStorage
import timber.log.Timber

class Analytics @Inject constructor(private val prefStorage: PrefStorage) {

    fun sendEvent(event: AnalyticsEvent) {
        val userIdFacet = Pair("userId", prefStorage.userId)
        // A new map is built either way, and "userId" overrides any event property with the same
        // key.
        val props = event.prop?.plus(userIdFacet) ?: mapOf(userIdFacet)
        runCatching {
            YandexMetrica.reportEvent(event.name, props)
        }.onFailure {
            Timber.e(it, "Yandex sending event failed")
        }
    }

}
