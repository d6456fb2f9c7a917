// Stand-in backend (see ../Backend.kt): the HR gateway's payslips (data.payslips PayslipsApi): a
// month's payslip of one of the signed-in user's personnel numbers, the same payslip as a PDF file,
// and sending that file to an e-mail address (what was sent is kept in "payslipsSent"). A month
// with no payslip answers error code 1, the current or a later month code 2 (not ready yet).
package backend.vacations

import backend.Backend
import backend.Call
import backend.Refused
import backend.Reply
import backend.Routes
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Calendar

object PayslipsRoutes : Routes {
    const val NOT_FOUND_CODE = 1
    const val NOT_READY_CODE = 2

    override fun register(backend: Backend) {
        backend.get("/users/payslips") { call -> payslip(call)?.let { Reply.json(answer(call, it)) } ?: refusal(call) }
        backend.get("/users/payslips/export") { call ->
            val payslip = payslip(call) ?: return@get refusal(call)
            val name = "payslip_${payslip.get("personnelNumber").asString}_${payslip.get("year").asInt}_${payslip.get("month").asInt}.pdf"
            Reply(200, "application/pdf", pdf(lines(payslip)), mapOf("Content-Disposition" to "attachment; filename=$name"))
        }
        backend.post("/users/payslips/send") { call ->
            val payslip = payslip(call) ?: return@post refusal(call)
            val email = call.query("email") ?: ""
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw Refused(400, "not an e-mail address: $email")
            call.store.insert("payslipsSent", JsonObject().apply {
                addProperty("email", email)
                add("personnelNumber", payslip.get("personnelNumber"))
                add("month", payslip.get("month"))
                add("year", payslip.get("year"))
            })
            Reply.ok()
        }
    }

    /** The payslip the query names, if the signed-in user may see it and it is there. */
    private fun payslip(call: Call): JsonObject? {
        val number = call.query("personnelNumber") ?: throw Refused(400, "personnelNumber is required")
        if (call.user().getAsJsonArray("personnelNumbers").none { it.asString == number }) throw Refused(403, "not your personnel number")
        val month = call.query("month")?.toInt() ?: throw Refused(400, "month is required")
        val year = call.query("year")?.toInt() ?: throw Refused(400, "year is required")
        return call.store.filter("payslips") {
            it.get("personnelNumber").asString == number && it.get("month").asInt == month && it.get("year").asInt == year
        }.firstOrNull()
    }

    private fun refusal(call: Call): Reply {
        val now = Calendar.getInstance()
        val month = call.query("month")!!.toInt()
        val year = call.query("year")!!.toInt()
        val notYet = year * 12 + month >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        return if (notYet) Reply.error(400, "the payslip for $month.$year is not ready", NOT_READY_CODE)
        else Reply.error(400, "no payslip for $month.$year", NOT_FOUND_CODE)
    }

    private fun sum(items: JsonArray?): Float = items?.sumOf { it.asJsonObject.get("sum").asDouble }?.toFloat() ?: 0f

    private fun answer(call: Call, payslip: JsonObject): JsonObject {
        val user = call.user()
        val position = call.store.find("positions", "personnelNumber", payslip.get("personnelNumber").asString)
        val earned = sum(payslip.getAsJsonArray("profits"))
        val withheld = sum(payslip.getAsJsonArray("retentions"))
        val debt = payslip.get("debt")?.asFloat ?: 0f
        return JsonObject().apply {
            add("head", JsonObject().apply {
                add("person", JsonObject().apply {
                    addProperty("personnelNumber", payslip.get("personnelNumber").asLong)
                    add("name", user.get("fullNameUa"))
                    add("identificationNumber", payslip.get("identificationNumber"))
                    addProperty("taxpr", "0")
                    addProperty("taxltx", "0")
                    addProperty("department", position?.get("departmentName")?.asString)
                    addProperty("position", position?.get("positionName")?.asString)
                    add("salary", payslip.get("salary"))
                    add("workDays", payslip.get("workDays"))
                })
                addProperty("month", "%02d".format(payslip.get("month").asInt))
                add("year", payslip.get("year"))
                add("hours", payslip.get("hours"))
                add("prem", payslip.get("premium"))
            })
            add("profits", payslip.getAsJsonArray("profits"))
            add("retentions", payslip.getAsJsonArray("retentions"))
            add("results", JsonObject().apply {
                add("earn", JsonObject().apply {
                    add("days", payslip.get("workDays"))
                    add("hours", payslip.get("hours"))
                    addProperty("sum", earned)
                })
                add("withheld", JsonObject().apply { addProperty("sum", withheld) })
                add("payment", JsonObject().apply { addProperty("sum", earned - withheld - debt) })
                add("hospital", JsonObject().apply { add("sum", payslip.get("hospital")) })
                add("hospitalfss", JsonObject().apply { add("sum", payslip.get("hospitalFss")) })
                add("debt", JsonObject().apply { addProperty("sum", debt) })
            })
        }
    }

    private fun lines(payslip: JsonObject): List<String> {
        val rows = mutableListOf("Payslip ${payslip.get("personnelNumber").asString} ${payslip.get("month").asInt}/${payslip.get("year").asInt}")
        for (kind in listOf("profits", "retentions")) {
            payslip.getAsJsonArray(kind).forEach { rows += "${it.asJsonObject.get("code").asString} ${it.asJsonObject.get("sum").asString}" }
        }
        return rows
    }

    /** A one-page PDF with [lines] of text (Helvetica), its cross-reference table counted out. */
    internal fun pdf(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, line -> "BT /F1 11 Tf 50 ${780 - 16 * i} Td (${line.replace("(", "").replace(")", "")}) Tj ET" }
            .joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
