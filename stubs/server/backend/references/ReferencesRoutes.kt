// Stand-in backend (see ../Backend.kt): the HR references (certificates) service behind the gateway
// (reference.api.ReferencesApiService): the signed-in user's own reference requests, listed a page at a
// time (offset, limit), newest first; the reference types with their subtypes.
package backend.references

import backend.Backend
import backend.Reply
import backend.Routes
import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ReferencesRoutes : Routes {
    private val listFields = listOf("id", "creationDate", "executionDate", "referenceTypeName", "referenceTypeNameEng", "receivingMethod", "status")

    override fun register(backend: Backend) {
        backend.get("/reference-types") { call ->
            call.user()
            Reply.json(JsonArray().apply { call.store.all("referenceTypes").forEach { add(it) } })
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
}
