/*
 * Lists the supported currencies, each pairing an ISO code with a display symbol taken from
 * constants.
 */
package org.rennerix.marathoner.features.payments.data.currency

enum class ProductCurrency(val isoCode: String, val symbol: String) {
    EUR(CURRENCY_EUR_CODE, CURRENCY_EUR_SYM),
    GBP(CURRENCY_GBP_CODE, CURRENCY_GBP_SYM),
    RUB(CURRENCY_RU_CODE, CURRENCY_RU_SYM),
    USD(CURRENCY_USD_CODE, CURRENCY_USD_SYM)
}
