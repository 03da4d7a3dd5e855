/*
 * The backend replacement's browse and feeds handlers (issue 12): the announcement feed
 * (features.announcement_feed.data.AnnouncementsApi), paged by a cursor in the next-page URL.
 */
package org.rennerix.marathoner.stubs.server

object FeedsEndpoints {

    /** Posts a page holds; the server chooses it, the app follows the next-page URL. */
    private const val PAGE_SIZE = 5

    fun register(server: BackendServer) = with(server) {
        route("GET", "api/feed") { call ->
            val types = call.query("supported_types")?.split(',')
            val all = synchronized(store.posts) { store.posts.toList() }
                .filter { types == null || it.type in types }
                .sortedByDescending { it.id }
            val from = call.query("cursor")?.toIntOrNull() ?: 0
            val page = all.drop(from).take(PAGE_SIZE)
            val next = (from + PAGE_SIZE).takeIf { it < all.size }
            Reply.ok(
                mapOf(
                    "next" to next?.let { baseUrl + "feed/?cursor=$it" },
                    "previous" to null,
                    "results" to page.map { postJson(it) }
                )
            )
        }
    }

    private fun BackendServer.postJson(post: Store.Post): Map<String, Any?> {
        val creator = store.users[post.creatorId]
        fun media(url: String, name: String? = null) = mapOf("url" to url, "name" to name)
        return mapOf(
            "id" to post.id, "type" to post.type, "text" to post.text, "created_date" to post.createdDate,
            "is_read" to false,
            "creator" to mapOf(
                "id" to post.creatorId, "avatar" to creator?.avatar, "first_name" to creator?.firstName.orEmpty(),
                "last_name" to creator?.lastName.orEmpty(), "username" to creator?.username.orEmpty(),
                "first_time" to false, "is_active" to true
            ),
            "images" to post.images.map { media(it) },
            "videos" to post.videos.map { media(it) },
            "attachments" to post.attachments.map { media(it.second, it.first) }
        )
    }
}
