// Stand-in backend (see ../Backend.kt): the HR references (certificates) service behind the gateway
// (reference.api.ReferencesApiService): the signed-in user's own reference requests, listed a page at a
// time (offset, limit), newest first; the reference types with their subtypes; the user's positions and each
// personnel number's receiving methods (the order form); a new request sent from the form (multipart fields, kept
// under review by HR); one request's details; a draft changed and sent, or deleted.
package backend.references

import backend.Backend
import backend.Call
import backend.Reply
import backend.Routes
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Serves the signed-in user's reference requests from the in-memory store, and every route calls
 * call.user(). The id routes answer 404 when the record belongs to another user. A POST builds the
 * record with request(), which searches all reference types for the sent subtype and answers 400
 * when none holds it; the record gets today's date and the status UnderReviewByHr. A PUT reuses
 * request() on a Draft but drops creationDate, so the stored date stays and the request moves out
 * of Draft. Only a Draft can be changed or deleted. The list sorts by the creationDate string and
 * then by id, both descending, and pages with drop(offset).take(limit), where offset defaults to 0
 * and limit to 10. details() joins a record with its type, its subtype and the first position that
 * has the same personnel number.
 */
object ReferencesRoutes : Routes {
    private val listFields = listOf("id", "creationDate", "executionDate", "referenceTypeName", "referenceTypeNameEng", "receivingMethod", "status")

    override fun register(backend: Backend) {
        backend.get("/reference-types") { call ->
            call.user()
            Reply.json(JsonArray().apply { call.store.all("referenceTypes").forEach { add(it) } })
        }
        backend.get("/users/positions") { call ->
            val me = call.user()
            Reply.json(JsonArray().apply {
                call.store.filter("positions") { it.get("userId")?.asString == me.get("id").asString }.forEach { add(position(it)) }
            })
        }
        backend.get("/references/receive-types") { call ->
            // The methods of each of the user's personnel numbers (every number gets the active ones).
            val methods = JsonArray().apply { call.store.all("receiveTypes").forEach { add(it) } }
            Reply.json(JsonArray().apply {
                call.user().getAsJsonArray("personnelNumbers").forEach { number ->
                    add(JsonObject().apply { add("personnelNumber", number); add("receivingMethods", methods) })
                }
            })
        }
        backend.post("/references") { call ->
            val saved = call.store.insert("references", request(call) ?: return@post Reply.error(400, "unknown reference subtype"))
            Reply.json(JsonObject().apply { add("ids", JsonArray().apply { add(saved.get("id")) }) })
        }
        backend.put("/references/{id}") { call ->
            // A draft of one's own, changed in the form and sent: it is under review by HR too.
            val userId = call.user().get("id").asString
            val reference = call.store.find("references", "id", call.path("id").toInt())?.takeIf { it.get("userId").asString == userId }
                ?: return@put Reply.error(404, "no reference ${call.path("id")}")
            if (reference.get("status").asString != "Draft") return@put Reply.error(400, "only a draft can be changed")
            val changes = request(call)?.apply { remove("creationDate") } ?: return@put Reply.error(400, "unknown reference subtype")
            call.store.update("references", "id", reference.get("id").asInt, changes)
            Reply.json(JsonObject().apply { add("ids", JsonArray().apply { add(reference.get("id")) }) })
        }
        backend.get("/references/{id}") { call ->
            val userId = call.user().get("id").asString
            val reference = call.store.find("references", "id", call.path("id").toInt())?.takeIf { it.get("userId").asString == userId }
                ?: return@get Reply.error(404, "no reference ${call.path("id")}")
            Reply.json(details(call, reference))
        }
        backend.delete("/references/{id}") { call ->
            val userId = call.user().get("id").asString
            val reference = call.store.find("references", "id", call.path("id").toInt())?.takeIf { it.get("userId").asString == userId }
                ?: return@delete Reply.error(404, "no reference ${call.path("id")}")
            if (reference.get("status").asString != "Draft") return@delete Reply.error(400, "only a draft can be deleted")
            call.store.remove("references", "id", reference.get("id").asInt)
            Reply.ok(204)
        }
        backend.get("/references") { call ->
            val userId = call.user().get("id").asString
            val offset = call.query("offset")?.toInt() ?: 0
            val limit = call.query("limit")?.toInt() ?: 10
            val own = call.store.filter("references") { it.get("userId").asString == userId }
                .sortedWith(compareByDescending<JsonObject> { it.get("creationDate").asString }.thenByDescending { it.get("id").asInt })
            Reply.json(JsonObject().apply {
                addProperty("limit", limit)
                addProperty("offset", offset)
                addProperty("totalCount", own.size)
                add("items", JsonArray().apply {
                    own.drop(offset).take(limit).forEach { reference ->
                        add(JsonObject().apply { listFields.forEach { f -> reference.get(f)?.let { add(f, it) } } })
                    }
                })
            })
        }
    }

