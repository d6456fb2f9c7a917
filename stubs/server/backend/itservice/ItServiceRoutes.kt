// Stand-in backend (see ../Backend.kt): the IT service behind the portal's gateway (the app's
// itserviceapi.ITServiceApiService): the signed-in user's IT requests (active / archive lists,
// details, create, revoke, evaluate), the addresses a request can name, the reasons a QR code
// offers, and the tasks of a support user (lists by status, search, details, status changes).
// Data: collections itRequests, itAddresses, itUsers, itTasks, itQrCodes (seed-itservice.json);
// status changes are kept in itTaskStatusChanges.
package backend.itservice

import backend.Backend
import backend.Call
import backend.Refused
import backend.Reply
import backend.Routes
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object ItServiceRoutes : Routes {
    /** Request statuses a request can still be revoked in. */
    private val OPEN = setOf("NEW", "APPROVE", "QUEUED", "SLA_HOLD", "IN_PROGRESS", "PENDING")
    private val ARCHIVE = setOf("CLOSED", "REJECTED")
    private val URGENCIES = setOf("LOW", "MEDIUM", "HIGH", "URGENT")
    private val TASK_LISTS = mapOf("new" to "ASSIGNED", "inProgress" to "IN_PROGRESS", "postponed" to "POSTPONED")
    /** The task status each status-change action leads to. */
    private val ACTIONS = mapOf(
        "TAKE_INTO_WORK" to "IN_PROGRESS", "START_SURVEY" to "IN_PROGRESS", "START_INSTALLATION" to "IN_PROGRESS",
        "FINISH_INSTALLATION" to "IN_PROGRESS", "READY_FOR_PAYMENT" to "IN_PROGRESS", "POSTPONE" to "POSTPONED",
        "COMPLETE" to "COMPLETED", "REJECT_RETURN_FOR_REVISION" to "REJECTED"
    )

    override fun register(backend: Backend) {
        backend.get("/itservice/users/me") { call ->
            val me = call.user()
            val it = call.store.find("itUsers", "userId", me.get("id").asString)
            Reply.json(JsonObject().apply {
                add("workAddress", it?.get("workAddressId")?.let { id -> call.store.find("itAddresses", "id", id.asString) })
                add("roles", it?.get("roles") ?: JsonArray().apply { add("USER") })
            })
        }
        backend.get("/itservice/addresses") { call ->
            call.user()
            val text = call.query("searchText").orEmpty()
            page(call, call.store.filter("itAddresses") { it.get("text").asString.contains(text, ignoreCase = true) })
        }
        backend.get("/itservice/reasons") { call ->
            call.user()
            val code = call.query("code") ?: throw Refused(400, "code is required")
            Reply.json(call.store.find("itQrCodes", "code", code) ?: throw Refused(404, "no such QR code"))
        }
        backend.get("/itservice/requests") { call ->
            val me = call.user().get("id").asString
            val archive = when (call.query("type")) {
                "active" -> false
                "archive" -> true
                else -> throw Refused(400, "type must be active or archive")
            }
            val items = call.store.filter("itRequests") {
                it.get("userId").asString == me && (it.get("status").asString in ARCHIVE) == archive
            }.sortedByDescending { it.get("createdAt").asLong }
            page(call, items.map { r ->
                JsonObject().apply { listOf("id", "title", "status", "evaluationValue").forEach { add(it, r.get(it)) } }
            })
        }
        backend.post("/itservice/requests") { call ->
            val me = call.user()
            val body = call.obj()
            val title = body.text("title")
            val room = body.text("room")
            val description = body.text("description")
            val urgency = body.text("urgency")
            if (title.isBlank() || room.isBlank() || description.isBlank()) throw Refused(400, "title, room and description are required")
            if (urgency !in URGENCIES) throw Refused(400, "unknown urgency: $urgency")
            val address = call.store.find("itAddresses", "id", body.text("addressId")) ?: throw Refused(400, "unknown address")
            val request = call.store.edit("itRequests") { list ->
                val next = (list.mapNotNull { it.get("id").asString.removePrefix("SR-").toIntOrNull() }.maxOrNull() ?: 1000) + 1
                JsonObject().apply {
                    addProperty("id", "SR-$next")
                    add("userId", me.get("id"))
                    addProperty("title", title)
                    addProperty("status", "NEW")
                    add("initiator", me.get("fullNameUa"))
                    add("address", address.get("text"))
                    addProperty("room", room)
                    addProperty("urgency", urgency)
                    addProperty("description", description)
                    addProperty("createdAt", System.currentTimeMillis())
                }.also { list.add(it) }
            }
            Reply.json(request.get("id").asString)
        }
        backend.post("/itservice/requests/revoke") { call ->
            val request = ownRequest(call, call.obj().text("id"))
            if (request.get("status").asString !in OPEN) throw Refused(400, "the request is already closed")
            request.addProperty("status", "REJECTED")
            request.addProperty("resolution", "Revoked by the initiator")
            request.addProperty("completedAt", System.currentTimeMillis())
            Reply.ok()
        }
        backend.post("/itservice/requests/evaluate") { call ->
            val body = call.obj()
            val request = ownRequest(call, body.text("id"))
            if (request.get("status").asString != "RESOLVED") throw Refused(400, "only a resolved request can be evaluated")
            val value = body.get("evaluationValue")?.takeUnless { it.isJsonNull }?.asInt
            if (value == null || value !in 1..5) throw Refused(400, "the evaluation is a mark from 1 to 5")
            request.addProperty("evaluationValue", value)
            request.add("evaluationComment", body.get("evaluationComment"))
            request.addProperty("status", "CLOSED")
            Reply.ok()
        }
        backend.get("/itservice/requests/{id}") { call ->
            Reply.json(ownRequest(call, call.path("id")).deepCopy().apply { remove("userId") })
        }
        backend.get("/itservice/tasks") { call ->
            val status = TASK_LISTS[call.query("type")] ?: throw Refused(400, "type must be one of ${TASK_LISTS.keys}")
            page(call, tasks(call) { it.get("status").asString == status }.map(::taskRow))
        }
        backend.get("/itservice/tasks/search") { call ->
            val text = call.query("searchText").orEmpty()
            page(call, tasks(call) { t ->
                listOf("id", "title", "description", "address").any { t.get(it)?.takeUnless { v -> v.isJsonNull }?.asString?.contains(text, ignoreCase = true) == true }
            }.map(::taskRow))
        }
        backend.post("/itservice/tasks/status") { call ->
            val body = call.obj()
            val task = ownTask(call, body.text("id"))
            if (task.get("taskType").asString != body.text("taskType")) throw Refused(400, "the task is not a ${body.text("taskType")}")
            val status = ACTIONS[body.text("action")] ?: throw Refused(400, "unknown action: ${body.text("action")}")
            if (task.get("status").asString in setOf("COMPLETED", "REJECTED")) throw Refused(400, "the task is closed")
            if (status == "POSTPONED" && body.text("reason").isBlank()) throw Refused(400, "a postponed task needs a reason")
            task.addProperty("status", status)
            if (status == "COMPLETED") {
                task.add("resolution", body.get("note"))
                task.addProperty("completedAt", System.currentTimeMillis())
            }
            call.store.insert("itTaskStatusChanges", body.deepCopy(), idField = "changeId")
            Reply.ok()
        }
        backend.get("/itservice/tasks/{id}") { call ->
            val task = ownTask(call, call.path("id"))
            if (task.get("taskType").asString != call.query("taskType")) throw Refused(404, "no such task of that type")
            Reply.json(task.deepCopy().apply { remove("executorId") })
        }
    }

    private fun JsonObject.text(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    /** One page of [items] by the call's offset and limit, in the app's list answer. */
    private fun page(call: Call, items: List<JsonElement>): Reply {
        val offset = call.query("offset")?.toInt() ?: 0
        val limit = call.query("limit")?.toInt() ?: 20
        return Reply.json(JsonObject().apply {
            addProperty("limit", limit)
            addProperty("offset", offset)
            addProperty("totalCount", items.size)
            add("items", JsonArray().apply { items.drop(offset).take(limit).forEach { add(it) } })
        })
    }

    private fun ownRequest(call: Call, id: String): JsonObject {
        val me = call.user().get("id").asString
        return call.store.filter("itRequests") { it.get("id").asString.equals(id, true) && it.get("userId").asString == me }
            .firstOrNull() ?: throw Refused(404, "no such request")
    }

    private fun tasks(call: Call, test: (JsonObject) -> Boolean): List<JsonObject> {
        val me = call.user().get("id").asString
        return call.store.filter("itTasks") { it.get("executorId").asString == me && test(it) }
            .sortedByDescending { it.get("createdAt").asLong }
    }

    private fun ownTask(call: Call, id: String): JsonObject =
        tasks(call) { it.get("id").asString == id }.firstOrNull() ?: throw Refused(404, "no such task")

    private fun taskRow(t: JsonObject) = JsonObject().apply {
        addProperty("id", t.get("id").asString)
        listOf("title", "status", "urgency", "taskType").forEach { add(it, t.get(it)) }
    }
}
