// Stand-in backend (see ../Backend.kt): the doctor-appointment service (DocAppointment/api/data) the legacy doctor
// screens call through com.alveno.portal.api.APIService: the clinic's working hours as an HTML note (worktime,
// from the value doctorWorkTime) and the signed-in user's appointment notes (from doctorNotes, by userLogin, soonest
// first).
package backend.doctor

import backend.Backend
import backend.Refused
import backend.Reply
import backend.Routes
import com.google.gson.JsonArray
import com.google.gson.JsonObject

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
                .sortedBy { it.get("day").asString + it.getAsJsonObject("time").get("Time").asString }
                .forEach { notes.add(it) }
            Reply.json(notes)
        }
    }
}
