// Stand-in backend (see ../Backend.kt): the insurance service behind the gateway (data.insurance
// InsuranceApi): the signed-in user's policy in the asked culture, their claims (drafts are made,
// changed and deleted; a signed claim is sent to the insurer), a claim's files (multipart upload,
// download, delete) and its PDF. Signing stands in for the signing app: the deep link the claim
// gets points back at this server, and opening it marks the claim signed ("Signed"), or, once its author has
// sent it, sent to the insurer ("SentToInsurance").
// Users without the "Insurance" service get 403.
package backend.insurance

import backend.Backend
import backend.Call
import backend.Refused
import backend.Reply
import backend.Routes
import backend.vacations.PayslipsRoutes
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale

object InsuranceRoutes : Routes {
    const val DRAFT = "Draft"
    const val SIGNED = "Signed"
    const val SENT = "SentToInsurance"

    private val listFields = listOf("id", "claimDate", "claimState", "eventName")
    private val formFields = listOf(
        "passportNumber", "issuedBy", "dateOfIssue", "countryOfCitizenship", "countryOfResidence", "residentialAddress",
        "phone", "email", "dateOfEvent", "eventName", "conditionTerrorist", "conditionEnemyCountry", "conditionSanctions",
        "bankType", "bankName", "iban", "rnolpp", "yeDrpou",
    )

