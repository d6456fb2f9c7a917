/*
 * Holds an image cache key string plus a map of string extras, with value equality: two keys match
 * only when both the key and the extras are equal.
 */
package app.imagecache

import coil3.util.f

class CacheKey(val key: String, extras: Map<String, String>) {

    val extras: Map<String, String> = extras.f()

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is CacheKey &&
                key == other.key &&
                extras == other.extras
    }

    override fun hashCode(): Int {
        // Mixes both hashes with factor 31, so keys that are equal by equals also hash alike.
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

}
