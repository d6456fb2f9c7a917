/*
 * Wraps caller-supplied composable content and hands back a lambda that either renders that
 * content as it is or places it inside a padded column, depending on an integer kind.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit

// Simple container lambdas
class PaddedContentLambda(private val content: @Composable () -> Unit) {
    /**
     * Kinds 0, 1 and 2 return the content unwrapped. Every other value, including negatives, wraps
     * it in a column with 16 dp padding and 16 dp gaps between its children. For example,
     * getLambda(1) gives the bare content and getLambda(7) gives the padded column.
     */
    fun getLambda(kind: Int): @Composable () -> Unit = when (kind) {
        0 -> { { content() } }
        1 -> { { content() } }
        2 -> { { content() } }
        else -> { { Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) { content() } } }
    }
}
