/*
 * The backend replacement's handlers, one per endpoint that the app's API interfaces declare
 * (data.remote.api.WebService, TokenService, DebugService, ProfileApi, MarathonsApi, ReactionsApi,
 * UpdateAppApi). Paths are as the interfaces give them under the base URL's "/api/".
 */
package org.rennerix.marathoner.stubs.server

object Endpoints {

    fun registerAll(server: BackendServer) {
        account(server)
        marathons(server)
        FeedsEndpoints.register(server)
        OrganiserEndpoints.register(server)
        ProfileEndpoints.register(server)
        MarathonEndpoints.register(server)
        SocialEndpoints.register(server)
        CommunityEndpoints.register(server)
        TaskEndpoints.register(server)
    }

    private fun account(server: BackendServer) = with(server) {
        // TokenService (form field) and WebService (JSON body) refresh through the same endpoint.
        route("POST", "api/users/token/refresh") { call ->
            val access = call.field("refresh")?.let { store.refreshAccess(it) }
                ?: return@route Reply.error(401, "token_not_valid", "Token is invalid or expired")
            Reply.ok(mapOf("access" to access))
        }
        route("POST", "api/auth/login/otp") { call ->
            val email = call.field("email")?.takeIf { it.contains('@') }
                ?: return@route Reply.error(400, "invalid_email", "Enter a valid e-mail address")
            store.newEmailCode(email)
            Reply.ok(mapOf("code_repeat_time" to 60))
        }
        route("POST", "api/auth/login/otp/token") { call ->
            val email = call.field("email").orEmpty()
            if (!store.takeCode(email, call.field("code")))
                return@route Reply.error(400, "invalid_code", "The code is wrong or has expired")
            val (access, refresh) = store.issueTokens(store.userByEmail(email))
            Reply.ok(mapOf("access" to access, "refresh" to refresh))
        }
        // The provider's token can't be checked with the provider from here: its user is taken by
        // the provider's user id, and made the first time from the e-mail the provider gave.
        route("POST", "api/auth/login/social") { call ->
            val data = call.json?.asJsonObject?.getAsJsonObject("data")
            val provider = call.field("provider")
            val userId = data?.get("user_id")?.asString
            if (provider.isNullOrBlank() || userId.isNullOrBlank() || data.get("access_token")?.asString.isNullOrBlank())
                return@route Reply.error(400, "invalid_token", "The provider's answer is incomplete")
            val (access, refresh) = store.issueTokens(store.socialUser(provider, userId, data.get("email")?.asString.orEmpty()))
            Reply.ok(mapOf("access" to access, "refresh" to refresh))
        }
        route("POST", "api/auth/logout") { call ->
            call.field("refresh")?.let { store.revoke(it) }
            Reply.ok()
        }
        route("GET", "api/users/profile") { call -> call.signedIn { profileJson(it) } }
        route("PATCH", "api/users/profile") { call ->
            call.signedIn { user ->
                call.field("first_name")?.let { user.firstName = it }
                call.field("last_name")?.let { user.lastName = it }
                call.field("username")?.let { user.username = it }
                call.field("country")?.let { user.country = it }
                call.field("date_of_birth")?.let { user.dateOfBirth = it }
                call.field("gender")?.let { user.gender = it }
                call.field("is_hidden")?.let { user.isHidden = it.toBoolean() }
                user.firstTime = user.firstName.isNullOrBlank()
                profileJson(user)
            }
        }
        route("PATCH", "api/users/profile/avatar") { call ->
            call.signedIn { user ->
                val part = call.files.values.firstOrNull()
                    ?: return@signedIn Reply.error(400, "no_file", "No picture was sent")
                user.avatar = savedFileUrl(part.bytes, part.fileName)
                profileJson(user)
            }
        }
        route("GET", "media/{key}") { call ->
            store.files[call.param("key")]?.let { Reply(200, it) } ?: Reply.error(404, "not_found", "No such file")
        }
        route("DELETE", "api/users/unregister") { call ->
            call.signedIn { user -> store.users.remove(user.id); Reply.ok() }
        }
        route("POST", "api/devices") { call ->
            call.signedIn { user ->
                mapOf(
                    "id" to store.newId(), "user" to user.id, "deviceType" to "android",
                    "token" to call.field("token"), "notificationsEnabled" to true, "deviceId" to call.field("device_id")
                )
            }
        }
        // DebugService and the debug user list: the users that signed in here.
        route("GET", "api/users") { _ ->
            Reply.ok(mapOf("friends" to emptyList<Any>(), "users" to store.users.values.sortedBy { it.id }.map { userJson(it) }))
        }
        route("GET", "api/users/obtain_tokens") { call ->
            val user = call.query("id")?.toIntOrNull()?.let { store.users[it] }
                ?: return@route Reply.error(404, "not_found", "No such user")
            val (access, refresh) = store.issueTokens(user)
            Reply.ok(
                mapOf(
                    "user_id" to user.id.toString(), "user_username" to user.username,
                    "tokens" to mapOf("token_access" to access, "token_refresh" to refresh)
                )
            )
        }
        route("GET", "api/remoteconfig/android") { _ ->
            Reply.ok(mapOf("versions" to mapOf("blocked_until_version" to store.blockedUntilVersion, "failed_versions" to store.failedVersions)))
        }
        route("GET", "api/reactions") { _ -> Reply(200, store.reactions.toList()) }
    }

