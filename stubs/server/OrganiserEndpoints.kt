/*
 * Organiser jobs: categories, creating and editing a marathon (WebService.getCategories,
 * createMarathon, updateMarathon); a marathon's tasks, their results accepted or rejected and a task
 * edited (WebService.getTasks, fetchTaskResultRequest, accept/rejectTaskResultRequest, editTask); a
 * participant removed (MarathonsApi.removeMarathonParticipant).
 */
package org.rennerix.marathoner.stubs.server

import org.rennerix.marathoner.stubs.server.Endpoints.marathon
import org.rennerix.marathoner.stubs.server.Endpoints.marathonJson
import org.rennerix.marathoner.stubs.server.TaskEndpoints.resultJson
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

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
                Reply.created(marathonJson(m, user))
            }
        }
        route("PATCH", "api/marathons/{id}") { call ->
            call.signedIn { user ->
                val m = marathon(call)
                    ?: return@signedIn Reply.error(404, "not_found", "No such marathon")
                if (m.creatorId != user.id) return@signedIn Reply.error(403, "forbidden", "Not the organiser")
                call.field("name")?.let { m.name = it }
                edit(call, m)
                Reply.ok(marathonJson(m, user))
            }
        }
        taskAdmin(server)
    }

    private fun taskAdmin(server: BackendServer) = with(server) {
        route("GET", "api/marathons/{marathonId}/tasks") { call ->
            call.signedIn { _ ->
                val id = call.param("marathonId").toIntOrNull()
                Reply(200, store.tasks.values.filter { marathonIdOf(it) == id }.sortedBy { it.id }.map { taskJson(it) })
            }
        }
        route("GET", "api/marathons/{marathonId}/tasks/{taskId}/results") { call ->
            call.organisersTask { task ->
                Reply(200, store.taskResults.values.filter { it.taskId == task.id }.sortedBy { it.id }.map { resultJson(it) })
            }
        }
        for ((action, status) in listOf("accept" to "approved", "reject" to "declined")) {
            route("POST", "api/marathons/{marathonId}/tasks/{taskId}/results/{resultId}/$action") { call ->
                call.organisersTask { task ->
                    val result = store.taskResults[call.param("resultId").toIntOrNull()]?.takeIf { it.taskId == task.id }
                        ?: return@organisersTask Reply.error(404, "not_found", "No such result")
                    result.status = status
                    Reply.ok(resultJson(result))
                }
            }
        }
        route("PATCH", "api/marathons/{marathonId}/tasks/{taskId}") { call ->
            call.organisersTask { task ->
                call.field("name")?.let { task.title = it }
                call.field("description")?.let { task.description = it }
                call.field("start_date")?.let { task.startDate = storedDate(it) }
                call.field("end_date")?.let { task.deadline = storedDate(it) }
                call.field("required")?.let { task.required = it.toBoolean() }
                task.checklist = call.fields.filterKeys { it.substringBefore('#') == "checklist" }.values.map { it.single() }
                if (call.field("delete_image") == "true") task.image = null
                if (call.field("delete_video") == "true") task.video = null
                if (call.field("delete_attachment") == "true") task.attachment = null
                call.files["image"]?.let { task.image = savedFileUrl(it.bytes, it.fileName) }
                call.files["video"]?.let { task.video = savedFileUrl(it.bytes, it.fileName) }
                call.files["attachment"]?.let { task.attachment = it.fileName.orEmpty() to savedFileUrl(it.bytes, it.fileName) }
                Reply.ok(taskJson(task))
            }
        }
        route("DELETE", "api/marathons/{marathonId}/participants/remove") { call ->
            call.signedIn { user ->
                val m = marathon(call, "marathonId")
                    ?: return@signedIn Reply.error(404, "not_found", "No such marathon")
                if (m.creatorId != user.id) return@signedIn Reply.error(403, "forbidden", "Not the organiser")
                val removed = call.field("user")?.toIntOrNull()?.let { m.participants.remove(it) } ?: false
                if (!removed) return@signedIn Reply.error(400, "not_participant", "Not a participant")
                Reply.ok(marathonJson(m, user))
            }
        }
    }

    /** The task of the path's marathon, for its organiser only. */
    private fun Call.organisersTask(block: (Store.Task) -> Reply): Reply = signedIn { user ->
        val m = server.marathon(this, "marathonId")
        val task = server.store.tasks[param("taskId").toIntOrNull()]?.takeIf { server.marathonIdOf(it) == m?.id }
            ?: return@signedIn Reply.error(404, "not_found", "No such task")
        if (m?.creatorId != user.id) Reply.error(403, "forbidden", "Not the organiser") else block(task)
    }

    /** A date-time as the app reads it back (Task parses "yyyy-MM-dd'T'HH:mm:ssX"): whole seconds, in UTC. */
    private fun storedDate(sent: String) = Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(sent)).truncatedTo(ChronoUnit.SECONDS).toString()

    /** The marathon whose day holds the task. */
    private fun BackendServer.marathonIdOf(t: Store.Task) = store.dayById(t.dayId)?.first

    private fun BackendServer.taskJson(t: Store.Task) = mapOf(
        "id" to t.id, "name" to t.title, "description" to t.description,
        "images" to listOfNotNull(t.image).map { mapOf("url" to it) },
        "videos" to listOfNotNull(t.video).map { mapOf("url" to it) },
        "attachments" to listOfNotNull(t.attachment).map { (name, url) -> mapOf("name" to name, "url" to url) },
        "start_date" to t.startDate, "end_date" to t.deadline, "required" to t.required,
        "checklist" to t.checklist,
        "approved_users_cnt" to store.taskResults.values.count { it.taskId == t.id && it.status == "approved" }
    )

    /** An answer as its sender gets it back, with the sender's profile and the organiser's decision. */
    private fun BackendServer.resultJson(r: Store.TaskResult) = resultJson(store.tasks.getValue(r.taskId), r) + mapOf(
        "sender" to store.users[r.userId]?.let { Endpoints.userJson(it) }, "status" to r.status
    )

    /** The fields that both create and update send. */
    private fun BackendServer.edit(call: Call, m: Store.Marathon) {
        call.field("description")?.let { m.description = it }
        call.field("category")?.toIntOrNull()?.let { m.categoryId = it }
        call.field("is_public")?.let { m.isPublic = it.toBoolean() }
        call.files["avatar"]?.let { m.avatar = savedFileUrl(it.bytes, it.fileName) }
    }
}
