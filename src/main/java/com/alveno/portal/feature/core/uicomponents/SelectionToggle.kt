/*
 * Changes the shared snapshot list by kind: 0 appends an Int, 1 removes one, 2 toggles a String,
 * and any other kind toggles a PositionUIModel's methodName. An item of the wrong type fails its
 * cast with ClassCastException.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.runtime.snapshots.SnapshotStateList as n_2
import app.position.PositionUIModel

class SelectionToggle(val items: n_2<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                val value = item as Int
                // add does not check for duplicates, so an Int added twice is stored twice, and
                // each kind 1 call removes one copy.
                items.add(value)
            }
            1 -> {
                val value = item as Int
                items.remove(value)
            }
            2 -> {
                val key = item as String
                if (items.contains(key)) {
                    items.remove(key)
                } else {
                    items.add(key)
                }
            }
            else -> {
                val position = item as PositionUIModel
                val key = position.methodName
                if (items.contains(key)) {
                    items.remove(key)
                } else {
                    items.add(key)
                }
            }
        }
    }
}
