// Stand-in backend (see ../Backend.kt): the document-flow (USS) service the app's UssApiService
// calls: the document list with its filters and sorting, a document's card, its files, the policy
// agreement, the signing keys, signing (init sends a code, confirm checks it), rejecting and
// notifying support. Each user reaches the documents sent to them (a document's userIds), as the
// list, its filters' companies and persons, and by id; another's is not found. Data: the "uss*"
// collections of seed-uss.json.
package backend.documents

import backend.Backend
import backend.Call
import backend.Refused
import backend.Reply
import backend.Routes
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Random

object UssRoutes : Routes {
    private const val ON_SIGNING = 1
    private const val SIGNED = 2
    private const val ON_APPROVAL = 3
    private const val APPROVED = 4
    private const val REJECTED = 6

    /** The error the service gives for a wrong or expired confirmation code. */
    const val WRONG_CODE = 57

    override fun register(backend: Backend) {
        backend.post("/api/uss/documents") { call -> documentList(call) }
        backend.get("/api/uss/documents/{id}") { call -> call.user(); Reply.json(document(call)) }
        backend.get("/api/uss/filter-params") { call ->
            call.user()
            Reply.json(JsonObject().apply {
                add("statuses", array(call, "ussStatuses"))
                add("documentTypes", array(call, "ussDocumentTypes"))
                add("systemTypes", array(call, "ussSystemTypes"))
            })
        }
        backend.get("/api/uss/companies") { call ->
            call.user()
            val names = page(call, mine(call).map { it.get("company").asString }.distinct())
            Reply.json(JsonObject().apply { add("companies", JsonArray().apply { names.forEach { add(it) } }) })
        }
        backend.get("/api/uss/responsible-persons") { call ->
            call.user()
            val names = page(call, mine(call).map { it.get("responsiblePerson").asString }.distinct())
            Reply.json(JsonObject().apply { add("persons", JsonArray().apply { names.forEach { add(it) } }) })
        }
        backend.get("/api/uss/documents/{id}/files/{fileId}") { call ->
            call.user()
            val doc = document(call)
            val file = (doc.getAsJsonArray("mainDocuments") + doc.getAsJsonArray("additionalDocuments"))
                .map { it.asJsonObject }.firstOrNull { it.get("id").asString == call.path("fileId") }
                ?: throw Refused(404, "no file")
            // Whatever file id is asked for, the reply is not a stored file but a one-page PDF
            // that pdf draws from the file's value, and that value is also the file name. Two
            // files of one document therefore differ only in that text.
            Reply.bytes(pdf(file.get("value").asString), "application/pdf", file.get("value").asString)
        }
        backend.get("/api/uss/policy-agreement") { call ->
            val user = call.user()
            val accepted = call.store.find("ussPolicyAgreements", "userId", user.get("id").asString) != null
            Reply.json(JsonObject().apply { addProperty("isAccepted", accepted) })
        }
        backend.post("/api/uss/policy-agreement") { call ->
            val user = call.user()
            if (call.store.find("ussPolicyAgreements", "userId", user.get("id").asString) == null) {
                call.store.insert("ussPolicyAgreements", JsonObject().apply { addProperty("userId", user.get("id").asString) }, "userId")
            }
            Reply.ok()
        }
        backend.get("/api/uss/documents/{id}/keys") { call ->
            val user = call.user()
            document(call)
            val keys = call.store.filter("ussKeys") { it.get("userId").asString == user.get("id").asString }
            Reply.json(JsonObject().apply {
                add("keys", JsonArray().apply {
                    keys.forEach { k -> add(k.deepCopy().apply { remove("userId") }) }
                })
            })
        }
        backend.post("/api/uss/documents/{id}/signing") { call -> initSigning(call) }
        backend.post("/api/uss/documents/{id}/signing/confirm") { call -> confirmSigning(call) }
        backend.post("/api/uss/documents/{id}/reject") { call ->
            val user = call.user()
            val doc = document(call)
            val comment = call.query("comment") ?: ""
            if (comment.isBlank()) throw Refused(400, "a comment is needed")
            setStatus(call, doc, REJECTED)
            mark(call, doc, user, REJECTED)
            doc.addProperty("rejectComment", comment)
            doc.addProperty("revisionStep", call.query("revisionStep")?.toIntOrNull() ?: 0)
            Reply.ok()
        }
        backend.post("/api/uss/documents/{id}/notify-support") { call ->
            val user = call.user()
            val doc = document(call)
            call.store.insert("ussSupportNotices", JsonObject().apply {
                addProperty("documentId", doc.get("id").asInt)
                addProperty("errorCode", call.query("errorCode")?.toIntOrNull() ?: 0)
                addProperty("userId", user.get("id").asString)
            })
            Reply.ok()
        }
    }

