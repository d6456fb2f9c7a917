// Stand-in backend (see ../Backend.kt): the gateway's service-desk proxy (GET itsm/load) as the feedback
// screens use it. The app names the desk's resource in ItsmUrl ("maxrest/rest/os/<OBJECT>/?<field>=<value>")
// and the answer's transform in XsltFileNameResponse; the proxy answers the transformed JSON. Served here:
// SRSPRAV (one feedback ticket's details, by ticketid) and ALLRESP (the feedback list of a login domain) from the
// feedbackTickets collection; MOBALLSRROOMS,
// MOBACTIVESRROOMS, MOBARCHIVESRROOMS (the premises-maintenance request lists) and MOBSR (one request's details, GetSR)
// from premisesRequests (seed-premises.json).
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
