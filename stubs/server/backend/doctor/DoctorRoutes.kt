// Stand-in backend (see ../Backend.kt): the doctor-appointment service (DocAppointment/api/data) the legacy doctor
// screens call through com.alveno.portal.api.APIService: the clinic's working hours as an HTML note (worktime,
// from the value doctorWorkTime), the signed-in user's appointment notes (from doctorNotes, by userLogin, soonest
// first), a new note (create: kept in doctorNotes as the signed-in user's, with the next id), and one of the user's
// notes changed (update/{id}: the sent fields, its day as create keeps it) or revoked (revoke/{id}: taken out of the list).
package backend.doctor

import backend.Backend
import backend.Refused
import backend.Reply
import backend.Routes
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

object DoctorRoutes : Routes {
    private const val ROOT = "/DocAppointment/api/data"

    override fun register(backend: Backend) {
        backend.get("$ROOT/worktime") { call ->
            call.user()
            Reply.json(JsonObject().apply { add("html", call.store.value("doctorWorkTime") ?: throw Refused(404, "no work time")) })
        }
        backend.get(ROOT) { call ->
            val login = call.user().get("login").asString
            val notes = JsonArray()
            call.store.filter("doctorNotes") { it.get("userLogin").asString == login }
                .sortedBy { it.get("day").asString + (it.getAsJsonObject("time")?.get("Time")?.asString ?: "") }
                .forEach { notes.add(it) }
            Reply.json(notes)
        }
        backend.post("$ROOT/create") { call ->
            val note = call.obj()
            note.addProperty("userLogin", call.user().get("login").asString)
            // The app's Gson writes the day in its own form; kept as the seed's ISO form, as the list sorts by it.
            val day = note.get("day") ?: throw Refused(400, "day is required")
            note.addProperty("day", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(Gson().fromJson(day, Date::class.java)))
            // The service puts a note booked in the app on its main line (the row colour DoctorNote.isMainLine reads).
            if (!note.has("type")) note.addProperty("type", "Основная")
            call.store.insert("doctorNotes", note)
            Reply.json(JsonObject().apply { addProperty("status", true); addProperty("message", "") })
        }
        backend.post("$ROOT/update/{id}") { call ->
            val login = call.user().get("login").asString
            val note = call.obj()
            note.remove("id"); note.remove("userLogin")
            note.get("day")?.let { note.addProperty("day", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(Gson().fromJson(it, Date::class.java))) }
            call.store.edit("doctorNotes") { notes -> notes.firstOrNull { it.get("id").asString == call.path("id") && it.get("userLogin").asString == login } }
                ?: throw Refused(404, "no such note")
            call.store.update("doctorNotes", "id", call.path("id"), note)
            Reply.json(JsonObject().apply { addProperty("status", true); addProperty("message", "") })
        }
        backend.post("$ROOT/revoke/{id}") { call ->
            val login = call.user().get("login").asString
            val revoked = call.store.edit("doctorNotes") { notes -> notes.removeIf { it.get("id").asString == call.path("id") && it.get("userLogin").asString == login } }
            if (!revoked) throw Refused(404, "no such note")
            Reply.json(JsonObject().apply { addProperty("status", true); addProperty("message", "") })
        }
    }
}
