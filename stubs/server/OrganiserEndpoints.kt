/*
 * Organiser jobs (issue 15): categories, creating and editing a marathon (WebService.getCategories,
 * createMarathon, updateMarathon).
 */
package org.rennerix.marathoner.stubs.server

import org.rennerix.marathoner.stubs.server.Endpoints.fileUrl
import org.rennerix.marathoner.stubs.server.Endpoints.marathonJson

object OrganiserEndpoints {

    fun register(server: BackendServer) = with(server) {
        route("GET", "api/marathons/category") { _ ->
            Reply(200, store.categories.toList().map { (id, name) -> mapOf("id" to id, "name" to name) })
        }
        route("POST", "api/marathons") { call ->
            call.signedIn { user ->
                val name = call.field("name")?.takeIf { it.isNotBlank() }
                    ?: return@signedIn Reply.error(400, "required", "name is required")
                val m = Store.Marathon(store.newId(), user.id).apply { this.name = name }
                edit(call, m)
                m.startDate = call.field("start_date")
                m.endDate = call.field("end_date")
                m.isActive = call.field("is_active")?.toBoolean() ?: true
                store.marathons[m.id] = m
                Reply.created(json(m, user))
            }
        }
        route("PATCH", "api/marathons/{id}") { call ->
            call.signedIn { user ->
                val m = call.param("id").toIntOrNull()?.let { store.marathons[it] }
                    ?: return@signedIn Reply.error(404, "not_found", "No such marathon")
                if (m.creatorId != user.id) return@signedIn Reply.error(403, "forbidden", "Not the organiser")
                call.field("name")?.let { m.name = it }
                edit(call, m)
                Reply.ok(json(m, user))
            }
        }
    }

    /** The fields that both create and update send. */
    private fun BackendServer.edit(call: Call, m: Store.Marathon) {
        call.field("description")?.let { m.description = it }
        call.field("category")?.toIntOrNull()?.let { m.categoryId = it }
        call.field("is_public")?.let { m.isPublic = it.toBoolean() }
        call.files["avatar"]?.let { m.avatar = fileUrl(store.saveFile(it.bytes, it.fileName)) }
    }

    private fun BackendServer.json(m: Store.Marathon, viewer: Store.User) =
        marathonJson(m, viewer) + ("category" to store.categories.firstOrNull { it.first == m.categoryId }
            ?.let { (id, name) -> mapOf("id" to id, "name" to name) })
}
