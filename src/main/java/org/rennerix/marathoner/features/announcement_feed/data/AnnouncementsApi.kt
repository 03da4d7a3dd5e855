/*
 * Retrofit service for the announcement feed: one call builds its request from query parameters,
 * the other from a URL the caller passes in.
 */
package org.rennerix.marathoner.features.announcement_feed.data

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface AnnouncementsApi {

    @GET("/api/feed/")
    suspend fun getAnnouncements(
        @Query("supported_types") supportedTypes: String,
        @Query("country") userCountry: String,
        @Query("device_type") deviceType: String = "android"
    ): AnnouncementResponse

    @GET
    suspend fun getAnnouncementsNext(
        @Header("Accept-Language") lang: String,
        @Url url: String,
    ): AnnouncementResponse
}
