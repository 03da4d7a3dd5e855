/*
 * The backend replacement's marathon page handlers (WebService: marathon details with its days,
 * a day's content, a day opened, register, unregister; PaymentsApi: the store products). Days'
 * states follow the start date; a course's chapters open one after another as the user opens them.
 */
package org.rennerix.marathoner.stubs.server

import org.rennerix.marathoner.stubs.server.Endpoints.marathon
import org.rennerix.marathoner.stubs.server.Endpoints.marathonJson

import java.time.LocalDate

object MarathonEndpoints {

    fun register(server: BackendServer) = with(server) {
        route("GET", "api/marathons/products") { _ ->
            Reply(200, store.products.map { (id, productId) -> mapOf("id" to id, "android_product_id" to productId) })
        }
        route("GET", "api/marathons/{id}") { call ->
            val m = marathon(call)
                ?: return@route Reply.error(404, "not_found", "No such marathon")
            Reply.ok(details(m, call.user))
        }
        route("GET", "api/marathons/days/{dayId}") { call ->
            val dayId = call.param("dayId").toIntOrNull()
            val (marathonId, day) = store.dayById(dayId)
                ?: return@route Reply.error(404, "not_found", "No such day")
            val m = store.marathons[marathonId] ?: return@route Reply.error(404, "not_found", "No such marathon")
            Reply.ok(
                mapOf(
                    "id" to day.id, "number" to day.number, "title" to day.title, "state" to dayState(m, day, call.user),
                    "is_viewed" to opened(day, call.user),
                    "is_course_completed" to (m.id in store.consecutiveMarathons && store.days[m.id].orEmpty().all { opened(it, call.user) }),
                    "content" to day.posts.map { postJson(it) }
                        + TaskEndpoints.dayItems(this, day.id, call.user)
                )
            )
        }
        route("POST", "api/marathons/days/{dayId}/open") { call ->
            call.signedIn { user ->
                val dayId = call.param("dayId").toIntOrNull()?.takeIf { store.dayById(it) != null }
                    ?: return@signedIn Reply.error(404, "not_found", "No such day")
                store.openedDays += dayId to user.id
                Reply.ok()
            }
        }
        route("POST", "api/marathons/{id}/register") { call ->
            call.signedIn { user ->
                val m = marathon(call)
                    ?: return@signedIn Reply.error(404, "not_found", "No such marathon")
                // A paid marathon takes a code sold for it, or a purchase the store confirms for its product.
                val product = store.purchaseIdentifiers[m.id]
                if (product != null && !store.registrationCodes.remove(call.field("auth_code") ?: "", m.id)
                    && !store.purchaseTokens.remove(call.field("purchase_token") ?: "", product))
                    return@signedIn Reply.error(402, "payment_required", "This marathon is paid")
                store.join(m, user.id)
                Reply.ok()
            }
        }
        route("POST", "api/marathons/{id}/unregister") { call ->
            call.signedIn { user ->
                val m = marathon(call)
                    ?: return@signedIn Reply.error(404, "not_found", "No such marathon")
                if (m.participants.remove(user.id)) store.leftMarathons.getOrPut(m.id) { java.util.concurrent.ConcurrentHashMap.newKeySet() } += user.id
                Reply.ok()
            }
        }
    }

    private fun BackendServer.opened(d: Store.Day, viewer: Store.User?) = viewer != null && (d.id to viewer.id) in store.openedDays

    private fun BackendServer.dayState(m: Store.Marathon, d: Store.Day, viewer: Store.User?): String {
        if (m.id in store.consecutiveMarathons) {
            val next = store.days[m.id].orEmpty().sortedBy { it.number }.firstOrNull { !opened(it, viewer) }
            return if (opened(d, viewer)) "past" else if (d.id == next?.id) "current" else "future"
        }
        val start = m.startDate?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
        val date = start?.plusDays(d.number - 1L)
        return when {
            date == null || date.isAfter(LocalDate.now()) -> "future"
            date.isEqual(LocalDate.now()) -> "current"
            else -> "past"
        }
    }

    private fun BackendServer.details(m: Store.Marathon, viewer: Store.User?): Map<String, Any?> {
        val days = store.days[m.id].orEmpty().sortedBy { it.number }.map { d ->
            mapOf("id" to d.id, "number" to d.number, "title" to d.title, "description" to d.description, "tasks" to TaskEndpoints.dayItems(this, d.id, viewer), "state" to dayState(m, d, viewer))
        }
        return marathonJson(m, viewer) + mapOf(
            "is_consecutive" to (m.id in store.consecutiveMarathons),
            "days" to days
        )
    }

    private fun postJson(p: Store.DayPost) = mapOf(
        "id" to p.id, "title" to p.title, "description" to p.description, "type" to "post",
        "images" to listOfNotNull(p.image?.let { mapOf("url" to it) }),
        "videos" to listOfNotNull(p.video?.let { mapOf("url" to it) }),
        "attachments" to listOfNotNull(p.attachment?.let { (name, url) -> mapOf("name" to name, "url" to url) })
    )
}
