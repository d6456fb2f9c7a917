// Stand-in backend (see ../Backend.kt): the HR gateway's vacation requests (app.vacations.api.VacationsApi):
// the signed-in employee (users/me) and positions, own requests with their approval history,
// vacation types and day limits per personnel number, and a manager's team and the requests waiting for
// the manager's approval. Requests, limits and history are kept in the store, so a created, sent,
// approved or revoked request reads back changed, and the limits count it.
package backend.vacations

import backend.Backend
import backend.Call
import backend.Refused
import backend.Reply
import backend.Routes
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object VacationsRoutes : Routes {
    /** The code the gateway answers with when a request's dates overlap another request. */
    const val DATES_OVERLAP_CODE = 7

    /** Statuses that no longer hold days (the request was turned down or taken back). */
    private val CLOSED = setOf("Declined", "DeclinedByHR", "Revoked", "OrderIsNotSigned")

    override fun register(backend: Backend) {
        backend.get("/users/me") { call ->
            val me = call.user()
            Reply.json(JsonObject().apply {
                addProperty("id", employeeId(call, me.get("id").asString))
                add("personnelNumbers", me.get("personnelNumbers"))
                add("roles", me.get("roles"))
                add("contactNumber", me.get("mobilePhone")) // the references form's contact number
            })
        }
        backend.get("/users/me/positions") { call ->
            val me = call.user()
            Reply.json(JsonArray().apply { call.store.filter("positions") { it.str("userId") == me.str("id") }.forEach { add(position(it)) } })
        }
        backend.get("/users/me/personnelNumber/{personnelNumber}/holidays") { call ->
            val number = ownNumber(call)
            Reply.json(JsonArray().apply {
                for (type in types(call, number)) add(JsonObject().apply {
                    add("code", type.get("code"))
                    add("name", type.get("name"))
                    addProperty("amount", available(call, number, type))
                    add("maxAdvanceDays", type.get("maxAdvanceDays"))
                    add("isLimited", type.get("isLimited"))
                    add("withFiles", type.get("withFiles"))
                })
            })
        }
        backend.get("/users/me/personnelNumber/{personnelNumber}/holidays-amount") { call ->
            Reply.json(amounts(call, ownNumber(call)))
        }
        backend.get("/team/employee/{employeeId}/personnelNumber/{personnelNumber}/holidays-amount") { call ->
            val number = call.path("personnelNumber")
            teamMember(call, number)
            Reply.json(amounts(call, number))
        }

        backend.get("/holidays") { call ->
            val numbers = call.user().numbers()
            page(call, requests(call) { it.str("personnelNumber") in numbers }) { listItem(call, it) }
        }
        backend.get("/holidays/{id}") { call -> Reply.json(details(call, visible(call))) }
        backend.get("/holidays/{id}/history") { call -> Reply.json(visible(call).getAsJsonArray("history")) }
        backend.post("/holidays") { call ->
            val me = call.user()
            val request = JsonObject().apply {
                addProperty("employeeUserId", me.str("id"))
                addProperty("status", "Draft")
                addProperty("creationalDate", today())
                add("history", JsonArray())
            }
            overlap(call, null)?.let { return@post it }
            fill(call, request)
            call.store.insert("vacations", request)
            request.getAsJsonArray("history").add(step("Initiator", me, "Save", null))
            Reply.json(JsonObject().apply { add("id", request.get("id")) })
        }
        backend.put("/holidays/{id}") { call ->
            val request = own(call)
            if (request.str("status") != "Draft") throw Refused(400, "only a draft can be changed")
            overlap(call, request.str("id"))?.let { return@put it }
            fill(call, request)
            Reply.json(JsonObject().apply { add("id", request.get("id")) })
        }
        backend.delete("/holidays/{id}") { call ->
            val request = own(call)
            if (request.str("status") != "Draft") throw Refused(400, "only a draft can be deleted")
            call.store.remove("vacations", "id", request.str("id"))
            Reply.ok(204)
        }
        backend.put("/holidays/{id}/status/on-approve") { call ->
            val request = own(call)
            if (request.str("status") != "Draft") throw Refused(400, "the request is not a draft")
            val me = call.user()
            val manager = me.get("managerId")?.takeUnless { it.isJsonNull }?.asString
            call.store.edit("vacations") {
                request.getAsJsonArray("history").add(step("Initiator", me, "SendToApproval", null))
                if (manager == null) {
                    // Nobody above the employee: the direct approval is skipped and HR takes it.
                    request.addProperty("isDirectApprovalSkipped", true)
                    request.addProperty("status", "UnderReviewByHR")
                } else {
                    request.addProperty("status", "OnApproval")
                    val boss = call.store.find("users", "id", manager)!!
                    request.getAsJsonArray("history").add(step("LinerManager", boss, "OnApproval", null).apply { add("date", JsonNull.INSTANCE) })
                }
            }
            Reply.ok(204)
        }
        backend.put("/holidays/{id}/status/revoke") { call ->
            val request = own(call)
            if (request.str("status") in CLOSED || request.str("status") == "Draft") throw Refused(400, "the request cannot be revoked")
            val comment = call.obj().get("comment")?.asString
            call.store.edit("vacations") {
                request.addProperty("status", "Revoked")
                request.getAsJsonArray("history").add(step("Initiator", call.user(), "Revoke", comment))
            }
            Reply.ok(204)
        }

        backend.get("/holidays-on-approval") { call ->
            val team = team(call, true).map { it.str("personnelNumber") }.toSet()
            page(call, requests(call) { it.str("status") == "OnApproval" && it.str("personnelNumber") in team }) { onApprovalItem(call, it) }
        }
        backend.put("/holidays-on-approval/status/approve") { call ->
            val ids = call.obj().getAsJsonArray("ids").map { it.asString }
            val pending = ids.map { pendingForMe(call, it) }
            val me = call.user()
            call.store.edit("vacations") {
                for (request in pending) {
                    request.addProperty("status", "UnderReviewByHR")
                    decide(request, me, "Approve", null)
                }
            }
            Reply.ok(204)
        }
        backend.put("/holidays-on-approval/{id}/status/decline") { call ->
            val request = pendingForMe(call, call.path("id"))
            val comment = call.obj().get("comment")?.asString
            if (comment.isNullOrBlank()) throw Refused(400, "a reason is required")
            call.store.edit("vacations") {
                request.addProperty("status", "Declined")
                decide(request, call.user(), "Decline", comment)
            }
            Reply.ok(204)
        }

        backend.get("/team") { call ->
            val second = call.query("isSecondLevelIncluded")?.toBoolean() ?: false
            Reply.json(JsonArray().apply {
                for (user in team(call, second)) {
                    val position = call.store.find("positions", "personnelNumber", user.str("personnelNumber"))
                    add(JsonObject().apply {
                        addProperty("id", employeeId(call, user.str("id")!!).toString())
                        add("name", user.get("fullNameUa"))
                        add("email", user.get("email"))
                        addProperty("positionName", position?.str("positionName") ?: "")
                        add("personnelNumber", user.get("personnelNumber"))
                        addProperty("companyName", position?.str("enterpriseName") ?: "")
                        addProperty("unitName", position?.str("departmentName") ?: "")
                    })
                }
            })
        }
        backend.get("/team/{personnelNumber}/history") { call ->
            val number = call.path("personnelNumber")
            teamMember(call, number)
            page(call, requests(call) { it.str("personnelNumber") == number }) { request ->
                JsonObject().apply {
                    add("id", request.get("id"))
                    add("startDate", request.get("startDate"))
                    add("finishDate", request.get("finishDate"))
                    val approver = request.getAsJsonArray("history").lastOrNull { it.asJsonObject.str("role") != "Initiator" }
                    add("approverName", approver?.asJsonObject?.get("fullName") ?: JsonNull.INSTANCE)
                    add("holidayName", type(call, request)?.get("name"))
                    add("status", request.get("status"))
                }
            }
        }
    }

    // -- people --------------------------------------------------------------------------------

    private fun JsonObject.str(field: String): String? = get(field)?.takeUnless { it.isJsonNull }?.asString

    private fun JsonObject.numbers(): Set<String> = getAsJsonArray("personnelNumbers").map { it.asString }.toSet()

    /** The numeric employee id the HR gateway knows a user by. */
    private fun employeeId(call: Call, userId: String): Int =
        call.store.find("vacationEmployees", "userId", userId)?.get("employeeId")?.asInt ?: throw Refused(404, "not an employee")

    private fun ownNumber(call: Call): String {
        val number = call.path("personnelNumber")
        if (number !in call.user().numbers()) throw Refused(403, "not your personnel number")
        return number
    }

    /** The signed-in user's subordinates; with [secondLevel], theirs too. */
    private fun team(call: Call, secondLevel: Boolean): List<JsonObject> {
        val me = call.user().str("id")
        val first = call.store.filter("users") { it.str("managerId") == me }
        if (!secondLevel) return first
        val ids = first.map { it.str("id") }.toSet()
        return first + call.store.filter("users") { it.str("managerId") in ids }
    }

    private fun teamMember(call: Call, number: String): JsonObject =
        team(call, true).firstOrNull { it.str("personnelNumber") == number } ?: throw Refused(403, "not in your team")

    private fun position(p: JsonObject) = JsonObject().apply {
        add("personnelNumber", p.get("personnelNumber"))
        add("employeeType", p.get("employeeType") ?: JsonNull.INSTANCE)
        addProperty("isActive", p.get("active")?.asBoolean ?: true)
        add("position", named(p.get("positionId")?.asInt ?: 0, p.str("positionName")))
        add("unit", named(p.str("unitId")?.toIntOrNull() ?: 0, p.str("departmentName")))
        add("enterprise", named(p.str("enterpriseId")?.toIntOrNull() ?: 0, p.str("enterpriseName")))
    }

    private fun named(id: Int, name: String?) = JsonObject().apply { addProperty("id", id); addProperty("name", name ?: "") }

    private fun step(role: String, who: JsonObject, action: String, comment: String?) = JsonObject().apply {
        addProperty("role", role)
        add("fullName", who.get("fullNameUa"))
        add("employeeId", who.get("id"))
        addProperty("date", today())
        addProperty("action", action)
        addProperty("comment", comment)
    }

    /** The manager's decision takes the place of the step that waited for it. */
    private fun decide(request: JsonObject, manager: JsonObject, action: String, comment: String?) {
        val history = request.getAsJsonArray("history")
        history.lastOrNull { it.asJsonObject.str("action") == "OnApproval" && it.asJsonObject.str("date") == null }
            ?.let { history.remove(it) }
        history.add(step("LinerManager", manager, action, comment))
    }

    // -- requests ------------------------------------------------------------------------------

    private fun requests(call: Call, test: (JsonObject) -> Boolean): List<JsonObject> =
        call.store.filter("vacations", test).sortedByDescending { it.str("startDate") }

    /** A request the signed-in user may see: own, or of the user's team. */
    private fun visible(call: Call): JsonObject {
        val request = call.store.find("vacations", "id", call.path("id")) ?: throw Refused(404, "no such request")
        val number = request.str("personnelNumber")
        if (number !in call.user().numbers() && team(call, true).none { it.str("personnelNumber") == number }) {
            throw Refused(403, "not your request")
        }
        return request
    }

    private fun own(call: Call): JsonObject {
        val request = call.store.find("vacations", "id", call.path("id")) ?: throw Refused(404, "no such request")
        if (request.str("personnelNumber") !in call.user().numbers()) throw Refused(403, "not your request")
        return request
    }

    private fun pendingForMe(call: Call, id: String): JsonObject {
        val request = call.store.find("vacations", "id", id) ?: throw Refused(404, "no such request")
        if (request.str("status") != "OnApproval" || team(call, true).none { it.str("personnelNumber") == request.str("personnelNumber") }) {
            throw Refused(400, "request $id is not waiting for your approval")
        }
        return request
    }

    /**
     * Checks the form of a create or update (request [id], null for a new one); answers the
     * gateway's 400 with code 7 when its days overlap another live request of the same person.
     */
    private fun overlap(call: Call, id: String?): Reply? {
        val number = call.field("personnelNumber") ?: throw Refused(400, "personnelNumber is required")
        if (number !in call.user().numbers()) throw Refused(403, "not your personnel number")
        val start = call.field("startDate")?.let(::parse) ?: throw Refused(400, "startDate is required")
        val finish = call.field("finishDate")?.let(::parse) ?: throw Refused(400, "finishDate is required")
        val code = call.field("holidayCode") ?: throw Refused(400, "holidayCode is required")
        if (finish.before(start)) throw Refused(400, "finishDate is before startDate")
        if (types(call, number).none { it.str("code") == code }) throw Refused(400, "unknown holidayCode $code")
        val overlaps = call.store.filter("vacations") {
            it.str("personnelNumber") == number && it.str("id") != id && it.str("status") !in CLOSED &&
                !parse(it.str("finishDate")!!).before(start) && !finish.before(parse(it.str("startDate")!!))
        }
        return if (overlaps.isEmpty()) null else Reply.error(400, "the dates overlap request ${overlaps.first().str("id")}", DATES_OVERLAP_CODE)
    }

    /** Sets the checked form's fields on [request]. */
    private fun fill(call: Call, request: JsonObject) {
        val number = call.field("personnelNumber")!!
        val start = parse(call.field("startDate")!!)
        val finish = parse(call.field("finishDate")!!)
        val code = call.field("holidayCode")!!
        call.store.edit("vacations") {
            request.addProperty("personnelNumber", number)
            request.addProperty("startDate", format(start))
            request.addProperty("finishDate", format(finish))
            request.addProperty("holidayCode", code)
            request.addProperty("comment", call.field("comment") ?: "")
            request.addProperty("type", call.field("type") ?: "Holiday")
        }
    }

    private fun days(request: JsonObject): Int =
        (TimeUnit.MILLISECONDS.toDays(parse(request.str("finishDate")!!).time - parse(request.str("startDate")!!).time) + 1).toInt()

    private fun type(call: Call, request: JsonObject): JsonObject? =
        types(call, request.str("personnelNumber")!!).firstOrNull { it.str("code") == request.str("holidayCode") }

    private fun types(call: Call, number: String): List<JsonObject> =
        call.store.filter("vacationTypes") { it.str("personnelNumber") == number }

    /** Days of [type] still free: accrued, less what live requests (drafts aside) hold. */
    private fun available(call: Call, number: String, type: JsonObject): Int =
        type.get("accruedDays").asInt - held(call, number, type) { it != "Draft" }

    private fun held(call: Call, number: String, type: JsonObject, status: (String) -> Boolean): Int =
        call.store.filter("vacations") {
            it.str("personnelNumber") == number && it.str("holidayCode") == type.str("code") &&
                it.str("status") !in CLOSED && status(it.str("status")!!)
        }.sumOf { days(it) }

    private fun amounts(call: Call, number: String) = JsonArray().apply {
        for (type in types(call, number).filter { it.get("isLimited").asBoolean }) add(JsonObject().apply {
            add("name", type.get("name"))
            add("accruedDays", type.get("accruedDays"))
            addProperty("daysUnderReview", held(call, number, type) { it == "OnApproval" || it == "UnderReviewByHR" })
            addProperty("availableDays", available(call, number, type))
            add("limitTypes", type.get("limitTypes") ?: JsonArray())
        })
    }

    private fun employee(call: Call, request: JsonObject): JsonObject {
        val user = call.store.find("users", "id", request.str("employeeUserId"))
        val position = call.store.find("positions", "personnelNumber", request.str("personnelNumber"))
        return JsonObject().apply {
            addProperty("id", user?.str("id")?.let { employeeId(call, it).toString() })
            add("fullName", user?.get("fullNameUa") ?: JsonNull.INSTANCE)
            add("personnelNumber", request.get("personnelNumber"))
            add("employeeType", user?.get("employeeType") ?: JsonNull.INSTANCE)
            addProperty("positionName", position?.str("positionName"))
            addProperty("enterpriseName", position?.str("enterpriseName"))
            addProperty("unitName", position?.str("departmentName"))
        }
    }

    private fun listItem(call: Call, request: JsonObject) = JsonObject().apply {
        add("id", request.get("id"))
        add("startDate", request.get("startDate"))
        add("finishDate", request.get("finishDate"))
        addProperty("enterpriseName", call.store.find("positions", "personnelNumber", request.str("personnelNumber"))?.str("enterpriseName") ?: "")
        add("holidayName", type(call, request)?.get("name"))
        add("status", request.get("status"))
    }

    private fun onApprovalItem(call: Call, request: JsonObject) = JsonObject().apply {
        val employee = employee(call, request)
        add("id", request.get("id"))
        add("personnelNumber", request.get("personnelNumber"))
        add("startDate", request.get("startDate"))
        add("finishDate", request.get("finishDate"))
        add("fullName", employee.get("fullName"))
        add("position", employee.get("positionName"))
        add("enterpriseName", employee.get("enterpriseName"))
        add("unitName", employee.get("unitName"))
        add("holidayName", type(call, request)?.get("name"))
        add("status", request.get("status"))
        add("type", request.get("type"))
        addProperty("numberOfCalendarDays", days(request))
    }

    private fun details(call: Call, request: JsonObject) = JsonObject().apply {
        val type = type(call, request)
        add("id", request.get("id"))
        add("employee", employee(call, request))
        add("creationalDate", request.get("creationalDate"))
        add("startDate", request.get("startDate"))
        add("finishDate", request.get("finishDate"))
        add("holiday", JsonObject().apply {
            add("code", request.get("holidayCode"))
            add("name", type?.get("name"))
            add("isLimited", type?.get("isLimited"))
        })
        add("status", request.get("status"))
        addProperty("restOfHolidayDays", type?.let { available(call, request.str("personnelNumber")!!, it) })
        addProperty("advanceDays", 0)
        addProperty("numberOfCalendarDays", days(request))
        add("comment", request.get("comment"))
        addProperty("isDirectApprovalSkipped", request.get("isDirectApprovalSkipped")?.asBoolean ?: false)
        add("orderDate", request.get("orderDate") ?: JsonNull.INSTANCE)
        add("orderNumber", request.get("orderNumber") ?: JsonNull.INSTANCE)
        addProperty("hasFiles", false)
    }

    /** One page of [items] as {limit, offset, totalCount, items}. */
    private fun page(call: Call, items: List<JsonObject>, map: (JsonObject) -> JsonObject): Reply {
        val offset = call.query("offset")?.toInt() ?: 0
        val limit = call.query("limit")?.toInt() ?: 10
        return Reply.json(JsonObject().apply {
            addProperty("limit", limit)
            addProperty("offset", offset)
            addProperty("totalCount", items.size)
            add("items", JsonArray().apply { items.drop(offset).take(limit).forEach { add(map(it)) } })
        })
    }

    private fun parse(text: String): Date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text)!!
    private fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
    private fun today(): String = format(Date())
}
