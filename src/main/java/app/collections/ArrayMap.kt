package app.collections

import androidx.compose.ui.text.font.c_2
import androidx.compose.ui.text.font.d_2

/**
 * Keys are ordered by hash. Entry i has its hash in hashes[i], its key in array[2i] and its value
 * in array[2i + 1], so equal hashes form one adjacent run.
 */
class ArrayMap {
    /**
     * The hashes array contains the hash of the corresponding keys
     * in the key array. Note that if a key is null, its hash code is 0.
     * The hashes are kept sorted so that they can be binary searched.
     */
    var hashes = IntArray(0)

    /**
     * The array holds the entries in pairs: even indices are keys and
     * the following odd indices are the corresponding values.
     */
    var array = arrayOfNulls<Any>(0)

    /**
     * The number of mappings in the [ArrayMap].
     */
    var size = 0

    operator fun get(key: Any?): Any? {
        // A null key goes through indexOfNull, which looks for hash 0 and matches the key against
        // null.
        val index = if (key == null) indexOfNull() else indexOf(key.hashCode(), key)
        // Example: index 3 reads its value from array[7].
        return if (index >= 0) array[(index shl 1) + 1] else null
    }

    /**
     * Returns the index of the entry for the supplied [key] and [hash].
     *
     * @return An integer in [0, size) for the supplied [key], or a negative
     * integer whose bitwise complement is the index at which the supplied
     * [key] and its [hash] should be inserted.
     */
    fun indexOf(hash: Int, key: Any?): Int {
        val n = size

        // Important fast case: if nothing is in here, nothing to look for.
        if (n == 0) {
            return -1
        }
        var index: Int = ArraySearch.binarySearch(hashes, n, hash)
        // A negative result means no key has this hash.
        if (index < 0) {
            return index
        }

        // Keys are matched with equals, not identity.
        if (key == array[index shl 1]) {
            return index
        }

        // keys don't match, but the hashes do. Start looking at the neighbours
        // of [key] to see if we can find one that matches.
        // [left] is the same as [index] but to the left
        var left = index - 1
        // [right] is the same as [index] but to the right
        var right = index + 1
        // The right scan runs first so that, on a miss, right sits just past the run of equal
        // hashes. Example: hashes [5, 7, 7, 9] and an absent key with hash 7: right stops at 3 and
        // the result is -4, meaning insert at 3.
        while (right < n && hashes[right] == hash) {
            if (key == array[right shl 1]) {
                return right
            }
            right++
        }
        // This scan leaves right unchanged, so the insertion point stays after the run.
        while (left >= 0 && hashes[left] == hash) {
            if (key == array[left shl 1]) {
                return left
            }
            left--
        }
        // We fell out of both loops, so the key is absent; return the complement
        // of the insertion index after the run of equal hashes.
        return right.inv()
    }

    /**
     * Returns the index of the entry for the `null` key, or a negative
     * integer whose bitwise complement is the index at which this key
     * should be inserted.
     */
    fun indexOfNull(): Int {
        val n: Int = size
        // Important fast case: if nothing is in here, nothing to look for.
        if (n == 0) {
            return -1
        }
        var index: Int = ArraySearch.binarySearch(hashes, n, 0)
        // A negative result means no key has hash 0; otherwise check whether
        // the found entry is the `null` key.
        if (index < 0 || array[index shl 1] == null) {
            return index
        }

        // key doesn't match, but the hash does. Start looking at the neighbours
        // of `null` to see if we can find one at all.
        // [left] is the same as [index] but to the left
        var left = index - 1
        // [right] is the same as [index] but to the right
        var right = index + 1
        while (right < n && hashes[right] == 0) {
            if (array[right shl 1] == null) {
                return right
            }
            right++
        }
        while (left >= 0 && hashes[left] == 0) {
            if (array[left shl 1] == null) {
                return left
            }
            left--
        }
        // We fell out of both loops which means we couldn't find it so we return
        // the complement of the insertion index for `null`.
        return right.inv()
    }

