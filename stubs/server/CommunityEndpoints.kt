/*
 * The backend replacement's chat and participants handlers: a marathon's comments
 * (WebService.getComments, addComment, editComment, deleteComment), reactions to them (ReactionsApi:
 * only the reactions an operator offers in Store.reactions), its participants as a member and as the
 * organiser sees them, removing one, inviting a friend, and the organiser's answers to applicants.
 */
package org.rennerix.marathoner.stubs.server

import org.rennerix.marathoner.stubs.server.Endpoints.marathon
import org.rennerix.marathoner.stubs.server.Endpoints.userJson

object CommunityEndpoints {

    fun register(server: BackendServer) = with(server) {
        route("GET", "api/marathons/{id}/comments") { call ->
            call.signedIn { user ->
                val m = marathon(call) ?: return@signedIn notFound()
                store.comments.filter { it.marathonId == m.id }.sortedByDescending { it.id }.map { commentJson(it, user) }
            }
        }
        route("POST", "api/marathons/{id}/comments") { call ->
            call.signedIn { user ->
                val m = marathon(call) ?: return@signedIn notFound()
                val comment = Store.Comment(store.newId(), m.id, user.id)
                edit(call, comment)
                store.comments += comment
                Reply.created(commentJson(comment, user))
            }
        }
        route("PATCH", "api/marathons/{id}/comments/{commentId}") { call ->
            call.signedIn { user ->
                val comment = ownComment(call, user) ?: return@signedIn Reply.error(403, "forbidden", "Not your comment")
                edit(call, comment)
                Reply.ok()
            }
        }
        route("DELETE", "api/marathons/{id}/comments/{commentId}") { call ->
            call.signedIn { user ->
                val comment = ownComment(call, user) ?: return@signedIn Reply.error(403, "forbidden", "Not your comment")
                store.comments.remove(comment)
                Reply.ok()
            }
        }
        route("POST", "api/marathons/{id}/comments/{commentId}/reaction") { call ->
            call.signedIn { user ->
                val comment = comment(call) ?: return@signedIn notFound()
                val reaction = call.field("reaction")?.takeIf { it in store.reactions }
                    ?: return@signedIn Reply.error(400, "invalid_reaction", "No such reaction")
                comment.reactions.getOrPut(reaction) { java.util.concurrent.ConcurrentHashMap.newKeySet() } += user.id
                Reply.ok()
            }
        }
        route("POST", "api/marathons/{id}/comments/{commentId}/undo_reaction") { call ->
            call.signedIn { user ->
                val comment = comment(call) ?: return@signedIn notFound()
                comment.reactions[call.field("reaction")]?.remove(user.id)
                Reply.ok()
            }
        }

        route("GET", "api/marathons/{id}/participants") { call ->
            call.signedIn { user -> participantsJson(marathon(call) ?: return@signedIn notFound(), user) }
        }
        route("GET", "api/marathons/{id}/participants/admin") { call ->
            call.signedIn { user ->
                val m = organisersMarathon(call, user) ?: return@signedIn forbidden()
                participantsJson(m, user)
            }
        }
        route("POST", "api/marathons/{id}/invite") { call ->
            call.signedIn { user ->
                val m = marathon(call) ?: return@signedIn notFound()
                val friend = call.field("user")?.toIntOrNull()?.takeIf { id -> store.friendsOf(user.id).any { it.id == id } }
                    ?: return@signedIn Reply.error(400, "not_a_friend", "Only friends can be invited")
                store.invite(m.id, friend)
                Reply.ok()
            }
        }

        route("GET", "api/marathons/{id}/applicants") { call ->
            call.signedIn { user ->
                val m = organisersMarathon(call, user) ?: return@signedIn forbidden()
                store.applicants[m.id].orEmpty().sorted().mapNotNull { store.users[it] }.map { userJson(it) }
            }
        }
        route("POST", "api/marathons/{id}/applicants/{applicantId}/confirm") { call ->
            call.signedIn { user -> answer(call, user, listOf(call.param("applicantId").toIntOrNull() ?: 0), accept = true) }
        }
        route("POST", "api/marathons/{id}/applicants/{applicantId}/decline") { call ->
            call.signedIn { user -> answer(call, user, listOf(call.param("applicantId").toIntOrNull() ?: 0), accept = false) }
        }
        route("POST", "api/marathons/{id}/applicants/accept_all") { call ->
            call.signedIn { user -> answer(call, user, null, accept = true) }
        }
        route("POST", "api/marathons/{id}/applicants/reject_all") { call ->
            call.signedIn { user -> answer(call, user, null, accept = false) }
        }
    }

