package org.rennerix.marathoner.data.repositories

import javax.inject.Inject
import javax.inject.Singleton

import org.rennerix.marathoner.data.local.preference.PrefStorage

/**
 * Репозиторий для работы с последовательными днями
 */
@Singleton
@Deprecated(message = "удалить после миграции на бэк")
class ConsecutiveRepository @Inject constructor(
    private val prefStorage: PrefStorage
) {

    /**
     * Проверяет, был ли открыт последовательный день
     * @param dayKey строковый ключ дня
     * @return true если день был открыт
     */
    @Deprecated(message = "удалить после миграции на бэк")
    fun isConsecutiveDayOpened(dayKey: String): Boolean {
        // The key goes through unchanged, so it must match the string passed to
        // setConsecutiveDayOpened for that day.
        return prefStorage.isConsecutiveDayOpened(dayKey)
    }

    /**
     * Отмечает день как открытый
     * @param dayKey строковый ключ дня
     */
    @Deprecated(message = "удалить после миграции на бэк")
    fun setConsecutiveDayOpened(dayKey: String) {
        // This class keeps no copy of the mark; every check reads it back from PrefStorage.
        prefStorage.setConsecutiveDayOpened(dayKey)
    }
}
