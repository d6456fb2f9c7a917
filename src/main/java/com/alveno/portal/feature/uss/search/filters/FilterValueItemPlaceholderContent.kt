package com.alveno.portal.feature.uss.search.filters

import androidx.compose.runtime.Composable

// Intentionally empty content.
internal val FilterValueItemPlaceholderContent: @Composable () -> Unit = { }
