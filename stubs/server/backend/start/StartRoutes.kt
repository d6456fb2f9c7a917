// Stand-in backend (see ../Backend.kt): what the sign-in screen asks the portal before signing in:
// whether the ID.GOV.UA (Diia) sign-in is offered, and the sign-in FAQ text in a language.
package backend.start

import backend.Backend
import backend.Refused
import backend.Reply
import backend.Routes
import com.google.gson.JsonObject

object StartRoutes : Routes {
    override fun register(backend: Backend) {
        backend.get("/api/infoservice/Diia/status") { call ->
            val active = call.store.value("diiaSignInActive")?.asBoolean ?: false
            Reply.json(JsonObject().apply { addProperty("isActive", active) })
        }

        // The FAQ is served as it is stored, an HTML text; "culture" is the language's API code.
        backend.get("/api/infoservice/documents/faq") { call ->
            val culture = call.query("culture") ?: throw Refused(400, "no culture")
            val faq = call.store.find("signInFaq", "culture", culture) ?: throw Refused(404, "no FAQ for $culture")
            Reply.text(faq.get("text").asString)
        }
    }
}
