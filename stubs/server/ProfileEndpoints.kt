/*
 * The backend replacement's account and profile handlers: the signed-in user's friends,
 * friend requests and marathon invitations, as WebService declares them.
 */
package org.rennerix.marathoner.stubs.server

import org.rennerix.marathoner.stubs.server.Endpoints.marathonJson

object ProfileEndpoints {

    fun register(server: BackendServer) = with(server) {
        route("GET", "api/users/friends") { call ->
            call.signedIn { user -> store.friendsOf(user.id).sortedBy { it.id }.map { Endpoints.userJson(it) } }
        }
        route("GET", "api/users/friends/requests") { call ->
            call.signedIn { user ->
                store.friendRequests.values.filter { it.toId == user.id }.sortedBy { it.id }.mapNotNull { request ->
                    store.users[request.fromId]?.let {
                        mapOf("id" to request.id, "first_name" to it.firstName, "last_name" to it.lastName, "avatar" to it.avatar)
                    }
                }
            }
        }
        route("POST", "api/users/friends/requests") { call ->
            call.signedIn { user ->
                val to = call.field("user")?.toIntOrNull()?.takeIf { store.users.containsKey(it) }
                    ?: return@signedIn Reply.error(404, "not_found", "No such user")
                store.requestFriend(user.id, to)
                Reply.ok()
            }
        }
        route("GET", "api/marathons/invitations") { call ->
            call.signedIn { user ->
                store.invitations.filterValues { user.id in it }.keys.sorted()
                    .mapNotNull { store.marathons[it] }.map { marathonJson(it, user) }
            }
        }
    }
}
