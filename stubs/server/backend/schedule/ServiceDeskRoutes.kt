// Stand-in backend (see ../Backend.kt): the gateway's service-desk proxy (GET itsm/load) as the feedback
// screens use it. The app names the desk's resource in ItsmUrl ("maxrest/rest/os/<OBJECT>/?<field>=<value>")
// and the answer's transform in XsltFileNameResponse; the proxy answers the transformed JSON. Served here:
// SRSPRAV (one feedback ticket's details, by ticketid) and ALLRESP (the feedback list of a login domain; its transform
// ends the list with two more entries, as MOBADDRESS's does, which the app drops) from feedbackTickets; MOBALLSRROOMS,
// MOBACTIVESRROOMS, MOBARCHIVESRROOMS (the premises-maintenance request lists, ended the same way) and MOBSR (one request's details, GetSR)
// from premisesRequests (seed-premises.json); for the request form, MOBPERSON (the signed-in user's desk record, from
// deskPersons) and MOBADDRESS (the addresses whose street holds the typed text; the desk's transform ends its list with
// two more entries, which the app drops), and POST itsm/order with MXSR/CreateSrRooms, which keeps a new premises request;
// the other order actions on one request (rating, return reason, closing, revoking, return) as the request screen sends them.
// For the services' rating: SPRCLASS (the request classes under a parent, deskClasses) and POST itsm/order with
// SRSPRAVNEW/CreateSRSprav, which keeps the rated request among the user's feedbackTickets.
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
            val objectName = resource.substringAfter("/os/").substringBefore('/').substringBefore('?')
            val filter = resource.substringAfter('?', "")
            when (objectName.uppercase() to call.query("XsltFileNameResponse")) {
                "SRSPRAV" to "GetSRResp" -> Reply.json(JsonObject().apply { add("root", ticket(call, filter)) })
                "SPRCLASS" to "SRClass" -> classes(call, filter)
                "MOBPERSON" to "DefaultInfo" -> Reply.json(JsonObject().apply { add("root", person(call)) })
                "MOBADDRESS" to "Address" -> addresses(call, filter)
                "MOBSR" to "GetSR" -> Reply.json(JsonObject().apply { add("root", ticket(call, filter, "premisesRequests")) })
                "ALLRESP" to "AllResp" -> premises(call, filter, "feedbackTickets") { true }
                "MOBALLSRROOMS" to "AllSrrooms" -> premises(call, filter) { true }
                "MOBACTIVESRROOMS" to "ActiveSRrooms" -> premises(call, filter) { it !in closedStatuses }
                "MOBARCHIVESRROOMS" to "ArchiveSRrooms" -> premises(call, filter) { it in closedStatuses }
                else -> throw Refused(404, "no such desk object: $objectName / ${call.query("XsltFileNameResponse")}")
            }
        }

        backend.post("/itsm/order") { call ->
            val user = call.user()
            if (call.query("ItsmUrl") == "meaweb/services/SRSPRAVNEW" && call.query("XsltFileNameRequest") == "CreateSRSprav") return@post rated(call, user)
            if (call.query("ItsmUrl") != "meaweb/services/MXSR" || call.query("XsltFileNameRequest") != "CreateSrRooms") {
                return@post orderAction(call)
            }
            val root = call.obj().getAsJsonObject("root") ?: throw Refused(400, "root is required")
            val person = person(call)
            if (root.get("personid")?.asString != person.get("personid").asString) throw Refused(400, "personid is not the user's")
            val request = JsonObject().apply {
                addProperty("loginid", user.get("email").asString)
                addProperty("status", "Новое")
                addProperty("creationdate", java.time.OffsetDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")))
                addProperty("create_date", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")))
                addProperty("author", person.get("displayname").asString)
                listOf("subject", "details", "urgency", "room").forEach { add(it, root.get(it)) }
                val address = call.store.find("deskAddresses", "addresscode", root.get("address")?.asString) ?: throw Refused(400, "no such address")
                addProperty("address", address.get("city").asString + ", " + address.get("street").asString)
            }
            val kept = call.store.insert("premisesRequests", request, "id_order")
            Reply.json(JsonObject().apply { add("root", JsonObject().apply { addProperty("result", true); add("id_order", kept.get("id_order")) }) })
        }
    }

    // The request classes under the parent the app names (parent=~eq~<id>), as {"root": {"classes": [...]}}.
    private fun classes(call: Call, filter: String): Reply {
        val parent = filter.substringAfter("parent=", "").removePrefix("~eq~").toLongOrNull() ?: throw Refused(400, "parent is required")
        val list = com.google.gson.JsonArray()
        call.store.filter("deskClasses") { it.get("parent").asLong == parent }.forEach { c -> list.add(c.deepCopy().apply { remove("parent") }) }
        return Reply.json(JsonObject().apply { add("root", JsonObject().apply { add("classes", list) }) })
    }

    // A new request of a class (the services' rating: its marks in "param", a comment in "details"), kept as the user's
    // new feedback ticket; the person must be the user and the class known. Answers {"root": {"result", "id_order"}}.
    private fun rated(call: Call, user: JsonObject): Reply {
        val root = call.obj().getAsJsonObject("root") ?: throw Refused(400, "root is required")
        val person = person(call)
        if (root.get("personid")?.asString != person.get("personid").asString) throw Refused(400, "personid is not the user's")
        call.store.find("deskClasses", "id", root.get("classnumber")?.asString?.toLongOrNull()) ?: throw Refused(400, "no such class")
        val address = call.store.find("deskAddresses", "addresscode", root.get("address")?.asString) ?: throw Refused(400, "no such address")
        val ticket = JsonObject().apply {
            addProperty("loginid", user.get("email").asString)
            addProperty("status", "Новое")
            addProperty("creationdate", java.time.OffsetDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")))
            addProperty("create_date", java.time.LocalDate.now().toString())
            addProperty("author", person.get("displayname").asString)
            addProperty("user", person.get("displayname").asString)
            addProperty("address", address.get("city").asString + ", " + address.get("street").asString)
            addProperty("phone_number", root.get("affectedphone")?.asString)
            listOf("subject", "details", "urgency", "param").forEach { add(it, root.get(it)) }
        }
        val kept = call.store.insert("feedbackTickets", ticket, "id_order")
        return Reply.json(JsonObject().apply { add("root", JsonObject().apply { addProperty("result", true); add("id_order", kept.get("id_order")) }) })
    }

    // The signed-in user's record at the desk (personid, name, work address, room, phone).
    private fun person(call: Call): JsonObject =
        call.store.find("deskPersons", "loginid", call.user().get("email").asString) ?: throw Refused(404, "no desk person")

    // The addresses whose street holds ADDRESS1RUS (any case), as {"root": {"address_info": [...]}}; the desk's transform
    // closes the list with two entries of its own (an empty one and the query echoed).
    private fun addresses(call: Call, filter: String): Reply {
        call.user()
        val text = java.net.URLDecoder.decode(filter.substringAfter("ADDRESS1RUS=", ""), "UTF-8")
        if (text.isEmpty()) throw Refused(400, "ADDRESS1RUS is required")
        val list = com.google.gson.JsonArray()
        call.store.filter("deskAddresses") { it.get("street").asString.contains(text, ignoreCase = true) }.forEach { list.add(it) }
        close(list, "street", text)
        return Reply.json(JsonObject().apply { add("root", JsonObject().apply { add("address_info", list) }) })
    }

    // The desk's order actions (POST itsm/order, other than CreateSrRooms) on one premises request, as the request screen (ItServiceFragment)
    // sends them: ItsmUrl and XsltFileNameRequest name the action, the body is {"root": {"id_order", "rate",
    // "comment", "loginid"}}. A closed request takes none. The answer is {"root": {"result", "message"}}.
    private fun orderAction(call: Call): Reply {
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
        return Reply.json(JsonObject().apply { add("root", JsonObject().apply { addProperty("result", message == null); addProperty("message", message ?: "OK") }) })
    }

    private val closedStatuses = setOf("Закрыто", "Отозвано", "Отклонено")

    // The two entries the desk's transforms ("Address", "AllResp", the premises lists') close their list with: an empty one and the query echoed.
    private fun close(list: com.google.gson.JsonArray, field: String, value: String) {
        list.add(JsonObject())
        list.add(JsonObject().apply { addProperty(field, value) })
    }

    // The premises-maintenance lists (all, active, archived) of the login domain the app names (loginid=~eq~<domain>),
    // from premisesRequests (or the feedback list, from feedbackTickets), newest first and closed by the transform's two
    // entries, as {"root": {"orders_list": [...]}}.
    private fun premises(call: Call, filter: String, collection: String = "premisesRequests", keep: (String) -> Boolean): Reply {
        call.user()
        val domain = filter.substringAfter("loginid=", "").removePrefix("~eq~")
        if (domain.isEmpty()) throw Refused(400, "loginid is required")
        val orders = com.google.gson.JsonArray()
        call.store.filter(collection) { it.get("loginid").asString.substringAfter('@') == domain && keep(it.get("status").asString) }
            .sortedByDescending { it.get("creationdate").asString }
            .forEach { item -> orders.add(JsonObject().apply { listOf("creationdate", "id_order", "status", "subject").forEach { add(it, item.get(it)) } }) }
        close(orders, "loginid", domain)
        return Reply.json(JsonObject().apply { add("root", JsonObject().apply { add("orders_list", orders) }) })
    }

    private fun ticket(call: Call, filter: String, collection: String = "feedbackTickets"): JsonObject {
        val id = filter.substringAfter("ticketid=", "").removePrefix("~eq~").toLongOrNull() ?: throw Refused(400, "ticketid is required")
        val ticket = call.store.find(collection, "id_order", id) ?: throw Refused(404, "no ticket $id")
        return JsonObject().apply { details.forEach { key -> ticket.get(key)?.let { add(key, it) } } }
    }
}
