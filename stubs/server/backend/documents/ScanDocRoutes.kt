// Stand-in backend (see ../Backend.kt): the scanned-documents upload service (api/DocNewApiService): its directories
// (companies, document types, organisational units of a company, counterparties found by EDRPOU code) and the upload,
// which keeps what it receives in "scanDocuments" (a field the service needs missing is refused with 400 and its name).
// Data: seed-scandocs.json.
package backend.documents

import backend.Backend
import backend.Reply
import backend.Routes
import com.google.gson.JsonArray

object ScanDocRoutes : Routes {
    override fun register(backend: Backend) {
        backend.get("/documents/companies") { call -> call.user(); Reply.json(call.store.all("docCompanies")) }
        backend.get("/documents/types") { call -> call.user(); Reply.json(call.store.all("docTypes")) }
        backend.get("/documents/orgunits") { call ->
            call.user()
            val company = call.query("balanceUnitCode")
            Reply.json(call.store.filter("docOrgUnits") { company == null || it.get("balanceUnitCode").asString == company })
        }
        backend.get("/documents/counterparties") { call ->
            call.user()
            val edrpou = call.query("edrpou").orEmpty()
            Reply.json(call.store.filter("docCounterParties") { edrpou.isNotEmpty() && it.get("code").asString.startsWith(edrpou) })
        }
        backend.post("/documents/upload") { call ->
            call.user()
            val doc = call.obj()
            val missing = listOf("document", "documentTypeCode", "balanceUnitCode", "orgUnitCode", "contractorCode", "authorMail")
                .firstOrNull { doc.get(it)?.takeIf { v -> !v.isJsonNull }?.asString.isNullOrEmpty() }
            if (missing != null) return@post Reply.error(400, "$missing is required")
            val kept = call.store.insert("scanDocuments", doc)
            Reply.json(JsonArray().apply { add(kept.get("id")) })
        }
    }
}