    private fun notFound() = Reply.error(404, "not_found", "Not found")
    private fun forbidden() = Reply.error(403, "forbidden", "Not the organiser")

    private fun BackendServer.organisersMarathon(call: Call, user: Store.User) = marathon(call)?.takeIf { it.creatorId == user.id }

    private fun BackendServer.comment(call: Call) =
        call.param("commentId").toIntOrNull().let { id -> store.comments.firstOrNull { it.id == id && it.marathonId.toString() == call.param("id") } }

    private fun BackendServer.ownComment(call: Call, user: Store.User) = comment(call)?.takeIf { it.authorId == user.id }

    /** The text and the files sent; a file not sent keeps the one the comment had. */
    private fun BackendServer.edit(call: Call, comment: Store.Comment) {
        call.field("text")?.let { comment.text = it }
        call.files["image"]?.let { comment.image = savedFileUrl(it.bytes, it.fileName) }
        call.files["video"]?.let { comment.video = savedFileUrl(it.bytes, it.fileName) }
        call.files["attachment"]?.let { comment.attachment = it.fileName.orEmpty() to savedFileUrl(it.bytes, it.fileName) }
    }

    private fun BackendServer.commentJson(c: Store.Comment, viewer: Store.User): Map<String, Any?> {
        fun media(url: String?, name: String? = null) = listOfNotNull(url?.let { mapOf("url" to it, "name" to (name ?: it.substringAfterLast('/'))) })
        return mapOf(
            "id" to c.id, "author" to store.users[c.authorId]?.let { userJson(it) }, "text" to c.text,
            "images" to media(c.image), "videos" to media(c.video), "attachments" to media(c.attachment?.second, c.attachment?.first),
            "created_date" to c.createdDate, "marathon_id" to c.marathonId,
            "reactions" to store.reactions.toList().mapNotNull { r ->
                c.reactions[r]?.takeIf { it.isNotEmpty() }?.let { mapOf("reaction" to r, "count" to it.size, "reacted" to (viewer.id in it)) }
            }
        )
    }

    /** The other participants: the viewer's friends, then the rest with whether a friend request went to them. */
    private fun BackendServer.participantsJson(m: Store.Marathon, viewer: Store.User): Map<String, Any?> {
        val (friends, others) = m.participants.filter { it != viewer.id }.sorted().mapNotNull { store.users[it] }
            .partition { u -> store.friendsOf(viewer.id).any { it.id == u.id } }
        return mapOf(
            "friends" to friends.map { userJson(it) },
            "participants" to others.map { u ->
                mapOf("request_sent" to store.friendRequests.values.any { it.fromId == viewer.id && it.toId == u.id }, "user" to userJson(u))
            }
        )
    }

    /** The organiser takes the given applicants (all when null) in or turns them away. */
    private fun BackendServer.answer(call: Call, user: Store.User, ids: List<Int>?, accept: Boolean): Reply {
        val m = organisersMarathon(call, user) ?: return forbidden()
        val applied = store.applicants[m.id] ?: return notFound()
        val chosen = ids ?: applied.toList()
        if (!applied.containsAll(chosen)) return notFound()
        applied -= chosen.toSet()
        if (accept) m.participants += chosen
        return Reply.ok()
    }
}
