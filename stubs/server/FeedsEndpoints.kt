/*
 * The backend replacement's browse and feeds handlers: the announcement feed
 * (features.announcement_feed.data.AnnouncementsApi), paged by a cursor in the next-page URL, and the
 * knowledge-base chat (features.knowledgebase.data.api.KnowledgeBaseApi), answered from the stored
 * documents.
 */
package org.rennerix.marathoner.stubs.server

object FeedsEndpoints {

    /** Posts a page holds; the server chooses it, the app follows the next-page URL. */
    private const val PAGE_SIZE = 5

    fun register(server: BackendServer) {
        feed(server)
        knowledgeBase(server)
    }

    private fun feed(server: BackendServer) = with(server) {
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

    private fun knowledgeBase(server: BackendServer) = with(server) {
        route("POST", "api/v3/knowledgebase/chat") { call ->
            call.signedIn { _ ->
                val body = call.json?.asJsonObject
                val query = body?.get("query")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
                val chatId = body?.get("chat_id")?.takeUnless { it.isJsonNull }?.asString
                    ?.takeIf { store.chats.containsKey(it) } ?: java.util.UUID.randomUUID().toString()
                val history = store.chats.getOrPut(chatId) { java.util.Collections.synchronizedList(mutableListOf()) }
                val found = answer(store, query)
                history += mapOf("role" to "user", "content" to query)
                history += mapOf(
                    "role" to "assistant",
                    "content" to mapOf(
                        "answer" to (found?.second ?: "Nothing in the knowledge base answers this question."),
                        "sources" to listOfNotNull(found?.first).map { sourceJson(it) }
                    )
                )
                val length = body?.get("history_length")?.takeUnless { it.isJsonNull }?.asInt ?: history.size
                mapOf(
                    "chat_id" to chatId,
                    "history" to history.takeLast(length).mapIndexed { n, message ->
                        mapOf("id" to history.size - length.coerceAtMost(history.size) + n + 1, "created_date" to java.time.ZonedDateTime.now().toString(), "message" to message)
                    }
                )
            }
        }
    }

    /** The stored document sharing most words with [query], and its sentences that hold them. */
    private fun answer(store: Store, query: String): Pair<Store.Document, String>? {
        fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.length > 2 }.toSet()
        val asked = words(query)
        val best = synchronized(store.documents) { store.documents.toList() }
            .map { it to (words(it.title + " " + it.text) intersect asked).size }
            .filter { it.second > 0 }
            .maxByOrNull { it.second }?.first ?: return null
        val sentences = best.text.split(Regex("(?<=[.!?])\\s+")).filter { (words(it) intersect asked).isNotEmpty() }
        return best to sentences.ifEmpty { listOf(best.text) }.joinToString(" ")
    }

    private fun sourceJson(doc: Store.Document) = mapOf(
        "document_id" to doc.id.toString(),
        "document_meta" to if (doc.type == "file") {
            mapOf("type" to "file", "file_id" to doc.id, "file_url" to doc.url, "file_name" to doc.title)
        } else {
            mapOf("type" to "post", "post_id" to doc.id, "post_title" to doc.title, "course_name" to doc.courseName)
        }
    )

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
