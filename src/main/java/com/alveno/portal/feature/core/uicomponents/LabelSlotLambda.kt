/*
 * Shared composable slot lambdas live in a companion object behind a private constructor, so
 * callers reuse one instance of each: one renders the string it is given as plain text, and two
 * are column slots that draw nothing.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kotlin.Unit

// Slot lambdas: Composable ((String) -> Unit) and Composable (ColumnScope.() -> Unit)
class LabelSlotLambda private constructor() {

    companion object {
        val labelText: @Composable (String) -> Unit = { txt ->
            Text(text = txt)
        }

        val scopeSlotA: @Composable ColumnScope.() -> Unit = {
            // empty
        }

        val scopeSlotB: @Composable ColumnScope.() -> Unit = {
            // empty
        }
    }
}