    private fun documentList(call: Call): Reply {
        call.user()
        val body = call.obj()
        fun ints(name: String) = body.getAsJsonArray(name)?.map { it.asInt } ?: emptyList()
        fun texts(name: String) = body.getAsJsonArray(name)?.map { it.asString } ?: emptyList()
        fun text(name: String) = body.get(name)?.takeIf { !it.isJsonNull }?.asString
        val keyword = text("keyword").orEmpty().lowercase()
        val statuses = ints("statuses")
        val persons = texts("responsiblePersons")
        val companies = texts("companies")
        val types = ints("types")
        val systems = ints("systemTypes")
        fun inRange(doc: JsonObject, field: String, from: String?, to: String?): Boolean {
            val value = doc.get(field)?.takeIf { !it.isJsonNull }?.asString ?: return from == null && to == null
            return (from == null || value >= from) && (to == null || value <= to)
        }
        var docs = mine(call).filter { d ->
            (keyword.isEmpty() || listOf("title", "documentNumber", "company").any {
                d.get(it)?.asString?.lowercase()?.contains(keyword) == true
            }) &&
                (statuses.isEmpty() || d.getAsJsonObject("status").get("id").asInt in statuses) &&
                (persons.isEmpty() || d.get("responsiblePerson").asString in persons) &&
                (companies.isEmpty() || d.get("company").asString in companies) &&
                (types.isEmpty() || d.getAsJsonObject("type").get("id").asInt in types) &&
                (systems.isEmpty() || d.getAsJsonObject("systemType").get("id").asInt in systems) &&
                inRange(d, "arrivalDate", text("arrivalDateFrom"), text("arrivalDateTo")) &&
                inRange(d, "signDate", text("signDateFrom"), text("signDateTo"))
        }
        // sortBy: 0 received newest first, 1 received oldest first, 2 signed newest first, 3 signed oldest first
        val sortBy = body.get("sortBy")?.asInt ?: 0
        val field = if (sortBy >= 2) "signDate" else "arrivalDate"
        docs = docs.sortedBy { it.get(field)?.takeIf { v -> !v.isJsonNull }?.asString ?: "" }
        if (sortBy % 2 == 0) docs = docs.reversed()
        val offset = text("offset")?.toInt() ?: 0
        val limit = text("limit")?.toInt() ?: docs.size
        val items = JsonArray()
        docs.drop(offset).take(limit).forEach { d ->
            items.add(JsonObject().apply {
                addProperty("id", d.get("id").asInt)
                addProperty("type", d.getAsJsonObject("type").get("value").asString)
                addProperty("name", d.get("title").asString)
                add("documentStatus", d.get("status"))
                addProperty("companyName", d.get("company").asString)
                add("systemType", d.get("systemType"))
            })
        }
        return Reply.json(JsonObject().apply { add("documents", items); addProperty("totalCount", docs.size) })
    }