    /**
     * Returns the replaced value, or null for a new key; replacing a stored null also returns
     * null.
     */
    operator fun set(key: d_2?, value: c_2?): Any? {
        val n = size
        val hash: Int
        val index: Int
        if (key == null) {
            hash = 0
            index = indexOfNull()
        } else {
            hash = key.hashCode()
            index = indexOf(hash, key)
        }
        if (index >= 0) {
            // key already exists in the [ArrayMap]. Modify the [value] item
            // and return the [previous] item.
            val valueIndex: Int = (index shl 1) + 1
            val previous = array[valueIndex]
            array[valueIndex] = value
            return previous
        }

        // At this point, the [key] isn't in the [ArrayMap]. Adding the
        // provided [key] and [value] to the mapping, is the only thing
        // left to do.
        val withinCurrentHashesIndex: Int = index.inv()
        if (n >= hashes.size) {
            // Capacity steps: below 4 gives 4, 4 to 7 gives 8, and from 8 up it grows by half,
            // e.g. 8, 12, 18. This local size shadows the property only inside this block.
            val size: Int = if (n >= 8) n + (n shr 1) else if (n >= 4) 8 else 4
            // copyOf pads the new tail with 0 and null.
            hashes = hashes.copyOf(size)
            array = array.copyOf(size shl 1)

            // Fail if the map was modified while growing.
            if (n != this.size) {
                // Throws if the property no longer equals the n read on entry.
                throw java.util.ConcurrentModificationException()
            }
        }
        // Opens a gap by shifting later entries one slot right, which keeps hashes sorted.
        // Example: with n = 3 and a gap at 1, hashes[1..3) moves to [2..4) and array[2..6) moves
        // to [4..8).
        if (withinCurrentHashesIndex < n) {
            hashes.copyInto(
                hashes,
                destinationOffset = withinCurrentHashesIndex + 1,
                startIndex = withinCurrentHashesIndex,
                endIndex = n
            )
            // Here size is the property again, so the copy ends at 2n.
            array.copyInto(
                array,
                destinationOffset = (withinCurrentHashesIndex + 1) shl 1,
                startIndex = withinCurrentHashesIndex shl 1,
                endIndex = size shl 1
            )
        }
        // size is raised only after the hash, key and value are in place.
        if (n == size && withinCurrentHashesIndex < hashes.size) {
            // Inserting the hash.
            hashes[withinCurrentHashesIndex] = hash

            // Inserting the key and value
            val keyIndex: Int = withinCurrentHashesIndex shl 1
            array[keyIndex] = key
            array[keyIndex + 1] = value
            size++
        } else {
            throw java.util.ConcurrentModificationException()
        }
        return null
    }

    /**
     * Equal to another ArrayMap or any Map with the same mappings, regardless of order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Maps that reject null or foreign key types may throw on lookup; either exception makes
        // the result false.
        try {
            if (other is ArrayMap) {
                if (size == other.size) {
                    for (i in 0 until size) {
                        val key: Any? = array[i shl 1]
                        val mine: Any? = array[(i shl 1) + 1]
                        val theirs: Any? = other[key]
                        // A null value must be told apart from an absent key, so the key's
                        // presence is checked too.
                        if (mine == null) {
                            if (theirs != null ||
                                (if (key == null) other.indexOfNull() else other.indexOf(key.hashCode(), key)) < 0
                            ) {
                                return false
                            }
                        } else if (mine != theirs) return false
                    }
                    return true
                }
            } else if (other is Map<*, *> && size == other.size) {
                // Handle custom implementations of [Map.containsKey].
                for (i in 0 until size) {
                    val key: Any? = array[i shl 1]
                    val mine: Any? = array[(i shl 1) + 1]
                    val theirs: Any? = other[key]
                    if (mine == null) {
                        // Same presence check, through the other map's containsKey.
                        if (theirs != null || !other.containsKey(key)) {
                            return false
                        }
                    } else if (mine != theirs) return false
                }
                return true
            }
        } catch (ignored: NullPointerException) {
        } catch (ignored: ClassCastException) {
        }
        return false
    }

    /**
     * [hashCode] returns the sum, over all items in this map, of the key's
     * hash xor the value's hash code. In this way, the hash code of an
     * [ArrayMap] is independent of the insertion order. A property that
     * other [Map] implementations also follow.
     */
    override fun hashCode(): Int {
        val hashes: IntArray = hashes
        val array: Array<Any?> = array
        var result: Int = 0

        // Values sit at the odd indices of [array].
        var i = 1
        for (j in 0 until size) {
            val value: Any? = array[i]
            // Uses the stored hash, which is 0 for a null key. Example: key hash 5 and value hash
            // 3 add 6; the Int sum wraps on overflow.
            result += hashes[j] xor (value?.hashCode() ?: 0)
            i += 2
        }
        return result
    }

    override fun toString(): String {
        if (size <= 0) {
            return "{}"
        }
        // Reserves about 28 characters per entry.
        return buildString(size * 28) {
            append('{')
            for (i in 0 until size) {
                if (i > 0) {
                    append(", ")
                }
                val key: Any? = array[i shl 1]
                // Appending the map itself would call this toString again without end.
                if (key !== this@ArrayMap) {
                    append(key)
                } else {
                    append("(this Map)")
                }
                append('=')

                val value: Any? = array[(i shl 1) + 1]
                if (value !== this@ArrayMap) {
                    append(value)
                } else {
                    append("(this Map)")
                }
            }
            append('}')
        }
    }
}
