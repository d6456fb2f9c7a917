/*
 * Turns a single-argument call into one of four callback shapes, chosen by kind. Kinds 0 and 1
 * pass the sorting choice with a fixed tab. Kind 2 passes an item's id and its system type value.
 * Any other kind maps an integer to a tab.
 */
package com.alveno.portal.feature.uss.ui.documentlist

import com.alveno.portal.feature.uss.ui.DocumentSortingBy
import app.liveevent.DocumentListItemUIModel

// One handler class serving several callbacks; kind selects the callback shape
class DocumentListActionHandler2(
	private val callback: Function<*>,
	private val kind: Int
) : Function1<Any?, Any?> {

	override fun invoke(it: Any?): Any? {
		return when (kind) {
			0 -> {
				val sortBy = it as DocumentSortingBy
				val tab = DocumentListTab.TAB_TO_SIGN
				(callback as (DocumentListTab, DocumentSortingBy) -> Unit)(tab, sortBy)
				Unit
			}

			1 -> {
				val sortBy = it as DocumentSortingBy
				val tab = DocumentListTab.TAB_ALL
				(callback as (DocumentListTab, DocumentSortingBy) -> Unit)(tab, sortBy)
				Unit
			}

			2 -> {
				val item = it as DocumentListItemUIModel
				(callback as (Int?, String) -> Unit)(item.id, item.systemType.value)
				Unit
			}

			else -> {
				// An integer with no matching tabIndex falls back to TAB_TO_SIGN.
				val label = it as Int
				(callback as (DocumentListTab) -> Unit)(
					DocumentListTab.entries.firstOrNull { tab -> tab.tabIndex == label }
						?: DocumentListTab.TAB_TO_SIGN
				)
				Unit
			}
		}
	}
}
