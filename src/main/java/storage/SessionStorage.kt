package storage

/**
 * Values kept for the app's session, in memory (the last notification id, lists a screen hands to
 * the next). The application sets the provider of the store when it starts; before that, reads
 * give their default and writes are dropped.
 */
object SessionStorage {
    @JvmStatic
    var provider: Lazy<MutableMap<String, Any?>>? = null

    @JvmStatic
    fun get(key: String, default: Any?): Any? = provider?.value?.get(key) ?: default

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String, default: T): T = (provider?.value?.get(key) as T?) ?: default

    @JvmStatic
    fun put(value: Any?, key: String) {
        provider?.value?.put(key, value)
    }
}
