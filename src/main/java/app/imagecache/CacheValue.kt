/*
 * Pairs an image with a map of string extras under value equality, so two values match only when
 * both the image and the extras are equal.
 */
package app.imagecache

import coil3.k
import coil3.util.f

class CacheValue(val image: k, extras: Map<String, String>) {

    val extras: Map<String, String> = extras.f()

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is CacheValue &&
                image == other.image &&
                extras == other.extras
    }

    override fun hashCode(): Int {
        // Combines both hashes with factor 31, keeping hashCode consistent with equals.
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(image=$image, extras=$extras)"
    }

}
