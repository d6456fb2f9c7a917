package com.alveno.portal.feature.itservice.ui.tasks.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

/**
 * Requests focus for [focusRequester] once the effect enters the composition.
 */
@Composable
fun focusRequestEffect(focusRequester: FocusRequester) {
    // Keyed on Unit, so focus is requested only on first composition, not on recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
