/*
 * Passes three composable blocks to the list scope in a fixed order. First comes a header built
 * from headers. Next is a single block built from the selected id, the select callback and the
 * state. Last is one entry per element of items, keyed through DispatchFunction1 over the same
 * list. Each block is wrapped by composableLambdaInstance under its own fixed key.
 */
package com.alveno.portal.feature.profile.ui.edit

import androidx.compose.foundation.lazy.l
import androidx.compose.runtime.X_2
import androidx.compose.runtime.internal.ComposableLambda as a_2
import com.alveno.portal.feature.core.uicomponents.ComposeContentLambda2
import app.callbacks2.DispatchFunction1
import com.alveno.portal.feature.payslips.ui.PayslipsSwitchFunction
import app.ui.card.SectionContent
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.internal.composableLambdaInstance

class EditListContent(
    val items: ArrayList<Any?>,
    val headers: List<Any?>,
    val selectedId: Int?,
    val onSelect: (Int?) -> Unit,
    val state: X_2
) : (l) -> Unit {
    override fun invoke(scope: l) {
        val header = PayslipsSwitchFunction(headers, 1)
        l.d(scope, composableLambdaInstance(1640681359, true, header))

        val selected = selectedId
        val select = onSelect
        val currentState = state
        val selectedContent = ComposeContentLambda2(selected, 4, select, currentState)
        l.b(scope, composableLambdaInstance(961738034, true, selectedContent))

        val list = items
        // The count is items.size at the moment of this call, and it is passed together with a key
        // function and item content built over the same list.
        val count = list.size
        val keyOf = DispatchFunction1(list, 13)
        val itemContent = SectionContent(list, selected, select, currentState, 3)
        l.a(scope, count, keyOf, composableLambdaInstance(966537545, true, itemContent), 4)
    }
}