    private fun initSigning(call: Call): Reply {
        val user = call.user()
        val doc = document(call)
        val status = doc.getAsJsonObject("status").get("id").asInt
        if (status != ON_SIGNING && status != ON_APPROVAL) throw Refused(400, "the document is not waiting for a signature")
        val method = call.query("confirmationType")?.toIntOrNull() ?: 0
        if (method !in 1..3) throw Refused(400, "no confirmation method")
        // A document the signing service can't take keeps that service error ("signingError", its code): refused with it.
        doc.get("signingError")?.takeIf { !it.isJsonNull }?.let { code ->
            return Reply.json(JsonObject().apply {
                addProperty("errorCode", code.asInt)
                addProperty("errorTitle", "Помилка сервісу підписання")
                addProperty("errorMessage", "Сервіс підписання не прийняв документ")
            }, 400)
        }
        // No SMS or e-mail is sent from here. The six-digit code is only kept in ussSignings under
        // the document-and-user key, and the reply's text merely names the phone or address for
        // the chosen method.
        val code = String.format("%06d", Random().nextInt(1_000_000))
        call.store.remove("ussSignings", "key", signingKey(doc, user))
        call.store.insert("ussSignings", JsonObject().apply {
            addProperty("key", signingKey(doc, user))
            addProperty("documentId", doc.get("id").asInt)
            addProperty("userId", user.get("id").asString)
            addProperty("method", method)
            addProperty("code", code)
        }, "key")
        val where = when (method) {
            1 -> "SMS " + user.get("mobilePhone").asString
            2 -> "e-mail " + user.get("email").asString
            else -> "SMS " + user.get("mobilePhone").asString + ", e-mail " + user.get("email").asString
        }
        return Reply.json(JsonObject().apply { addProperty("text", "Код підтвердження надіслано: $where") })
    }

    private fun confirmSigning(call: Call): Reply {
        val user = call.user()
        val doc = document(call)
        val signing = call.store.find("ussSignings", "key", signingKey(doc, user))
        // Codes kept here never expire. Only a missing signing or a different code gives
        // WRONG_CODE, and each new init replaces the earlier code, so only the latest one is
        // accepted.
        if (signing == null || signing.get("code").asString != call.query("code")) {
            return Reply.json(JsonObject().apply {
                addProperty("errorCode", WRONG_CODE)
                addProperty("errorTitle", "Невірний код")
                addProperty("errorMessage", "Код підтвердження невірний або застарів")
            }, 400)
        }
        call.store.remove("ussSignings", "key", signingKey(doc, user))
        val approval = doc.getAsJsonObject("status").get("id").asInt == ON_APPROVAL
        val done = if (approval) APPROVED else SIGNED
        mark(call, doc, user, done)
        setStatus(call, doc, done)
        doc.addProperty("signDate", now())
        return Reply.ok()
    }

    private fun signingKey(doc: JsonObject, user: JsonObject) = doc.get("id").asString + ":" + user.get("id").asString

    /** The documents sent to the signed-in user. */
    private fun mine(call: Call): List<JsonObject> {
        val id = call.user().get("id").asString
        return call.store.filter("ussDocuments") { d -> d.getAsJsonArray("userIds").any { it.asString == id } }
    }

    private fun document(call: Call): JsonObject =
        mine(call).firstOrNull { it.get("id").asString == call.path("id") } ?: throw Refused(404, "no document")

    private fun setStatus(call: Call, doc: JsonObject, id: Int) {
        doc.add("status", call.store.find("ussStatuses", "id", id)!!.deepCopy())
    }

    /** Sets the signed-in user's line of the signatories (adds one when the user has none). */
    private fun mark(call: Call, doc: JsonObject, user: JsonObject, status: Int) {
        val signers = doc.getAsJsonArray("signers")
        val name = user.get("fullNameUa").asString
        val mine = signers.map { it.asJsonObject }.firstOrNull { it.get("employee").asString == name }
            ?: JsonObject().apply {
                addProperty("id", signers.size() + 1)
                addProperty("employee", name)
                addProperty("companyName", doc.get("company").asString)
                signers.add(this)
            }
        mine.add("status", call.store.find("ussStatuses", "id", status)!!.deepCopy())
        mine.addProperty("actionDate", now())
    }

    private fun now() = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(java.util.Date())

    private fun array(call: Call, name: String) = JsonArray().apply { call.store.all(name).forEach { add(it) } }

    private fun page(call: Call, names: List<String>): List<String> {
        val keyword = call.query("keyword").orEmpty().lowercase()
        val offset = call.query("offset")?.toIntOrNull() ?: 0
        val limit = call.query("limit")?.toIntOrNull() ?: names.size
        return names.filter { it.lowercase().contains(keyword) }.sorted().drop(offset).take(limit)
    }

    /** A one-page PDF that shows [title]. */
    fun pdf(title: String): ByteArray {
        val text = title.filter { it.code in 32..126 }.replace("(", "").replace(")", "")
        val stream = "BT /F1 18 Tf 40 760 Td ($text) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o ->
            val at = out.length
            out.append("${i + 1} 0 obj\n$o\nendobj\n")
            at
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
