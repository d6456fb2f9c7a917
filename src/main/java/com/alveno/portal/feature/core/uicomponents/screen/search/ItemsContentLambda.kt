/*
 * Adapts a list to lazy item content: the four-argument form unboxes its arguments, and the typed
 * form decides whether to skip, then draws items[index] through itemContent.
 */
package com.alveno.portal.feature.core.uicomponents.screen.search

import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2

class ItemsContentLambda(private val items: List<Any>, private val itemContent: (Any?, Any?, Any?) -> Any?) :
	(Any?, Any?, Any?, Any?) -> Any? {
	override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
		invoke(
			itemScope as c_2,
			(index as Number).toInt(),
			composer as j_2,
			(changed as Number).toInt()
		)
		return Unit
	}

	operator fun invoke(itemScope: c_2, index: Int, composer: j_2, changed: Int) {
		// Skip the item when its scope and index are unchanged
		val dirty = if ((changed and 6) == 0) {
			(if ((composer as n_2).f(itemScope)) 4 else 2) or changed
		} else {
			changed
		}
		// Worked flags: changed 0 with both checks false yields 2, then 18, and 18 and 0x93 is 18,
		// so there is no skip; changed 128 yields 146, which allows a skip when B() is true.
		val dirtyWithIndex = if ((changed and 0x30) == 0) dirty or (if ((composer as n_2).d(index)) 32 else 16) else dirty
		if ((dirtyWithIndex and 0x93) == 146) {
			val skipComposer = composer as n_2
			if (skipComposer.B()) {
				skipComposer.O()
				return
			}
		}
		val item = items[index]
		val composerImpl = composer as n_2
		composerImpl.U(-1898008196)
		itemContent.invoke(item, composerImpl, 0)
		composerImpl.p(false)
	}
}
