// Stand-in backend (see ../Backend.kt): the old HR vacation service (hr/...) that the old vacation screens
// (app.vacation.*) call through com.alveno.portal.api.APIService: whether the signed-in user is a manager, the days left
// per vacation type, the user's own requests (and withdrawing one), the requests waiting for the manager (approving or
// declining one), the day count of a period and a new request. The user is the one the token names (the screens put the
// e-mail's domain in the path). Requests live in the store (hrRequests), so the limits count what was ordered and a
// withdrawn or declined request no longer holds days.
package backend.vacations

import backend.Backend
import backend.Call
import backend.Refused
import backend.Reply
import backend.Routes
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object HrRoutes : Routes {
    private val STATUS = mapOf("OnBoss" to "На погодженні", "Agreed" to "Погоджено", "Denied" to "Відхилено", "Withdrawn" to "Відкликано")
    private val OPEN = setOf("OnBoss", "Agreed")
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val shown = SimpleDateFormat("dd.MM.yyyy", Locale.US)

    override fun register(backend: Backend) {
        backend.get("/hr/IsManager/{domain}") { call -> Reply.text((call.user().getAsJsonArray("roles").any { it.asString == "Manager" }).toString()) }
        backend.get("/hr/GetVacationLimitsList/{domain}") { call ->
            val login = login(call)
            val data = JsonArray()
            for (type in call.store.all("hrVacationTypes")) {
                val limit = call.store.filter("hrLimits") { it.get("userLogin").asString == login && it.get("typeId").asInt == type.get("id").asInt }.firstOrNull()
                val used = requests(call) { it.get("userLogin").asString == login && it.get("typeId").asInt == type.get("id").asInt && it.get("status").asString in OPEN }.sumOf { days(it) }
                data.add(JsonObject().apply {
                    add("id", type.get("id")); add("name", type.get("name"))
                    if (limit == null || limit.get("days").isJsonNull) add("days", null) else addProperty("days", limit.get("days").asInt - used)
                })
            }
            answer(data)
        }
        backend.get("/hr/GetVacationHistory/{domain}") { call ->
            val login = login(call)
            answer(JsonArray().apply { requests(call) { it.get("userLogin").asString == login }.sortedBy { it.get("start").asString }.forEach { add(history(call, it)) } })
        }
        backend.get("/hr/UserDenyVacation/{domain}/{id}") { call ->
            val request = own(call, login(call))
            if (request.get("status").asString !in OPEN) return@get chief(false, "Заявку вже закрито")
            request.addProperty("status", "Withdrawn")
            chief(true, null)
        }
        backend.get("/hr/GetVacationOnBossSigne/{domain}") { call ->
            val team = subordinates(call)
            answer(JsonArray().apply {
                requests(call) { it.get("userLogin").asString in team.keys && it.get("status").asString == "OnBoss" }.sortedBy { it.get("start").asString }.forEach {
                    add(JsonObject().apply {
                        add("id", it.get("id")); addProperty("nameVacation", typeName(call, it)); addProperty("name", team[it.get("userLogin").asString])
                        addProperty("dates", dates(it)); add("comment", it.get("comment"))
                    })
                }
            })
        }
        backend.get("/hr/BossAgreeVacation/{domain}/{id}") { call -> decide(call, call.path("id"), "Agreed", null) }
        backend.post("/hr/BossDenyVacation") { call -> val body = call.obj(); decide(call, body.get("id").asString, "Denied", body.get("comments")?.asString) }
        backend.post("/hr/GetCountDays") { call ->
            val body = call.obj()
            val start = date(body.get("startDate")); val end = date(body.get("finishDate"))
            if (start == null || end == null || end.before(start)) return@post Reply.json(JsonObject().apply { addProperty("success", false); addProperty("message", "Невірний період"); add("countDays", null) })
            Reply.json(JsonObject().apply { addProperty("success", true); add("message", null); addProperty("countDays", between(start, end)) })
        }
        backend.post("/hr/OrderVacation") { call ->
            val body = call.obj()
            val login = login(call)
            val start = date(body.get("startDate")) ?: throw Refused(400, "no start date")
            val end = date(body.get("finishDate")) ?: throw Refused(400, "no end date")
            val overlap = requests(call) { it.get("userLogin").asString == login && it.get("status").asString in OPEN &&
                !(day.parse(it.get("end").asString).before(start) || day.parse(it.get("start").asString).after(end)) }
            if (overlap.isNotEmpty()) return@post chief(false, "Дати перетинаються з іншою заявкою")
            call.store.insert("hrRequests", JsonObject().apply {
                addProperty("userLogin", login); add("typeId", body.get("VacationTypeId"))
                addProperty("start", day.format(start)); addProperty("end", day.format(end)); addProperty("status", "OnBoss"); add("comment", body.get("comments"))
            })
            chief(true, null)
        }
    }

    private fun login(call: Call) = call.user().get("login").asString

    private fun requests(call: Call, test: (JsonObject) -> Boolean) = call.store.filter("hrRequests", test)

    private fun own(call: Call, login: String) = requests(call) { it.get("id").asString == call.path("id") && it.get("userLogin").asString == login }.firstOrNull()
        ?: throw Refused(404, "no such request")

    /** The signed-in manager's team: login -> name. */
    private fun subordinates(call: Call): Map<String, String> {
        val me = call.user()
        return call.store.filter("users") { it.get("managerId")?.takeUnless { m -> m.isJsonNull }?.asString == me.get("id").asString }
            .associate { it.get("login").asString to it.get("fullNameUa").asString }
    }

    private fun decide(call: Call, id: String, status: String, comment: String?): Reply {
        val team = subordinates(call)
        val request = requests(call) { it.get("id").asString == id && it.get("userLogin").asString in team.keys }.firstOrNull() ?: throw Refused(404, "no such request")
        if (request.get("status").asString != "OnBoss") return chief(false, "Заявку вже розглянуто")
        request.addProperty("status", status)
        if (comment != null) request.addProperty("bossComment", comment)
        return chief(true, null)
    }

    private fun history(call: Call, r: JsonObject) = JsonObject().apply {
        add("id", r.get("id")); addProperty("nameVacation", typeName(call, r)); addProperty("dates", dates(r))
        addProperty("status", STATUS[r.get("status").asString]); addProperty("userName", r.get("userLogin").asString)
        addProperty("canRejected", r.get("status").asString in OPEN); addProperty("canEdit", false)
    }

    private fun typeName(call: Call, r: JsonObject) = call.store.find("hrVacationTypes", "id", r.get("typeId").asInt)?.get("name")?.asString

    private fun dates(r: JsonObject) = shown.format(day.parse(r.get("start").asString)) + " - " + shown.format(day.parse(r.get("end").asString))

    private fun days(r: JsonObject) = between(day.parse(r.get("start").asString), day.parse(r.get("end").asString))

    private fun between(start: Date, end: Date) = (TimeUnit.MILLISECONDS.toDays(end.time - start.time) + 1).toInt()

    /** A date as the app's Gson writes it (its default form), or as yyyy-MM-dd. */
    private fun date(e: JsonElement?): Date? = if (e == null || e.isJsonNull) null else runCatching { day.parse(e.asString) }.getOrNull() ?: Gson().fromJson(e, Date::class.java)

    private fun answer(data: JsonArray) = Reply.json(JsonObject().apply { addProperty("success", true); add("message", null); add("data", data) })

    private fun chief(success: Boolean, message: String?) = Reply.json(JsonObject().apply { addProperty("success", success); addProperty("message", message); addProperty("isVip", false) })
}
