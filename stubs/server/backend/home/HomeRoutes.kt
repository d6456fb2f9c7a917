// Stand-in backend (see ../Backend.kt): what the home part's screens call. News (a filtered page
// by category, one item, the image behind a news link as base64 text), surveys (the active ones,
// one by id, marking one submitted), the service rating (CSI) form, and the user's profile (user
// info, digital card, profile with positions and work address, photo (none: 204), size dictionaries,
// profile edit; every user has a profile in seed-home.json). Everything is read from and written to
// the store, so what a job sends reads back changed.
package backend.home

import backend.Backend
import backend.Call
import backend.Refused
import backend.Reply
import backend.Routes
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.Base64

object HomeRoutes : Routes {
    override fun register(backend: Backend) {
        news(backend)
        surveys(backend)
        csi(backend)
        profile(backend)
    }

    private fun news(backend: Backend) {
        backend.post("/news/api/news") { call ->
            val request = call.obj()
            val onlyPublic = request.get("OnlyPublic")?.asBoolean ?: true
            if (!onlyPublic) call.user()
            val categories = request.getAsJsonArray("Categories")?.map { it.asString }.orEmpty()
            val pageNumber = request.get("PageNumber")?.asInt ?: 1
            val pageSize = request.get("PageSize")?.asInt ?: 20
            if (pageNumber < 1 || pageSize < 1) throw Refused(400, "PageNumber and PageSize start at 1")
            val matching = call.store.all("news")
                .filter { news -> news.getAsJsonArray("Categories").any { it.asString in categories } }
                .filter { !onlyPublic || it.get("IsPublic").asBoolean }
                .sortedByDescending { it.get("PublishedDateTime").asString }
            val page = matching.drop((pageNumber - 1) * pageSize).take(pageSize)
            Reply.json(JsonObject().apply {
                addProperty("nextPage", matching.size > pageNumber * pageSize)
                add("news", JsonArray().apply { page.forEach { add(newsDto(it)) } })
            })
        }
        backend.get("/news/api/news/{id}") { call ->
            val news = call.store.find("news", "Id", call.path("id")) ?: throw Refused(404, "no news ${call.path("id")}")
            if (!news.get("IsPublic").asBoolean) call.user()
            Reply.json(newsDto(news))
        }
        backend.get("/News/Api/NewsImage") { call ->
            val link = call.query("link") ?: throw Refused(400, "no link")
            val image = call.store.find("newsImages", "link", link) ?: throw Refused(404, "no image for $link")
            Reply.json(JsonPrimitive(image.get("base64").asString))
        }
    }

    private fun newsDto(news: JsonObject) = news.deepCopy().apply { remove("Categories") }

    private fun surveys(backend: Backend) {
        backend.get("/api/survey/survey/surveys") { call ->
            val me = call.user()
            val widgetOnly = call.query("showOnWidget")?.toBoolean() ?: false
            Reply.json(JsonArray().apply {
                activeSurveys(call, me).filter { !widgetOnly || it.get("showOnWidget").asBoolean }.forEach { add(surveyDto(call, it)) }
            })
        }
        backend.get("/api/survey/survey/{id}") { call ->
            val me = call.user()
            val survey = activeSurveys(call, me).firstOrNull { it.get("id").asString == call.path("id") }
                ?: throw Refused(404, "no active survey ${call.path("id")}")
            Reply.json(surveyDto(call, survey))
        }
        backend.post("/api/survey/survey/submit/{id}") { call ->
            val me = call.user()
            val survey = activeSurveys(call, me).firstOrNull { it.get("id").asString == call.path("id") }
                ?: throw Refused(404, "no active survey ${call.path("id")}")
            call.store.insert("surveysSubmitted", JsonObject().apply {
                addProperty("surveyId", survey.get("id").asString)
                addProperty("userId", me.get("id").asString)
            }, idField = "submissionId")
            Reply.ok()
        }
        // The survey's web form: a question list (the first question is the respondent's name) and a submit button.
        backend.get("/stand-in/survey-form/{id}") { call ->
            val survey = call.store.find("surveys", "id", call.path("id")) ?: throw Refused(404, "no survey")
            // The form hides its question list once sent, which is what the app's survey screen
            // watches for (the app then reports the survey submitted).
            Reply(200, "text/html; charset=utf-8", ("<html><body><h1>${survey.get("name").asString}</h1>" +
                "<div id='question-list'><div data-automation-id='questionItem'><input type='text' name='name'/></div>" +
                "<div data-automation-id='questionItem'><input type='text' name='answer'/></div></div>" +
                "<button data-automation-id='submitButton' onclick=\"document.getElementById('question-list').remove();" +
                "document.body.appendChild(document.createTextNode('Thank you'))\">Submit</button></body></html>").toByteArray())
        }
    }

