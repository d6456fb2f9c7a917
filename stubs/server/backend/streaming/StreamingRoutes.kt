// Stand-in backend (see ../Backend.kt): the portal's presentation service (the live-event schedule
// and the token for the video host) and the video host's project videos list (the podcasts), which
// the app reaches through StreamingApi and ProjectVideosApi. The video token is made on first ask
// and kept; the videos list answers only to "Bearer <that token>". The videos' thumbnails are
// links on this server (/stand-in/thumbnails/<name>), served as the seed's small placeholder PNGs.
package backend.streaming

import backend.Backend
import backend.Call
import backend.Refused
import backend.Reply
import backend.Routes
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.Base64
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
            Reply.json(JsonObject().apply { add("data", JsonArray().apply { videos.forEach { add(withOwnPictures(call, it)) } }) })
        }
        backend.get("/stand-in/thumbnails/{name}") { call ->
            val picture = call.store.find("podcastThumbnails", "name", call.path("name")) ?: throw Refused(404, "no thumbnail ${call.path("name")}")
            Reply.bytes(Base64.getDecoder().decode(picture.get("base64").asString), "image/png")
        }
    }

    /** The video as the host lists it; a thumbnail kept as a path (/stand-in/thumbnails/..) is a link on this server's address. */
    private fun withOwnPictures(call: Call, video: JsonObject) = video.deepCopy().apply {
        val pictures = get("pictures") as? JsonObject ?: return@apply
        val link = (pictures.get("base_link") as? JsonPrimitive)?.asString ?: return@apply
        if (link.startsWith("/")) pictures.addProperty("base_link", "http://" + call.header("Host") + link)
    }
}
