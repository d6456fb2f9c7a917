// Stand-in backend (see ../Backend.kt): the gateway's service-desk proxy (GET itsm/load) as the feedback
// screens use it. The app names the desk's resource in ItsmUrl ("maxrest/rest/os/<OBJECT>/?<field>=<value>")
// and the answer's transform in XsltFileNameResponse; the proxy answers the transformed JSON. Served here:
// SRSPRAV (one feedback ticket's details, by ticketid) and ALLRESP (the feedback list of a login domain) from the
// feedbackTickets collection; MOBALLSRROOMS,
// MOBACTIVESRROOMS, MOBARCHIVESRROOMS (the premises-maintenance request lists) and MOBSR (one request's details, GetSR)
// from premisesRequests (seed-premises.json); POST itsm/order: a request's rating, return reason, closing, revoking, return.
package backend.schedule

import backend.Backend
import backend.Call
import backend.Refused
import backend.Reply
import backend.Routes
import com.google.gson.JsonObject

object ServiceDeskRoutes : Routes {
    private val details = listOf(
        "urgency", "details", "subject", "tabnum", "solution", "rate_comment", "end_date_p", "address", "rate",
        "end_date", "organization", "status", "user", "phone_number", "author", "create_date", "id_order", "param"
    )

    override fun register(backend: Backend) {
        backend.get("/itsm/load") { call ->
            call.user()
            val resource = call.query("ItsmUrl") ?: throw Refused(400, "ItsmUrl is required")
            val objectName = resource.substringAfter("/os/").substringBefore('/')
            val filter = resource.substringAfter('?', "")
            when (objectName.uppercase() to call.query("XsltFileNameResponse")) {
                "SRSPRAV" to "GetSRResp" -> Reply.json(JsonObject().apply { add("root", ticket(call, filter)) })
                "MOBSR" to "GetSR" -> Reply.json(JsonObject().apply { add("root", ticket(call, filter, "premisesRequests")) })
                "ALLRESP" to "AllResp" -> premises(call, filter, "feedbackTickets") { true }
                "MOBALLSRROOMS" to "AllSrrooms" -> premises(call, filter) { true }
                "MOBACTIVESRROOMS" to "ActiveSRrooms" -> premises(call, filter) { it !in closedStatuses }
                "MOBARCHIVESRROOMS" to "ArchiveSRrooms" -> premises(call, filter) { it in closedStatuses }
                else -> throw Refused(404, "no such desk object: $objectName / ${call.query("XsltFileNameResponse")}")
            }
        }
        // The desk's order actions (POST itsm/order) on one premises request, as the request screen (ItServiceFragment)
        // sends them: ItsmUrl and XsltFileNameRequest name the action, the body is {"root": {"id_order", "rate",
        // "comment", "loginid"}}. A closed request takes none. The answer is {"root": {"result", "message"}}.
        backend.post("/itsm/order") { call ->
            call.user()
            val root = call.obj().getAsJsonObject("root") ?: throw Refused(400, "root is required")
            val id = root.get("id_order")?.asString?.toLongOrNull() ?: throw Refused(400, "id_order is required")
            val change = JsonObject()
            when (call.query("ItsmUrl") to call.query("XsltFileNameRequest")) {
                "meaweb/services/MXSR" to "Rate" -> { change.add("rate", root.get("rate")); change.add("rate_comment", root.get("comment")) }
                "meaweb/services/MXSR" to "SetReturnReason" -> change.add("return_reason", root.get("comment"))
                "meaweb/wf/SR_CLOSE" to "CloseSR" -> change.addProperty("status", "Закрыто")
                "meaweb/wf/SR_REVOKED" to "Revoke" -> change.addProperty("status", "Отозвано")
                "meaweb/wf/SR_QUEUED" to "Return" -> change.addProperty("status", "В работе")
                else -> throw Refused(404, "no such desk action: ${call.query("ItsmUrl")} / ${call.query("XsltFileNameRequest")}")
            }
            val order = call.store.find("premisesRequests", "id_order", id)
            val message = when {
                order == null -> "no request $id"
                order.get("status").asString in closedStatuses -> "request $id is closed"
                else -> null.also { call.store.update("premisesRequests", "id_order", id, change) }
            }
            Reply.json(JsonObject().apply { add("root", JsonObject().apply { addProperty("result", message == null); addProperty("message", message ?: "OK") }) })
        }
    }

    private val closedStatuses = setOf("Закрыто", "Отозвано", "Отклонено")

    // The premises-maintenance lists (all, active, archived) of the login domain the app names (loginid=~eq~<domain>),
    // from premisesRequests (or the feedback list, from feedbackTickets), newest first, as {"root": {"orders_list": [...]}}.
    private fun premises(call: Call, filter: String, collection: String = "premisesRequests", keep: (String) -> Boolean): Reply {
        call.user()
        val domain = filter.substringAfter("loginid=", "").removePrefix("~eq~")
        if (domain.isEmpty()) throw Refused(400, "loginid is required")
        val orders = com.google.gson.JsonArray()
        call.store.filter(collection) { it.get("loginid").asString.substringAfter('@') == domain && keep(it.get("status").asString) }
            .sortedByDescending { it.get("creationdate").asString }
            .forEach { item -> orders.add(JsonObject().apply { listOf("creationdate", "id_order", "status", "subject").forEach { add(it, item.get(it)) } }) }
        return Reply.json(JsonObject().apply { add("root", JsonObject().apply { add("orders_list", orders) }) })
    }

    private fun ticket(call: Call, filter: String, collection: String = "feedbackTickets"): JsonObject {
        val id = filter.substringAfter("ticketid=", "").removePrefix("~eq~").toLongOrNull() ?: throw Refused(400, "ticketid is required")
        val ticket = call.store.find(collection, "id_order", id) ?: throw Refused(404, "no ticket $id")
        return JsonObject().apply { details.forEach { key -> ticket.get(key)?.let { add(key, it) } } }
    }
}