    private fun activeSurveys(call: Call, me: JsonObject): List<JsonObject> {
        val submitted = call.store.filter("surveysSubmitted") { it.get("userId").asString == me.get("id").asString }
            .map { it.get("surveyId").asString }.toSet()
        return call.store.all("surveys").filter { it.get("id").asString !in submitted }.sortedBy { it.get("finishDate").asString }
    }

    private fun surveyDto(call: Call, survey: JsonObject) = JsonObject().apply {
        add("id", survey.get("id"))
        add("name", survey.get("name"))
        add("nameEn", survey.get("nameEn"))
        add("finishDate", survey.get("finishDate"))
        // The link leads back to this server's own minimal form at the request's Host, not to an
        // outside survey page. Sending that form only hides its question list and records no
        // answers.
        addProperty("link", "http://" + call.header("Host") + "/stand-in/survey-form/" + survey.get("id").asString)
    }

    private fun csi(backend: Backend) {
        backend.post("/Csi") { call ->
            val me = call.user()
            val index = call.field("SatisfactionIndex")?.toIntOrNull()
            if (index == null || index !in 1..5) throw Refused(400, "SatisfactionIndex must be 1 to 5")
            if (call.field("PlatformType").isNullOrBlank() || call.field("Version").isNullOrBlank()) throw Refused(400, "PlatformType and Version are required")
            call.store.insert("csiValuations", JsonObject().apply {
                addProperty("userId", me.get("id").asString)
                addProperty("satisfactionIndex", index)
                addProperty("platformType", call.field("PlatformType"))
                addProperty("version", call.field("Version"))
                addProperty("tags", call.field("Tags"))
                addProperty("comment", call.field("Comment"))
            })
            Reply.ok()
        }
    }

