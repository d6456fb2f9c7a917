// Stand-in backend (see ../Backend.kt): the e-signature service of contracts sent by link
// (/api/digitalsignatureapi/Esign/...): the contract's card, a one-time code sent for it (the
// code is kept in "signDocOtps"), signing with that code, resending it, refusing with a reason.
// Errors come back the way the service gives them: HTTP 200 with errorMessageUa/errorMessageEn.
// Each user reaches the contracts sent to them (a contract's userId); another's is not found.
// Data: "signDocContracts" of seed-signdoc.json.
package backend.documents

import backend.Backend
import backend.Call
import backend.Reply
import backend.Routes
import com.google.gson.JsonObject
import java.util.Random
import java.util.UUID

object SignDocRoutes : Routes {
    override fun register(backend: Backend) {
        val base = "/api/digitalsignatureapi/Esign"
        backend.get("$base/getContractInfo") { call ->
            val contract = contract(call, call.query("contractId"))
                ?: return@get error("Договір не знайдено", "Contract not found")
            Reply.json(JsonObject().apply {
                for (field in listOf("contractualDocumentationCardNumber", "side1", "side2", "contractualDocumentType")) {
                    add(field, contract.get(field))
                }
            })
        }
        backend.get("$base/sendOtp") { call -> sendOtp(call) }
        // A resend keeps the session the first code opened (its answer has no session key) and sends a new code.
        backend.get("$base/resendOtp") { call ->
            contract(call, call.query("contractId")) ?: return@get error("Договір не знайдено", "Contract not found")
            val otp = call.store.find("signDocOtps", "contractId", call.query("contractId"))
                ?: return@get sendOtp(call)
            otp.addProperty("otp", String.format("%06d", Random().nextInt(1_000_000)))
            Reply.json(JsonObject())
        }
        backend.post("$base/sign") { call ->
            call.user()
            val body = call.obj()
            val contract = contract(call, body.get("contractId")?.asString)
                ?: return@post error("Договір не знайдено", "Contract not found")
            val otp = call.store.find("signDocOtps", "signSessionKey", body.get("signSessionKey")?.asString)
            if (otp == null || otp.get("contractId").asString != contract.get("contractId").asString || otp.get("otp").asString != body.get("otp")?.asString) {
                return@post error("Невірний код підтвердження", "Wrong confirmation code")
            }
            call.store.remove("signDocOtps", "signSessionKey", otp.get("signSessionKey").asString)
            contract.addProperty("status", "Signed")
            Reply.json(JsonObject())
        }
        backend.post("$base/reject") { call ->
            call.user()
            val body = call.obj()
            val contract = contract(call, body.get("contractId")?.asString)
                ?: return@post error("Договір не знайдено", "Contract not found")
            val comment = body.get("comment")?.asString.orEmpty()
            if (comment.isBlank()) return@post error("Вкажіть причину відмови", "Give the reason for refusing")
            contract.addProperty("status", "Refused")
            contract.addProperty("refuseReason", comment)
            Reply.json(JsonObject())
        }
    }

    private fun sendOtp(call: Call): Reply {
        val user = call.user()
        val contract = contract(call, call.query("contractId")) ?: return error("Договір не знайдено", "Contract not found")
        if (contract.get("status").asString != "Pending") return error("Договір вже оброблено", "The contract was already handled")
        val id = contract.get("contractId").asString
        call.store.remove("signDocOtps", "contractId", id)
        val key = UUID.randomUUID().toString()
        call.store.insert("signDocOtps", JsonObject().apply {
            addProperty("signSessionKey", key)
            addProperty("contractId", id)
            addProperty("otp", String.format("%06d", Random().nextInt(1_000_000)))
            addProperty("phone", user.get("mobilePhone").asString)
        }, "signSessionKey")
        return Reply.json(JsonObject().apply { addProperty("signSessionKey", key) })
    }

    /** The signed-in user's contract [id]; null when there is none of theirs. */
    private fun contract(call: Call, id: String?): JsonObject? {
        val me = call.user().get("id").asString
        return id?.let { call.store.find("signDocContracts", "contractId", it) }?.takeIf { it.get("userId").asString == me }
    }

    private fun error(ua: String, en: String): Reply = Reply.json(JsonObject().apply {
        addProperty("errorMessageUa", ua)
        addProperty("errorMessageEn", en)
    })
}
