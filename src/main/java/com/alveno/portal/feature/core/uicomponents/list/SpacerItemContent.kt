/*
 * Draws one lazy list item that holds only a spacer sized by padding; kind selects between two
 * branches whose code is identical.
 */
package com.alveno.portal.feature.core.uicomponents.list

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.runtime.Composer as j_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.ui.l

class SpacerItemContent(private val kind: Int, private val padding: Float) : (Any?, Any?, Any?) -> Any? {
	override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
		return when (kind) {
			0 -> {
				itemScope as androidx.compose.foundation.lazy.c_2
				val currentComposer = composer as j_2
				val changedFlags = (changed as Number).toInt()
				// Worked flags: changed 16 gives 16 and 0x11 = 16, so the body is skipped when the
				// composer is skipping; changed 17 gives 17, so the spacer is always emitted.
				if ((changedFlags and 0x11) == 16 && (currentComposer as n_2).skipping) {
					(currentComposer as n_2).skipToGroupEnd()
				} else {
					a_2.e(currentComposer, i0_2.d(l.a, padding)) // spacer item size
				}
				Unit
			}
			else -> {
				itemScope as androidx.compose.foundation.lazy.c_2
				val currentComposer = composer as j_2
				val changedFlags = (changed as Number).toInt()
				if ((changedFlags and 0x11) == 16 && (currentComposer as n_2).skipping) {
					(currentComposer as n_2).skipToGroupEnd()
				} else {
					a_2.e(currentComposer, i0_2.d(l.a, padding))
				}
				Unit
			}
		}
	}
}
