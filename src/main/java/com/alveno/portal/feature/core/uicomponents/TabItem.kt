/*
 * Pairs a tab's title with the composable content drawn for that tab.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.runtime.Composable

data class TabItem(
    val title: String,
    val content: @Composable () -> Unit
)
