/*
 * Gives a metrics list and an id value semantics: two items are equal only when both the id and
 * the list are equal. The hash combines id times 31 with the list hash to match that rule.
 */
package com.alveno.portal.feature.profile.ui.edit

class ChooseSizeItem(
    val metrics: List<*>,
    val id: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChooseSizeItem) return false
        if (id != other.id) return false
        return metrics == other.metrics
    }

    override fun hashCode(): Int = id.hashCode() * 31 + metrics.hashCode()

    override fun toString(): String = "ChooseSizeItem(id=$id, metrics=$metrics)"
}