    private fun marathons(server: BackendServer) = with(server) {
        route("GET", "api/marathons/v2/search") { call ->
            val viewer = call.user
            val preset = call.query("preset")
            val name = call.query("name")
            val found = store.marathons.values.filter { m ->
                when (preset) {
                    "creator" -> viewer != null && m.creatorId == viewer.id
                    "current" -> viewer != null && viewer.id in m.participants && !m.isFinished
                    "past" -> viewer != null && viewer.id in m.participants && m.isFinished
                    else -> m.isPublic && m.isActive && !m.isFinished
                } && (name.isNullOrBlank() || m.name.contains(name, ignoreCase = true))
            }
            Reply(200, found.sortedBy { it.id }.map { marathonJson(it, viewer) })
        }
    }

    /** The marathon that the path's [name] parameter names, if there is one. */
    internal fun BackendServer.marathon(call: Call, name: String = "id") = call.param(name).toIntOrNull()?.let { store.marathons[it] }

    internal fun BackendServer.marathonJson(m: Store.Marathon, viewer: Store.User?): Map<String, Any?> {
        val creator = store.users[m.creatorId]
        return mapOf(
            "id" to m.id.toString(), "name" to m.name, "description" to m.description,
            "creator_info" to mapOf("name" to creator?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ").ifBlank { it.username } }, "type" to "coach", "avatar" to creator?.avatar),
            "category" to store.categories.firstOrNull { it.first == m.categoryId }?.let { (id, name) -> mapOf("id" to id, "name" to name) },
            "avatar" to m.avatar, "start_date" to m.startDate, "end_date" to m.endDate, "created_date" to m.createdDate,
            "purchase_identifier" to store.purchaseIdentifiers[m.id],
            "is_active" to m.isActive, "is_finished" to m.isFinished, "is_public" to m.isPublic,
            "is_creator" to (viewer?.id == m.creatorId),
            "participant_status" to when {
                viewer != null && viewer.id in m.participants -> "registered"
                viewer != null && store.leftMarathons[m.id]?.contains(viewer.id) == true -> "unregistered"
                else -> "not_registered"
            },
            "participants_info" to mapOf(
                "total_count" to m.participants.size, "participant_count" to m.participants.size,
                "avatars" to m.participants.mapNotNull { store.users[it]?.avatar }
            )
        )
    }

    private fun profileJson(user: Store.User) = mapOf(
        "id" to user.id, "username" to user.username, "email" to user.email,
        "first_name" to user.firstName, "last_name" to user.lastName, "country" to user.country,
        "avatar" to user.avatar, "date_of_birth" to user.dateOfBirth, "gender" to user.gender,
        "first_time" to user.firstTime, "is_knowledge_base_enabled" to user.isKnowledgeBaseEnabled
    )

    internal fun userJson(user: Store.User) = mapOf(
        "id" to user.id, "username" to user.username, "first_name" to user.firstName,
        "last_name" to user.lastName, "avatar" to user.avatar
    )
}
