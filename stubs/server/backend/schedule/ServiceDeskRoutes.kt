// Stand-in backend (see ../Backend.kt): the gateway's service-desk proxy (GET itsm/load) as the feedback
// screens use it. The app names the desk's resource in ItsmUrl ("maxrest/rest/os/<OBJECT>/?<field>=<value>")
// and the answer's transform in XsltFileNameResponse; the proxy answers the transformed JSON. Served here:
// SRSPRAV (one feedback ticket's details, by ticketid) from the feedbackTickets collection.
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
                else -> throw Refused(404, "no such desk object: $objectName / ${call.query("XsltFileNameResponse")}")
            }
        }
    }

    private fun ticket(call: Call, filter: String): JsonObject {
        val id = filter.substringAfter("ticketid=", "").removePrefix("~eq~").toLongOrNull() ?: throw Refused(400, "ticketid is required")
        val ticket = call.store.find("feedbackTickets", "id_order", id) ?: throw Refused(404, "no ticket $id")
        return JsonObject().apply { details.forEach { key -> ticket.get(key)?.let { add(key, it) } } }
    }
}
