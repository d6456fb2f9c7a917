// Stand-in backend (see ../Backend.kt): the remote-work ("telework") schedule service the legacy
// schedule screens call through com.alveno.portal.api.APIService (mobilegateway/telework/prod/api/v1).
// Every employee has one schedule a month (made on first read: weekdays in the office, weekends off,
// not approved). An employee orders changed days (a schedule task), may revoke the order; the
// manager (or the manager's deputy) accepts or rejects it, approves whole months or edits them.
// Reporting lines come from scheduleEmployees.managerId; deputies from scheduleEmployees.deputyOf.
package backend.schedule

import backend.Backend
import backend.Call
import backend.Refused
import backend.Reply
import backend.Routes
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ScheduleRoutes : Routes {
    private const val ROOT = "/mobilegateway/telework/prod/api/v1"
    private const val APPROVED = 1L
    private const val NOT_APPROVED = 2L
    private const val CLOSED = 3L
    private const val PENDING = 1L

    override fun register(backend: Backend) {
        backend.get("$ROOT/user-info") { call ->
            val me = me(call)
            Reply.json(JsonObject().apply {
                add("id", me.get("id"))
                add("roles", JsonArray().apply { me.getAsJsonArray("roles").forEach { id -> add(call.store.find("scheduleRoles", "id", id.asLong)) } })
                add("entryAllowedDate", me.get("entryAllowedDate") ?: JsonNull.INSTANCE)
            })
        }
        backend.get("$ROOT/departments") { call ->
            me(call)
            val level = call.query("level")?.toInt()
            Reply.json(JsonArray().apply { call.store.all("scheduleDepartments").forEach { add(cut(it, level ?: Int.MAX_VALUE)) } })
        }
        backend.get("$ROOT/employees") { call ->
            me(call)
            val search = call.query("search") ?: ""
            Reply.json(JsonArray().apply {
                call.store.filter("scheduleEmployees") { it.str("fullName")!!.contains(search, ignoreCase = true) }.forEach { e ->
                    add(employee(call, e).apply {
                        add("professionName", e.get("professionName"))
                        add("company", call.store.value("scheduleCompany"))
                    })
                }
            })
        }
        backend.get("$ROOT/schedule") { call ->
            val me = me(call)
            Reply.json(schedule(call, me, month(call.query("date") ?: throw Refused(400, "date is required"))))
        }
        backend.post("$ROOT/schedule/order") { call ->
            val me = me(call)
            val order = call.obj()
            val schedule = stored(call, order.get("scheduleId").asLong)
            if (schedule.str("employeeId") != me.str("id")) throw Refused(403, "not your schedule")
            if (schedule.getAsJsonObject("scheduleStatus").get("id").asLong == CLOSED) throw Refused(400, "the month is closed")
            if (schedule.has("scheduleTask") && !schedule.get("scheduleTask").isJsonNull) throw Refused(409, "an order for this month is under review")
            val task = JsonObject().apply {
                addProperty("id", schedule.get("id").asLong)
                add("scheduleId", schedule.get("id"))
                addProperty("scheduleTaskStatusId", PENDING)
                add("scheduleTaskStatus", call.store.find("scheduleTaskStatuses", "id", PENDING))
                add("scheduleTaskDates", dates(order.getAsJsonArray("scheduleTaskDates")))
            }
            schedule.add("scheduleTask", task)
            Reply.json(task)
        }
        backend.put("$ROOT/schedule/order/{id}/revoke") { call ->
            val me = me(call)
            val schedule = stored(call, call.path("id").toLong())
            if (schedule.str("employeeId") != me.str("id")) throw Refused(403, "not your schedule")
            if (!schedule.has("scheduleTask") || schedule.get("scheduleTask").isJsonNull) throw Refused(404, "no order to revoke")
            schedule.add("scheduleTask", JsonNull.INSTANCE)
            Reply.json(schedule)
        }
        backend.put("$ROOT/schedule/approve") { call -> change(call, approve = true) }
        backend.put("$ROOT/schedule/update") { call -> change(call, approve = false) }
        backend.put("$ROOT/schedule/schedule-task/{decision}") { call ->
            val me = me(call)
            val schedule = stored(call, (call.query("monthScheduleId") ?: throw Refused(400, "monthScheduleId is required")).toLong())
            manages(call, me, schedule.str("employeeId")!!)
            val task = schedule.get("scheduleTask")?.takeUnless { it.isJsonNull }?.asJsonObject ?: throw Refused(404, "no order to decide")
            when (call.path("decision").lowercase()) {
                "accept" -> {
                    apply(schedule, task.getAsJsonArray("scheduleTaskDates"))
                    schedule.add("scheduleStatus", call.store.find("scheduleStatuses", "id", APPROVED))
                }
                "reject" -> Unit
                else -> throw Refused(404, "no such decision")
            }
            schedule.add("scheduleTask", JsonNull.INSTANCE)
            Reply.json(schedule)
        }
        for (kind in listOf("direct", "non-direct", "delegated", "delegated-non-direct", "all")) {
            backend.post("$ROOT/schedule/$kind") { call ->
                val me = me(call)
                val request = call.obj()
                val month = month(request.get("date").asString)
                val departments = request.getAsJsonArray("departments")?.map { it.asString } ?: emptyList()
                val employeeId = request.str("employeeId").orEmpty()
                val chosen = people(call, me, kind).filter { e ->
                    (departments.isEmpty() || e.str("departmentId") in departments) && (employeeId.isEmpty() || e.str("id") == employeeId)
                }
                val list = JsonArray().apply { chosen.forEach { add(schedule(call, it, month)) } }
                // The paged form (…?limit=) answers {"items": [...]}, the plain one the list itself.
                Reply.json(if (call.query("limit") != null) JsonObject().apply { add("items", list) } else list)
            }
        }
    }

    /** The signed-in user's entry in scheduleEmployees. */
    private fun me(call: Call): JsonObject {
        val user = call.user()
        return call.store.find("scheduleEmployees", "id", user.str("id")) ?: throw Refused(403, "no schedule for this user")
    }

    private fun subordinates(call: Call, managerId: String) = call.store.filter("scheduleEmployees") { it.str("managerId") == managerId }

    private fun indirect(call: Call, managerId: String): List<JsonObject> =
        subordinates(call, managerId).flatMap { s -> subordinates(call, s.str("id")!!) + indirect(call, s.str("id")!!) }

    private fun people(call: Call, me: JsonObject, kind: String): List<JsonObject> {
        val id = me.str("id")!!
        val deputyOf = me.getAsJsonArray("deputyOf").map { it.asString }
        return when (kind) {
            "direct" -> subordinates(call, id)
            "non-direct" -> indirect(call, id)
            "delegated" -> deputyOf.flatMap { subordinates(call, it) }.filter { it.str("id") != id }
            "delegated-non-direct" -> deputyOf.flatMap { indirect(call, it) }.filter { it.str("id") != id }
            else -> call.store.filter("scheduleEmployees") { it.str("id") != id }
        }
    }

    /** Refuses unless [me] is [employeeId]'s manager (directly or not) or a deputy of one. */
    private fun manages(call: Call, me: JsonObject, employeeId: String) {
        val heads = listOf(me.str("id")!!) + me.getAsJsonArray("deputyOf").map { it.asString }
        if (heads.none { head -> (subordinates(call, head) + indirect(call, head)).any { it.str("id") == employeeId } })
            throw Refused(403, "not your subordinate")
    }

    /** approve: the months take the sent days and become approved; update: they take the days only. */
    private fun change(call: Call, approve: Boolean): Reply {
        val me = me(call)
        val sent = call.json().asJsonArray.map { it.asJsonObject }
        val schedules = sent.map { stored(call, it.get("id").asLong) }
        for (schedule in schedules) {
            val own = schedule.str("employeeId") == me.str("id")
            if (!(own && 4L in me.getAsJsonArray("roles").map { it.asLong })) manages(call, me, schedule.str("employeeId")!!)
            if (schedule.getAsJsonObject("scheduleStatus").get("id").asLong == CLOSED) throw Refused(400, "the month is closed")
        }
        for ((schedule, item) in schedules.zip(sent)) {
            item.getAsJsonArray("scheduleDates")?.let { apply(schedule, it) }
            if (approve) {
                schedule.add("scheduleStatus", call.store.find("scheduleStatuses", "id", APPROVED))
                schedule.add("scheduleTask", JsonNull.INSTANCE)
            }
        }
        return Reply.json(JsonArray().apply { schedules.forEach { add(it) } })
    }

    /** Gives each day of [schedule] the type the matching day of [days] has. */
    private fun apply(schedule: JsonObject, days: JsonArray) {
        val wanted = dates(days).associate { it.asJsonObject.str("date") to it.asJsonObject.get("scheduleDateTypeId") }
        for (day in schedule.getAsJsonArray("scheduleDates").map { it.asJsonObject }) {
            val type = wanted[day.str("date")] ?: continue
            if (type.isJsonNull) continue
            day.add("scheduleDateTypeId", type)
            day.add("scheduleDateType", null)
        }
    }

    /** The days as the store keeps them: the date as yyyy-MM-dd, whatever form the app sent. */
    private fun dates(days: JsonArray): JsonArray = JsonArray().apply {
        days.forEach { d ->
            add(d.asJsonObject.deepCopy().apply { addProperty("date", DAY.format(parse(d.asJsonObject.get("date").asString))) })
        }
    }

    private fun stored(call: Call, id: Long) = call.store.find("schedules", "id", id) ?: throw Refused(404, "no schedule $id")

    /** [employee]'s schedule of [month] (yyyy-MM), made on first read. */
    private fun schedule(call: Call, employee: JsonObject, month: String): JsonObject {
        val found = call.store.filter("schedules") { it.str("employeeId") == employee.str("id") && it.str("month") == month }.firstOrNull()
        val schedule = found ?: call.store.insert("schedules", JsonObject().apply {
            add("employeeId", employee.get("id"))
            addProperty("month", month)
            addProperty("scheduleDate", "$month-01")
            add("scheduleStatus", call.store.find("scheduleStatuses", "id", NOT_APPROVED))
            add("scheduleTask", JsonNull.INSTANCE)
            add("scheduleDates", JsonArray().apply {
                val day = Calendar.getInstance().apply { time = MONTH.parse(month) }
                val number = day.get(Calendar.MONTH)
                while (day.get(Calendar.MONTH) == number) {
                    val weekend = day.get(Calendar.DAY_OF_WEEK) in listOf(Calendar.SATURDAY, Calendar.SUNDAY)
                    add(JsonObject().apply {
                        addProperty("date", DAY.format(day.time))
                        addProperty("numberOfWeek", day.get(Calendar.WEEK_OF_MONTH))
                        addProperty("dayOfWeek", SimpleDateFormat("EEEE", Locale.US).format(day.time).uppercase())
                        addProperty("scheduleDateTypeId", if (weekend) 3 else 1)
                        addProperty("isCalendarHoliday", weekend)
                    })
                    day.add(Calendar.DAY_OF_MONTH, 1)
                }
            })
        })
        return schedule.deepCopy().apply {
            add("employee", employee(call, employee))
            getAsJsonArray("scheduleDates").forEach { d ->
                d.asJsonObject.add("scheduleDateType", call.store.find("scheduleDateTypes", "id", d.asJsonObject.get("scheduleDateTypeId").asLong))
            }
        }
    }

    private fun employee(call: Call, e: JsonObject) = JsonObject().apply {
        for (field in listOf("id", "tabNum", "fullName", "departmentId")) add(field, e.get(field))
        add("entryAllowedDate", e.get("entryAllowedDate") ?: JsonNull.INSTANCE)
        add("department", JsonObject().apply {
            addProperty("id", e.str("departmentId"))
            addProperty("name", findDepartment(call.store.all("scheduleDepartments"), e.str("departmentId")!!)?.str("title"))
            addProperty("companyId", call.store.value("scheduleCompany")!!.asJsonObject.str("id"))
        })
    }

    private fun findDepartment(nodes: List<JsonObject>, key: String): JsonObject? {
        for (node in nodes) {
            if (node.str("key") == key) return node
            val children = node.get("children")?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asJsonObject } ?: continue
            findDepartment(children, key)?.let { return it }
        }
        return null
    }

    /** The department tree down to [level] levels (1: the top ones only). */
    private fun cut(node: JsonObject, level: Int): JsonObject = node.deepCopy().apply {
        val children = get("children")?.takeUnless { it.isJsonNull }?.asJsonArray
        add("children", if (children == null || level <= 1) JsonNull.INSTANCE else JsonArray().apply { children.forEach { add(cut(it.asJsonObject, level - 1)) } })
    }

    private val DAY get() = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val MONTH get() = SimpleDateFormat("yyyy-MM", Locale.US)

    /** A date as the app sends it: yyyy-MM-dd, ISO 8601, or Gson's default (US medium) form. */
    private fun parse(text: String): Date =
        runCatching { DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US).parse(text)!! }
            .getOrElse { DAY.parse(text.take(10)) }

    private fun month(text: String) = MONTH.format(parse(text))

    private fun JsonObject.str(field: String): String? = get(field)?.takeUnless { it.isJsonNull }?.asString
}