    private fun profile(backend: Backend) {
        backend.get("/api/infoservice/userinfo") { call ->
            val me = call.user()
            Reply.json(JsonObject().apply {
                add("id", me.get("id"))
                add("fullName", me.get("fullNameUa"))
                add("fullNameEn", me.get("fullNameEn"))
                add("email", me.get("email"))
                add("mobilePhone", me.get("mobilePhone"))
            })
        }
        backend.get("/api/infoservice/userinfo/digitalCard") { call ->
            val me = call.user()
            val position = call.store.filter("positions") { it.get("userId").asString == me.get("id").asString && it.get("main").asBoolean }
                .firstOrNull() ?: throw Refused(404, "no main position")
            Reply.json(JsonObject().apply {
                add("id", me.get("id"))
                add("fullName", me.get("fullNameUa"))
                add("workMobilePhone", me.get("mobilePhone"))
                add("workPhone", me.get("workPhone"))
                add("personnelNumber", position.get("personnelNumber"))
                add("employeeType", me.get("employeeType"))
                add("positionName", position.get("positionName"))
                add("unitName", position.get("departmentName"))
                addProperty("rootUnitId", position.get("enterpriseId").asString.toInt())
                add("enterpriseName", position.get("enterpriseName"))
            })
        }
        backend.put("/api/infoservice/profile/photo") { call ->
            val me = call.user()
            val photo = call.form["photo"]?.firstOrNull() ?: throw Refused(400, "no photo part")
            ownProfile(call, me.get("id").asString)
            call.store.update("profiles", "userId", me.get("id").asString, JsonObject().apply {
                addProperty("photo", Base64.getEncoder().encodeToString(photo.bytes))
            })
            Reply.ok()
        }
        backend.delete("/api/infoservice/profile/photo") { call ->
            val me = call.user()
            ownProfile(call, me.get("id").asString)
            call.store.update("profiles", "userId", me.get("id").asString, JsonObject().apply { add("photo", null) })
            Reply.ok()
        }
        backend.get("/profile/{userId}") { call ->
            val me = ownUser(call)
            val profile = ownProfile(call, me.get("id").asString)
            Reply.json(JsonObject().apply {
                add("fullName", me.get("fullNameUa"))
                add("fullNameEng", me.get("fullNameEn"))
                add("email", me.get("email"))
                add("mobilePhone", me.get("mobilePhone"))
                add("workMobilePhone", me.get("mobilePhone"))
                add("workPhone", me.get("workPhone"))
                add("personalInfo", JsonObject().apply {
                    add("clothingSizeId", profile.get("clothingSizeId"))
                    add("shoeSizeId", profile.get("shoeSizeId"))
                    add("heightId", profile.get("heightId"))
                    add("dateOfBirth", profile.get("dateOfBirth"))
                    add("maritalStatus", profile.get("maritalStatus"))
                    add("gender", me.get("gender"))
                    add("children", profile.get("children"))
                })
            })
        }
        backend.put("/profile/{userId}") { call ->
            val me = ownUser(call)
            ownProfile(call, me.get("id").asString)
            val edit = call.obj()
            val gender = me.get("gender").asString
            val changes = JsonObject()
            for ((field, dictionary) in listOf("clothingSizeId" to "clothingSizes", "shoeSizeId" to "shoeSizes", "heightId" to "heights")) {
                val id = edit.get(field)?.takeUnless { it.isJsonNull } ?: continue
                val entry = call.store.find(dictionary, "id", id.asString)
                if (entry == null || entry.get("gender").asString != gender) throw Refused(400, "$field ${id.asString} is not a size for $gender")
                changes.add(field, id)
            }
            call.store.update("profiles", "userId", me.get("id").asString, changes)
            Reply.ok()
        }
        backend.get("/profile/{userId}/address") { call ->
            val profile = ownProfile(call, ownUser(call).get("id").asString)
            Reply.json(JsonObject().apply { add("workLocations", profile.get("workLocations")) })
        }
        backend.get("/profile/{userId}/positions") { call ->
            Reply.json(ownProfile(call, ownUser(call).get("id").asString).get("positions"))
        }
        // A user with no photo: 204, no content (what the app reads as "no photo").
        backend.get("/profile/{userId}/photo") { call ->
            val photo = ownProfile(call, ownUser(call).get("id").asString).get("photo")
            if (photo == null || photo.isJsonNull) return@get Reply.ok(204)
            Reply.json(JsonObject().apply {
                add("fileContents", photo)
                // The photo is stored as whatever bytes the upload sent, in base64 and unchecked,
                // and it is always labelled image/png here, whatever its real format.
                addProperty("contentType", "image/png")
            })
        }
        for ((path, dictionary) in listOf("heights" to "heights", "shoe-sizes" to "shoeSizes", "clothing-sizes" to "clothingSizes")) {
            backend.get("/dictionaries/$path") { call ->
                call.user()
                val gender = call.query("gender") ?: throw Refused(400, "no gender")
                Reply.json(JsonArray().apply { call.store.filter(dictionary) { it.get("gender").asString.equals(gender, true) }.forEach { add(it) } })
            }
        }
    }

    /** The signed-in user, who may read and change only their own profile. */
    private fun ownUser(call: Call): JsonObject {
        val me = call.user()
        if (!me.get("id").asString.equals(call.path("userId"), ignoreCase = true)) throw Refused(403, "not your profile")
        return me
    }

    private fun ownProfile(call: Call, userId: String): JsonObject =
        call.store.find("profiles", "userId", userId) ?: throw Refused(404, "no profile for $userId")

}
