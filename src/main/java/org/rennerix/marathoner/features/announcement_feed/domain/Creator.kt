package org.rennerix.marathoner.features.announcement_feed.domain

data class Creator(
    val avatar: String?,
    val firstName: String,
    val firstTime: Boolean,
    val id: Int,
    val isActive: Boolean,
    val lastName: String,
    val username: String
)
