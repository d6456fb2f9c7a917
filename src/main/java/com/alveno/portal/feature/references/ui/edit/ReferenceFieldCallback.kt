/*
 * Index 0 looks data up in a field-to-requester map and returns a bringIntoViewRequester Modifier,
 * or a plain Modifier when there is none. Any other index applies source as an (Int) -> Boolean to
 * data, and null data gives false.
 */
package com.alveno.portal.feature.references.ui.edit

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.ui.Modifier

class ReferenceFieldCallback(
    val source: Any,
    private val index: Int
) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? = when(index) {
        0 -> (source as Map<ReferenceField, BringIntoViewRequester?>)[data as ReferenceField]
            ?.let { Modifier.bringIntoViewRequester(it) } ?: Modifier
        else -> (data as Int?)?.let { (source as ((Int) -> Boolean))(it) } ?: false
    }
}
