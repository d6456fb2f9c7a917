// Stand-in backend's data (see Backend.kt): named collections of JSON objects kept in memory,
// seeded from every seed*.json under backend/ on the class path. A seed file is one JSON object:
// each key names a collection (an array of objects; the arrays of several files are joined) or
// a single value (anything else).
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class Store(private val seeds: List<String>) {
    private val collections = mutableMapOf<String, MutableList<JsonObject>>()
    private val values = mutableMapOf<String, JsonElement>()

    init {
        reset()
    }

    /** Drops all changes and loads the seed files again. */
    @Synchronized
    fun reset() {
        collections.clear()
        values.clear()
        val loader = Store::class.java.classLoader
        for (seed in seeds) {
            val text = loader.getResourceAsStream(seed)!!.use { it.readBytes().toString(Charsets.UTF_8) }
            for ((key, value) in JsonParser.parseString(text).asJsonObject.entrySet()) {
                if (value.isJsonArray && value.asJsonArray.all { it.isJsonObject }) {
                    list(key).addAll(value.asJsonArray.map { it.asJsonObject })
                } else {
                    values[key] = value
                }
            }
        }
    }

    private fun list(name: String) = collections.getOrPut(name) { mutableListOf() }

    /** A copy of the collection's objects (the objects themselves are live: change them under [edit]). */
    @Synchronized
    fun all(name: String): List<JsonObject> = list(name).toList()

    @Synchronized
    fun filter(name: String, test: (JsonObject) -> Boolean): List<JsonObject> = list(name).filter(test)

    /** The first object whose [field] equals [value] (compared as text, case-insensitively). */
    @Synchronized
    fun find(name: String, field: String, value: Any?): JsonObject? = list(name).firstOrNull { it.matches(field, value) }

    /** Adds [item]; when it has no [idField], gives it the next number. */
    @Synchronized
    fun insert(name: String, item: JsonObject, idField: String = "id"): JsonObject {
        if (!item.has(idField) || item.get(idField).isJsonNull) {
            val next = list(name).mapNotNull { it.get(idField)?.asString?.toLongOrNull() }.maxOrNull() ?: 0
            item.addProperty(idField, next + 1)
        }
        list(name).add(item)
        return item
    }

    /** Sets [changes]' fields on the object whose [field] equals [value]; null when there is none. */
    @Synchronized
    fun update(name: String, field: String, value: Any?, changes: JsonObject): JsonObject? {
        val item = find(name, field, value) ?: return null
        for ((k, v) in changes.entrySet()) item.add(k, v)
        return item
    }

    @Synchronized
    fun remove(name: String, field: String, value: Any?): Boolean = list(name).removeIf { it.matches(field, value) }

    /** Runs [block] on the live collection under the store's lock. */
    @Synchronized
    fun <T> edit(name: String, block: (MutableList<JsonObject>) -> T): T = block(list(name))

    @Synchronized
    fun value(name: String): JsonElement? = values[name]

    @Synchronized
    fun setValue(name: String, value: JsonElement) {
        values[name] = value
    }

    companion object {
        @JvmField
        val gson: Gson = GsonBuilder().serializeNulls().create()

        private fun JsonObject.matches(field: String, value: Any?): Boolean {
            val v = get(field) ?: return false
            return !v.isJsonNull && v.isJsonPrimitive && v.asString.equals(value.toString(), ignoreCase = true)
        }
    }
}