    private fun position(p: JsonObject) = JsonObject().apply {
        add("unit", named(p.get("unitId")?.asString?.toIntOrNull() ?: 0, p.get("departmentName")))
        add("enterprise", named(p.get("enterpriseId")?.asString?.toIntOrNull() ?: 0, p.get("enterpriseName")))
        add("position", named(0, p.get("positionName")))
        add("personnelNumber", p.get("personnelNumber"))
        addProperty("employeeType", p.get("employeeType")?.asString ?: "Employee")
        addProperty("isMain", p.get("main")?.asBoolean ?: true)
    }

    private fun named(id: Int, name: JsonElement?) = JsonObject().apply { addProperty("id", id); add("name", name ?: JsonNull.INSTANCE) }

    /** A request as its details page reads it: its type and subtype by name, its position, what was asked. */
    private fun details(call: backend.Call, r: JsonObject): JsonObject {
        val type = call.store.find("referenceTypes", "id", r.get("referenceTypeId")?.asInt ?: 0)
        val subtype = type?.getAsJsonArray("referenceSubTypes")?.map { it.asJsonObject }?.firstOrNull { it.get("id").asInt == r.get("referenceSubTypeId")?.asInt }
        val position = call.store.filter("positions") { it.get("personnelNumber")?.asString == r.get("personnelNumber")?.asString }.firstOrNull()
        return JsonObject().apply {
            add("id", r.get("id"))
            add("status", r.get("status"))
            add("referenceType", JsonObject().apply { add("id", type?.get("id")); add("name", type?.get("name")); add("nameEng", type?.get("name")) })
            add("referenceSubType", JsonObject().apply { add("id", subtype?.get("id")); add("name", subtype?.get("name")); add("nameEng", subtype?.get("nameEng")) })
            add("contactNumber", r.get("contactNumber"))
            add("urgency", r.get("urgency"))
            add("creationDate", r.get("creationDate"))
            add("executionDate", r.get("executionDate"))
            listOf("description", "quantity", "englishName").forEach { f -> r.get(f)?.let { add(f, it) } }
            r.get("postAddress")?.let { add("postAddress", it) }
            r.get("receivingMethod")?.takeIf { it.isJsonObject }?.let { m -> add("receivingMethod", m.deepCopy().asJsonObject.apply { addProperty("isActive", true) }) }
            add("positionInfo", position?.let { position(it) } ?: JsonObject())
            add("executor", JsonObject())
            add("hrFileNames", JsonArray())
            add("employeeFileNames", JsonArray())
        }
    }

    /** A request as the form sends it (multipart fields), sent to HR: null for an unknown subtype. */
    private fun request(call: Call): JsonObject? {
        val me = call.user()
        val subtypeId = call.field("referenceSubTypeId")?.toIntOrNull() ?: 0
        val type = call.store.all("referenceTypes").firstOrNull { t -> t.getAsJsonArray("referenceSubTypes").any { it.asJsonObject.get("id").asInt == subtypeId } }
            ?: return null
        val subtype = type.getAsJsonArray("referenceSubTypes").map { it.asJsonObject }.first { it.get("id").asInt == subtypeId }
        val method = call.field("receivingMethodId")?.toIntOrNull()?.let { id -> call.store.find("receiveTypes", "id", id) }
        return JsonObject().apply {
            addProperty("userId", me.get("id").asString)
            addProperty("creationDate", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
            add("executionDate", JsonNull.INSTANCE)
            add("referenceTypeName", subtype.get("name"))
            add("referenceTypeNameEng", subtype.get("nameEng"))
            add("receivingMethod", method?.let { m -> JsonObject().apply { listOf("id", "name", "nameEng").forEach { add(it, m.get(it)) } } } ?: JsonNull.INSTANCE)
            addProperty("status", "UnderReviewByHr")
            add("referenceTypeId", type.get("id"))
            addProperty("referenceSubTypeId", subtypeId)
            addProperty("contactNumber", call.field("contactNumber") ?: "")
            addProperty("urgency", call.field("urgency") ?: "Usual")
            call.field("quantity")?.toIntOrNull()?.let { addProperty("quantity", it) }
            listOf("description", "englishName", "postAddress").forEach { f -> call.field(f)?.takeIf { it.isNotBlank() }?.let { addProperty(f, it) } }
            addProperty("personnelNumber", call.form["personnelNumbers"]?.firstOrNull()?.text ?: me.get("personnelNumber").asString)
        }
    }
}
