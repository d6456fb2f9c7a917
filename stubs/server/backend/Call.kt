// Stand-in backend (see Backend.kt): one request as a route handler sees it, and the reply.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

class Call(private val exchange: HttpExchange, private val vars: Map<String, String>, val store: Store) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.rawPath
    val body: ByteArray = exchange.requestBody.readBytes()

    /** The query's parameters; a repeated one (?a=1&a=2) keeps every value. */
    val query: Map<String, List<String>> = parseForm(exchange.requestURI.rawQuery ?: "")

    /** A path variable of the route ("holidays/{id}" -> path("id")). */
    fun path(name: String): String = vars[name] ?: throw IllegalArgumentException("no path variable $name")

    /** A query parameter, matched case-insensitively; null when missing. */
    fun query(name: String): String? = query.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun text(): String = body.toString(Charsets.UTF_8)

    fun json(): JsonElement = JsonParser.parseString(text())

    fun obj(): JsonObject = json().asJsonObject

    /** The fields of a multipart/form-data or form-urlencoded body by name, every value of each. */
    val form: Map<String, List<Part>> by lazy {
        val type = header("Content-Type") ?: ""
        if (type.startsWith("multipart/", ignoreCase = true)) {
            parseMultipart(type.substringAfter("boundary=").trim('"'))
        } else {
            parseForm(text()).mapValues { e -> e.value.map { Part(e.key, null, null, it.toByteArray()) } }
        }
    }

    /** A form field's text; null when missing. */
    fun field(name: String): String? = form[name]?.firstOrNull()?.text

    /** The signed-in user (a "users" object) whose bearer token came with the call; else answers 401. */
    fun user(): JsonObject {
        val token = header("Authorization")?.substringAfter(' ')?.trim() ?: throw Refused(401, "not signed in")
        val grant = store.find("tokens", "access_token", token)
        if (grant == null || grant.get("expires_at").asLong < System.currentTimeMillis()) throw Refused(401, "token not valid")
        return store.find("users", "id", grant.get("user_id").asString) ?: throw Refused(401, "no such user")
    }

    private fun parseMultipart(boundary: String): Map<String, List<Part>> {
        val result = linkedMapOf<String, MutableList<Part>>()
        val raw = String(body, Charsets.ISO_8859_1)
        for (chunk in raw.split("--$boundary").drop(1)) {
            if (chunk.startsWith("--")) break
            val head = chunk.substringBefore("\r\n\r\n")
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) } ?: continue
            val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: continue
            val file = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            val type = head.lines().firstOrNull { it.startsWith("Content-Type", ignoreCase = true) }?.substringAfter(':')?.trim()
            result.getOrPut(name) { mutableListOf() } += Part(name, file, type, content.toByteArray(Charsets.ISO_8859_1))
        }
        return result
    }

    class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
        val text: String get() = bytes.toString(Charsets.UTF_8)
    }

    companion object {
        private fun parseForm(text: String): Map<String, List<String>> {
            val result = linkedMapOf<String, MutableList<String>>()
            for (pair in text.split('&').filter { it.isNotEmpty() }) {
                val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                result.getOrPut(key) { mutableListOf() } += URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
            return result
        }
    }
}

class Reply(val status: Int, val contentType: String, val body: ByteArray, val headers: Map<String, String> = emptyMap()) {
    fun send(exchange: HttpExchange) {
        exchange.responseHeaders.add("Content-Type", contentType)
        headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) } else exchange.close()
    }

    companion object {
        /** [value] as JSON: a JsonElement as it is, anything else through Gson. */
        @JvmStatic
        @JvmOverloads
        fun json(value: Any?, status: Int = 200): Reply {
            val text = if (value is JsonElement) Store.gson.toJson(value) else Store.gson.toJson(value)
            return Reply(status, "application/json; charset=utf-8", text.toByteArray())
        }

        @JvmStatic
        fun text(text: String): Reply = Reply(200, "text/plain; charset=utf-8", text.toByteArray())

        @JvmStatic
        @JvmOverloads
        fun bytes(bytes: ByteArray, contentType: String, fileName: String? = null): Reply =
            Reply(200, contentType, bytes, fileName?.let { mapOf("Content-Disposition" to "attachment; filename=\"$it\"") } ?: emptyMap())

        @JvmStatic
        @JvmOverloads
        fun ok(status: Int = 200): Reply = Reply(status, "application/json; charset=utf-8", ByteArray(0))

        /** An error status with the body most of the services give: {"code": .., "message": ..}. */
        @JvmStatic
        @JvmOverloads
        fun error(status: Int, message: String, code: Int = status): Reply =
            json(JsonObject().apply { addProperty("code", code); addProperty("message", message) }, status)
    }
}
