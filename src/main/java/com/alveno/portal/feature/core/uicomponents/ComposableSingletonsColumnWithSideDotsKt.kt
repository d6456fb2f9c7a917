/*
 * Holds reusable composable lambdas as static fields: a no-op content, a renderer that shows a
 * string item as plain Text, and a preview that feeds three strings through that renderer into
 * ColumnWithSideDots.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsColumnWithSideDotsKt {
    @JvmField
    val emptyContent: @Composable () -> Unit = {}

    @JvmField
    val itemText: @Composable (String) -> Unit = { text ->
        Text(text)
    }

    /**
     * Passes itemText as the content, so each of the three items renders as plain Text, with 6 dp
     * spacing.
     */
    @JvmField
    val columnPreviewContent: @Composable () -> Unit = {
        ColumnWithSideDots(
            items = listOf("abc", "def", "ghi"),
            spacing = 6.dp,
            content = itemText
        )
    }
}
