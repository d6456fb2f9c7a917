/*
 * Supplies the two shared callbacks that LimitsTabContentLambda needs: NAME_OF keys each
 * LimitUIModel in the tab list, and PARENT_CONSTRAINTS configures the create button's constraints.
 * Reusing one instance of each lets the caller store them in the composition once.
 */
package com.alveno.portal.feature.vacations.ui.ui.limits

import androidx.constraintlayout.compose.k
import androidx.constraintlayout.compose.q_2

/** Variant 0 maps a limit to its key; any other variant is the create button's constraint block. */
class LimitsTabSelector(private val variant: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> {
                val item = value as LimitUIModel
                // Limits that share a name produce the same key.
                item.name
            }
            else -> {
                val constrain = value as androidx.constraintlayout.compose.e_2
                constrain.d(q_2.c())
                val parentAnchor = constrain.c.e
                k.b(constrain.g, parentAnchor, 0f, 6)
                Unit
            }
        }
    }

    companion object {
        @JvmField
        val NAME_OF = LimitsTabSelector(0)

        @JvmField
        val PARENT_CONSTRAINTS = LimitsTabSelector(1)
    }
}
