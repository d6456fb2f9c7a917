/*
 * Pairs an emptiness check with the composable that renders OutlinedContent's value.
 */
package com.alveno.portal.feature.core.uicomponents.outlined

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

data class EmptyCheckableContent(
    val isEmpty: () -> Boolean,
    val content: @Composable (Modifier) -> Unit
)
