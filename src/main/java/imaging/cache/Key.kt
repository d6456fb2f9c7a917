/*
 * Lookup key pairing a Resources.Theme with an integer id; as a data class, equality and hashing
 * use both.
 */
package imaging.cache

import android.content.res.Resources

internal data class Key(
    val theme: Resources.Theme,
    val id: Int
)
