/*
 * Semantics callback that passes the received w_2 and the measurer it was built with to w_2.a from
 * the constraint layout library.
 */
package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.constraintlayout.compose.u_2

class ConstraintLayoutSemanticsBlock(private val measurer: u_2) : (Any?) -> Any? {
	override fun invoke(receiver: Any?): Any? {
		invoke(receiver as androidx.compose.ui.semantics.w_2)
		return Unit
	}

	operator fun invoke(semantics: androidx.compose.ui.semantics.w_2) {
		androidx.constraintlayout.compose.w_2.a(semantics, measurer)
	}
}
