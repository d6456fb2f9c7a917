// Stand-in backend (see ../Backend.kt): the sign-in service's token endpoint, which the sign-in
// stand-in calls (an access token lives an hour; a refresh token renews it any number of times until
// the refresh token itself expires, 14 days on), the gateway's access check (which services the
// signed-in user may use) and the push-notification registrations.
package backend.core

import backend.Backend
import backend.Call
import backend.Refused
import backend.Reply
import backend.Routes
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

object CoreRoutes : Routes {
    /** How long an access token lives, in ms; a test may shorten it. */
    @JvmField
    var tokenLifetime = 3_600_000L

    /** How long a refresh token stays good, in ms: used or not, until then (as the sign-in service's do). */
    @JvmField
    var refreshTokenLifetime = 14 * 24 * 3_600_000L

    override fun register(backend: Backend) {
        // Signs in a user of "users" (by "login" or "email"; the first user when neither is given),
        // or renews a grant by "refresh_token". Form or JSON body.
        backend.post("/stand-in/auth/token") { call -> token(call) }

        backend.get("/api/infoservice/UserInfo/CheckAccess") { call ->
            val granted = call.user().getAsJsonArray("services").map { it.asString }.toSet()
            val services = JsonArray()
            for (name in call.store.value("serviceNames")!!.asJsonArray) {
                services.add(JsonObject().apply {
                    addProperty("ServiceName", name.asString)
                    addProperty("Success", name.asString in granted)
                })
            }
            Reply.json(JsonObject().apply { addProperty("isValid", true); add("services", services) })
        }

        // Body {token, language}; one registration per token, kept for the signed-in user.
        backend.post("/api/notifications/registration/add") { call ->
            val user = call.user()
            val body = call.obj()
            val token = body.get("token")?.takeUnless { it.isJsonNull }?.asString ?: throw Refused(400, "no token")
            call.store.remove("pushRegistrations", "token", token)
            call.store.insert("pushRegistrations", JsonObject().apply {
                addProperty("token", token)
                add("language", body.get("language"))
                add("user_id", user.get("id"))
            }, "token")
            Reply.ok()
        }

        backend.delete("/api/notifications/registration/delete") { call ->
            call.user()
            val token = call.query("token") ?: throw Refused(400, "no token")
            if (call.store.remove("pushRegistrations", "token", token)) Reply.ok() else Reply.error(404, "no such registration")
        }
    }

    private fun token(call: Call): Reply {
        val args = if (call.header("Content-Type")?.contains("json") == true) {
            call.obj().entrySet().associate { it.key to it.value.asString }
        } else {
            call.form.mapValues { it.value.first().text }
        }
        val store = call.store
        val refresh = args["refresh_token"]
        val now = System.currentTimeMillis()
        val user = when {
            // A renewal leaves the refresh token good: calls refused at once each renew with it.
            refresh != null -> store.find("tokens", "refresh_token", refresh)?.takeIf { it.get("refresh_expires_at").asLong >= now }
                ?.let { store.find("users", "id", it.get("user_id").asString) }
                ?: throw Refused(401, "refresh token not valid")
            args["login"] != null -> store.find("users", "login", args["login"]) ?: throw Refused(401, "no such user")
            args["email"] != null -> store.find("users", "email", args["email"]) ?: throw Refused(401, "no such user")
            else -> store.all("users").first()
        }
        val expiresAt = now + tokenLifetime
        val grant = JsonObject().apply {
            addProperty("access_token", UUID.randomUUID().toString())
            addProperty("refresh_token", UUID.randomUUID().toString())
            addProperty("user_id", user.get("id").asString)
            addProperty("expires_at", expiresAt)
            addProperty("refresh_expires_at", now + refreshTokenLifetime)
        }
        store.insert("tokens", grant, "access_token")
        return Reply.json(JsonObject().apply {
            add("access_token", grant.get("access_token"))
            add("refresh_token", grant.get("refresh_token"))
            addProperty("token_type", "Bearer")
            addProperty("expires_in", tokenLifetime / 1000)
            addProperty("expires_at", expiresAt)
            addProperty("refresh_token_expires_in", refreshTokenLifetime / 1000)
            add("user_id", user.get("id"))
            add("login", user.get("login"))
            add("email", user.get("email"))
        })
    }
}
