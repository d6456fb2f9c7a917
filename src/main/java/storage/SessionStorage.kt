package storage

/**
 * The app's key/value store for the running session (the notification counter of the push
 * service, the leave list of the vacations form). App sets the provider of its map at start.
 */
object SessionStorage {
    var provider: Lazy<MutableMap<String, Any?>>? = null

    private val values: MutableMap<String, Any?>
        get() = (provider ?: lazy { mutableMapOf<String, Any?>() }.also { provider = it }).value

    /** The value stored under [key], or [default] when there is none. */
    fun get(key: String, default: Any?): Any? = values[key] ?: default

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String, default: T): T = values[key] as T? ?: default

    fun put(value: Any?, key: String) {
        values[key] = value
    }
}
