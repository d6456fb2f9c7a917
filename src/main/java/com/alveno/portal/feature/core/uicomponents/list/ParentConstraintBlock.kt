/*
 * Supplies two shared constraint blocks for a constraint layout scope; both instances run the same
 * steps, so kind 0 and any other kind behave alike.
 */
package com.alveno.portal.feature.core.uicomponents.list

import androidx.constraintlayout.compose.q_2

class ParentConstraintBlock(private val kind: Int) : (Any?) -> Any? {
	companion object {
		val CONSTRAIN_TO_PARENT = ParentConstraintBlock(0)
		val CONSTRAIN_TO_PARENT_ALT = ParentConstraintBlock(1)
	}

	override fun invoke(receiver: Any?): Any? {
		return when (kind) {
			0 -> {
				val scope = receiver as androidx.constraintlayout.compose.e_2
				// d(q_2.c()) runs before k.b, which receives g, the anchor c.e, 0.0f and 6.
				scope.d(q_2.c())
				val anchor = scope.c.e
				androidx.constraintlayout.compose.k.b(scope.g, anchor, 0.0f, 6)
				Unit
			}
			else -> {
				val scope = receiver as androidx.constraintlayout.compose.e_2
				scope.d(q_2.c())
				val anchor = scope.c.e
				androidx.constraintlayout.compose.k.b(scope.g, anchor, 0.0f, 6)
				Unit
			}
		}
	}
}
