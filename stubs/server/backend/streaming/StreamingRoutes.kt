// Stand-in backend (see ../Backend.kt): the portal's presentation service (the live-event schedule
// and the token for the video host) and the video host's project videos list (the podcasts), which
// the app reaches through StreamingApi and ProjectVideosApi. The video token is made on first ask
// and kept; the videos list answers only to "Bearer <that token>".
package backend.streaming

import backend.Backend
import backend.Refused
import backend.Reply
import backend.Routes
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.UUID

object StreamingRoutes : Routes {
    override fun register(backend: Backend) {
        backend.get("/api/infoservice/presentation/schedule") { call ->
            call.user()
            Reply.json(JsonArray().apply { call.store.all("streamingSchedule").forEach { add(it) } })
        }
        backend.get("/api/infoservice/presentation/vimeo_token") { call ->
            call.user()
            val token = call.store.value("vimeoToken")?.asString ?: UUID.randomUUID().toString().also {
                call.store.setValue("vimeoToken", JsonPrimitive(it))
            }
            Reply.text(token)
        }
        backend.get("/me/projects/{projectId}/videos") { call ->
            val token = call.store.value("vimeoToken")?.asString
            if (token == null || call.header("Authorization") != "Bearer $token") throw Refused(401, "bad video token")
            val videos = call.store.filter("podcastVideos") { it.get("projectId")?.asString == call.path("projectId") }
            Reply.json(JsonObject().apply { add("data", JsonArray().apply { videos.forEach { add(it) } }) })
        }
    }
}