    override fun register(backend: Backend) {
        backend.get("/InsuranceInfo") { call ->
            val user = insured(call)
            val policy = call.store.find("insurancePolicies", "userId", user.get("id").asString) ?: throw Refused(404, "no insurance")
            val cultures = policy.getAsJsonObject("cultures")
            val culture = cultures.getAsJsonObject(call.query("culture") ?: "uk") ?: cultures.getAsJsonObject("uk")
            val answer = policy.deepCopy().apply { remove("cultures"); remove("userId") }
            culture.entrySet().forEach { (key, value) -> answer.add(key, value) }
            Reply.json(answer)
        }
        backend.get("/Claim/Claims") { call ->
            val id = insured(call).get("id").asString
            Reply.json(JsonArray().apply {
                call.store.filter("insuranceClaims") { it.get("userId").asString == id }.forEach { claim ->
                    add(JsonObject().apply { listFields.forEach { add(it, claim.get(it)) } })
                }
            })
        }
        backend.get("/Claim/{claimId}/ClaimInfo") { call ->
            val claim = claim(call, call.path("claimId"))
            Reply.json(claim.deepCopy().apply {
                remove("userId")
                add("filesInfo", JsonArray().apply {
                    files(call, claim).forEach { file ->
                        add(JsonObject().apply { listOf("id", "fileCategory", "name").forEach { add(it, file.get(it)) } })
                    }
                })
            })
        }
        backend.put("/Claim/UpdateClaim") { call ->
            val user = insured(call)
            val form = call.obj()
            if (form.get("iban")?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }?.startsWith("UA") == false) throw Refused(400, "not a Ukrainian IBAN")
            val changes = JsonObject().apply { formFields.forEach { field -> form.get(field)?.let { add(field, it) } } }
            val id = form.get("id")?.takeUnless { it.isJsonNull }?.asString
            val saved = if (id == null) {
                changes.addProperty("id", nextId(call, "insuranceClaims", "c-"))
                changes.addProperty("userId", user.get("id").asString)
                changes.addProperty("claimState", DRAFT)
                changes.addProperty("claimDate", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(Date()))
                call.store.insert("insuranceClaims", changes)
            } else {
                draft(call, id)
                call.store.update("insuranceClaims", "id", id, changes)!!
            }
            Reply.json(saved.get("id").asString)
        }
        backend.delete("/Claim/DeleteClaim") { call ->
            val claim = draft(call, call.query("claimId") ?: throw Refused(400, "claimId is required"))
            call.store.remove("insuranceFiles", "claimId", claim.get("id").asString)
            call.store.remove("insuranceClaims", "id", claim.get("id").asString)
            Reply.ok()
        }
        backend.get("/Claim/{claimId}/request/sign/deep-link") { call ->
            val claim = draft(call, call.path("claimId"))
            Reply.json("${backend.url}stand-in/insurance/sign/${claim.get("id").asString}")
        }
        backend.get("/stand-in/insurance/sign/{claimId}") { call ->
            val claim = call.store.find("insuranceClaims", "id", call.path("claimId")) ?: throw Refused(404, "no claim")
            if (claim.get("claimState").asString != DRAFT) throw Refused(400, "the claim is signed already")
            // Signed after its author sent it (mailed for signing), the claim goes on to the insurer.
            val state = if (claim.get("mailedForSigning")?.asBoolean == true) SENT else SIGNED
            call.store.update("insuranceClaims", "id", claim.get("id").asString, JsonObject().apply { addProperty("claimState", state) })
            Reply.text("signed")
        }
        backend.get("/Claim/SendEmail") { call ->
            val claim = claim(call, call.query("claimId") ?: throw Refused(400, "claimId is required"))
            // A draft is mailed to its author to be signed (it stays a draft); a signed claim goes to the insurer.
            val state = claim.get("claimState").asString
            if (state == SENT) throw Refused(400, "the claim is sent already")
            call.store.update("insuranceClaims", "id", claim.get("id").asString, JsonObject().apply {
                if (state == SIGNED) addProperty("claimState", SENT) else addProperty("mailedForSigning", true)
            })
            Reply.ok()
        }
        backend.get("/Claim/{claimId}/GeneratePdf") { call ->
            val claim = claim(call, call.path("claimId"))
            Reply.bytes(PayslipsRoutes.pdf(formFields.map { "$it: ${claim.get(it)?.takeUnless { v -> v.isJsonNull }?.asString ?: ""}" }), "application/pdf")
        }
        backend.post("/Claim/UploadFile") { call ->
            val claim = draft(call, call.field("ClaimId") ?: throw Refused(400, "ClaimId is required"))
            val part = call.form["FileDetails"]?.firstOrNull() ?: throw Refused(400, "FileDetails is required")
            call.store.insert("insuranceFiles", JsonObject().apply {
                addProperty("id", nextId(call, "insuranceFiles", "f-"))
                addProperty("claimId", claim.get("id").asString)
                addProperty("fileCategory", call.field("FileCategory") ?: "Other")
                addProperty("name", part.fileName ?: "file")
                addProperty("contentType", part.contentType ?: "application/octet-stream")
                addProperty("base64", Base64.getEncoder().encodeToString(part.bytes))
            })
            Reply.ok()
        }
        backend.get("/Claim/DownloadFile") { call ->
            val file = file(call)
            Reply.bytes(Base64.getDecoder().decode(file.get("base64").asString), file.get("contentType").asString, file.get("name").asString)
        }
        backend.delete("/Claim/DeleteFile") { call ->
            val file = file(call)
            draft(call, file.get("claimId").asString)
            call.store.remove("insuranceFiles", "id", file.get("id").asString)
            Reply.ok()
        }
    }

    /** The signed-in user, if the insurance service is granted to them. */
    private fun insured(call: Call): JsonObject {
        val user = call.user()
        if (user.getAsJsonArray("services")?.none { it.asString == "Insurance" } != false) throw Refused(403, "insurance is not granted")
        return user
    }

    /** One of the signed-in user's claims. */
    private fun claim(call: Call, id: String): JsonObject {
        val user = insured(call).get("id").asString
        val claim = call.store.find("insuranceClaims", "id", id) ?: throw Refused(404, "no claim $id")
        if (claim.get("userId").asString != user) throw Refused(404, "no claim $id")
        return claim
    }

    /** One of the user's claims that may still change. */
    private fun draft(call: Call, id: String): JsonObject =
        claim(call, id).also { if (it.get("claimState").asString != DRAFT) throw Refused(400, "the claim is no draft") }

    /** The prefix and one more than the highest number after it in the collection's ids. */
    private fun nextId(call: Call, collection: String, prefix: String): String =
        prefix + ((call.store.all(collection).mapNotNull { it.get("id").asString.removePrefix(prefix).toIntOrNull() }.maxOrNull() ?: 100) + 1)

    private fun files(call: Call, claim: JsonObject) =
        call.store.filter("insuranceFiles") { it.get("claimId").asString == claim.get("id").asString }

    private fun file(call: Call): JsonObject {
        val claim = claim(call, call.query("claimId") ?: throw Refused(400, "claimId is required"))
        val id = call.query("fileId") ?: throw Refused(400, "fileId is required")
        return files(call, claim).firstOrNull { it.get("id").asString == id } ?: throw Refused(404, "no file $id")
    }
}
