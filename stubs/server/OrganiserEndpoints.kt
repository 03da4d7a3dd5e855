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
                val name = call.part("name")?.takeIf { it.isNotBlank() }
                    ?: return@signedIn Reply.error(400, "required", "name is required")
                val m = Store.Marathon(store.newId(), user.id).apply { this.name = name }
                edit(call, m)
                m.startDate = call.part("start_date")
                m.endDate = call.part("end_date")
                m.isActive = call.part("is_active")?.toBoolean() ?: true
                store.marathons[m.id] = m
                Reply.created(marathonJson(m, user))
            }
        }
        route("PATCH", "api/marathons/{id}") { call ->
            call.signedIn { user ->
                val m = call.param("id").toIntOrNull()?.let { store.marathons[it] }
                    ?: return@signedIn Reply.error(404, "not_found", "No such marathon")
                if (m.creatorId != user.id) return@signedIn Reply.error(403, "forbidden", "Not the organiser")
                call.part("name")?.let { m.name = it }
                edit(call, m)
                Reply.ok(marathonJson(m, user))
            }
        }
    }

    /** A multipart form field (Call.field would read a missing one as JSON). */
    private fun Call.part(name: String) = fields[name]?.firstOrNull()

    /** The fields that both create and update send. */
    private fun BackendServer.edit(call: Call, m: Store.Marathon) {
        call.part("description")?.let { m.description = it }
        call.part("category")?.toIntOrNull()?.let { m.categoryId = it }
        call.part("is_public")?.let { m.isPublic = it.toBoolean() }
        call.files["avatar"]?.let { m.avatar = fileUrl(store.saveFile(it.bytes, it.fileName)) }
    }
}
