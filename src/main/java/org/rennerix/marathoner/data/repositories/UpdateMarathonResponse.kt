/*
 * Sends a marathon's id and multipart update parts to the web service, returning its raw Retrofit
 * response.
 */
package org.rennerix.marathoner.data.repositories

import okhttp3.MultipartBody

import retrofit2.Response

internal suspend fun MarathonsRepository.updateMarathonResponse(
    id: String,
    parts: ArrayList<MultipartBody.Part>
): Response<Unit> {
    return webService.updateMarathon(id, parts)
}
