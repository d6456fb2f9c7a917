// Stand-in backend (see ../Backend.kt): the business trips services (BTrips under btrips/, the new version under
// BTripsNG/) the trip screens call through com.alveno.portal.api.APIService: the signed-in user's trips as list rows
// (bt), one trip whole (bt/{id}), a new trip saved (POST bt: number, creation date and status NEW given here) or
// changed (PUT bt), cancelled (bt/cancel) or sent for approval (bt/approv); the directories the form asks for (the user
// as the trip's employee, with the company of companies; the employees by a surname's letters, the trip types) and the
// destination form asks for (trip aims, places and organizations found by a query's words, the companies whose
// employees get a compensation), the extra services a trip may order (its tickets and services are kept with the trip).
// Trips live in businessTrips (seed-trips.json), each with the service it belongs to.
package backend.trips

import backend.Backend
import backend.Call
import backend.Refused
import backend.Reply
import backend.Routes
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.time.ZoneOffset

object TripRoutes : Routes {
    private val PREVIEW = listOf("id", "personnelNumber", "createdDate", "statusRequest", "statusRequestName")

    override fun register(backend: Backend) {
        for (service in listOf("btrips", "BTripsNG")) {
            backend.get("/$service/bt") { call ->
                val number = call.user().get("personnelNumber").asString
                val rows = JsonArray()
                call.store.filter("businessTrips") { it.get("service").asString == service && it.get("personnelNumber").asString == number }
                    .sortedByDescending { it.get("id").asLong }
                    .forEach { trip -> rows.add(JsonObject().apply { PREVIEW.forEach { f -> trip.get(f)?.let { add(f, it) } } }) }
                Reply.json(rows)
            }
            backend.get("/$service/bt/{id}") { call -> Reply.json(own(call, service, call.path("id").toLong()).deepCopy().apply { remove("service") }) }
            backend.post("/$service/bt") { call ->
                val user = call.user()
                val trip = call.obj().apply {
                    remove("id")
                    addProperty("service", service)
                    addProperty("personnelNumber", user.get("personnelNumber").asString)
                    addProperty("createdDate", OffsetDateTime.now(ZoneOffset.ofHours(2)).withNano(0).toString())
                    addProperty("statusRequest", "NEW")
                    addProperty("statusRequestName", "Нова")
                }
                Reply.json(call.store.insert("businessTrips", trip).deepCopy().apply { remove("service") })
            }
            backend.put("/$service/bt") { call -> Reply.json(change(call, service, call.obj(), null)) }
            backend.post("/$service/bt/cancel") { call -> Reply.json(change(call, service, call.obj(), "CANCELED" to "Скасовано")) }
            backend.post("/$service/bt/approv") { call -> Reply.json(change(call, service, call.obj(), "APPROVING" to "На погодженні")) }
            backend.get("/$service/directories/employee") { call ->
                val user = call.user()
                Reply.json(employee(user).apply {
                    call.store.filter("companies") { c -> c.getAsJsonArray("personnelNumbers").any { it.asString == user.get("personnelNumber").asString } }
                        .firstOrNull()?.let { addProperty("companyId", it.get("id").asString) }
                })
            }
            backend.get("/$service/directories/employees") { call ->
                call.user()
                val surname = call.query("surname").orEmpty()
                Reply.json(JsonArray().apply { call.store.filter("users") { it.get("fullNameUa").asString.contains(surname, ignoreCase = true) }.forEach { add(employee(it)) } })
            }
            backend.get("/$service/directories/trip-types") { call ->
                call.user()
                Reply.json(JsonArray().apply { call.store.all("tripTypes").forEach { add(it) } })
            }
            backend.get("/$service/directories/trip-aim") { call ->
                call.user()
                Reply.json(JsonArray().apply { call.store.all("tripAims").forEach { add(it) } })
            }
            backend.get("/$service/directories/locations") { call ->
                call.user()
                val query = call.query("query").orEmpty()
                Reply.json(JsonArray().apply {
                    call.store.filter("tripLocations") { it.getAsJsonObject("city").get("name").asString.contains(query, ignoreCase = true) }.forEach { add(it) }
                })
            }
            backend.get("/$service/directories/organization") { call ->
                call.user()
                val query = call.query("query").orEmpty()
                Reply.json(JsonArray().apply { call.store.filter("tripOrganizations") { it.get("name").asString.contains(query, ignoreCase = true) }.forEach { add(it) } })
            }
            backend.get("/$service/directories/additional-services") { call ->
                call.user()
                Reply.json(JsonArray().apply { call.store.all("tripAdditionalServices").forEach { add(it) } })
            }
            backend.get("/$service/directories/bukrs/compensation") { call ->
                call.user()
                Reply.json(JsonArray().apply { call.store.filter("companies") { it.get("compensation").asBoolean }.forEach { add(it.get("id")) } })
            }
        }
    }

    private fun employee(user: JsonObject) = JsonObject().apply {
        addProperty("id", "e-" + user.get("personnelNumber").asString)
        addProperty("personnelNumber", user.get("personnelNumber").asString)
        addProperty("fullName", user.get("fullNameUa").asString)
    }

    /** The user's own trip of this service; 404 for another's. */
    private fun own(call: Call, service: String, id: Long): JsonObject {
        val number = call.user().get("personnelNumber").asString
        return call.store.filter("businessTrips") { it.get("id").asLong == id && it.get("service").asString == service }
            .firstOrNull { it.get("personnelNumber").asString == number } ?: throw Refused(404, "no trip $id")
    }

    /** Replaces the trip's fields with the ones sent (number, owner and creation stay); [status] sets a new status. */
    private fun change(call: Call, service: String, sent: JsonObject, status: Pair<String, String>?): JsonObject {
        val trip = own(call, service, sent.get("id")?.asLong ?: throw Refused(400, "no trip id"))
        for ((key, value) in sent.entrySet()) if (key !in listOf("id", "service", "personnelNumber", "createdDate", "statusRequest", "statusRequestName")) trip.add(key, value)
        if (status != null) {
            trip.addProperty("statusRequest", status.first)
            trip.addProperty("statusRequestName", status.second)
        }
        return trip.deepCopy().apply { remove("service") }
    }
}
