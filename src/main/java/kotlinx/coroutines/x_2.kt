/*
 * Coroutine context element carrying a fixed name and keyed by its companion, so a context holds
 * at most one. Equality and hash use only that constant name, so all instances are equal.
 */
package kotlinx.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class x_2 : AbstractCoroutineContextElement(x_2) {
    @JvmField
    val name: String = "Room Invalidation Tracker Refresh"

    override fun toString(): String = "CoroutineName($name)"

    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is x_2 && name == other.name)
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    companion object Key : CoroutineContext.Key<x_2>
}
