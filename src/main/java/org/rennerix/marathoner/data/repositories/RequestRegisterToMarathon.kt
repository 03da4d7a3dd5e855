/*
 * Sends a marathon registration to the web service, where the purchase token may be null.
 */
package org.rennerix.marathoner.data.repositories

internal suspend fun MarathonsRepository.requestRegisterToMarathon(
        marathonId: String, purchaseToken: String?, authCode: String
) = webService.registerToMarathon(marathonId, purchaseToken, authCode)
