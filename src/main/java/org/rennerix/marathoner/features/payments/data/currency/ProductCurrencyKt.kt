/*
 * Holds ProductCurrency's code and symbol constants plus a lookup from code to symbol.
 */
@file:JvmName("ProductCurrencyKt")

package org.rennerix.marathoner.features.payments.data.currency

const val CURRENCY_USD_CODE = "USD"
const val CURRENCY_USD_SYM = "$"
const val CURRENCY_EUR_CODE = "EUR"
const val CURRENCY_EUR_SYM = "€"
const val CURRENCY_GBP_CODE = "GBP"
const val CURRENCY_GBP_SYM = "£"
const val CURRENCY_RU_CODE = "RUB"
const val CURRENCY_RU_SYM = "₽"

/**
 * Matching is exact and case-sensitive; an unknown code such as "usd" is returned unchanged.
 */
fun String.toSymbol(): String {
    return ProductCurrency.values().find {
        it.isoCode == this
    }?.symbol ?: this

}
