/*
 * The backend replacement's social handlers: unfriending, answering friend requests and
 * marathon invitations (WebService), and joining a marathon by a registration code (ProfileApi).
 */
package org.rennerix.marathoner.stubs.server

object SocialEndpoints {

    fun register(server: BackendServer) = with(server) {
        route("DELETE", "api/users/friends/{userId}") { call ->
            call.signedIn { user ->
                val other = call.param("userId").toIntOrNull()
                if (other == null || !store.friendships.remove(setOf(user.id, other)))
                    return@signedIn Reply.error(404, "not_found", "Not a friend")
                Reply.ok()
            }
        }
        route("POST", "api/users/friends/requests/{id}/accept") { call ->
            call.signedIn { user ->
                val request = takeRequest(call, user) ?: return@signedIn Reply.error(404, "not_found", "No such request")
                store.friendships += setOf(request.fromId, request.toId)
                Reply.ok()
            }
        }
        route("POST", "api/users/friends/requests/{id}/decline") { call ->
            call.signedIn { user ->
                takeRequest(call, user) ?: return@signedIn Reply.error(404, "not_found", "No such request")
                Reply.ok()
            }
        }
        route("POST", "api/marathons/{marathonId}/invitations/accept") { call ->
            call.signedIn { user ->
                val m = invitedTo(call, user) ?: return@signedIn Reply.error(404, "not_found", "No such invitation")
                // An invitation is no ticket: a paid marathon is still joined by purchase or code.
                if (store.purchaseIdentifiers.containsKey(m.id))
                    return@signedIn Reply.error(402, "payment_required", "This marathon is paid")
                store.invitations[m.id]?.remove(user.id)
                store.join(m, user.id)
                Reply.ok()
            }
        }
        route("POST", "api/marathons/{marathonId}/invitations/reject") { call ->
            call.signedIn { user ->
                val m = invitedTo(call, user) ?: return@signedIn Reply.error(404, "not_found", "No such invitation")
                store.invitations[m.id]?.remove(user.id)
                Reply.ok()
            }
        }
        // A code is used once; this server opens a private marathon by its id, so that is its invite key.
        route("POST", "api/marathons/code") { call ->
            call.signedIn { user ->
                val m = call.field("authCode")?.let { store.registrationCodes.remove(it.trim()) }?.let { store.marathons[it] }
                    ?: return@signedIn Reply.error(404, "invalid_code", "No marathon has this code")
                store.join(m, user.id)
                mapOf("marathon" to mapOf("id" to m.id, "is_public" to m.isPublic, "invite_key" to m.id.toString()))
            }
        }
    }

    private fun BackendServer.takeRequest(call: Call, user: Store.User): Store.FriendRequest? =
        call.param("id").toIntOrNull()?.let { store.friendRequests[it] }?.takeIf { it.toId == user.id }
            ?.also { store.friendRequests.remove(it.id) }

    private fun BackendServer.invitedTo(call: Call, user: Store.User): Store.Marathon? =
        call.param("marathonId").toIntOrNull()?.takeIf { store.invitations[it]?.contains(user.id) == true }
            ?.let { store.marathons[it] }
}
