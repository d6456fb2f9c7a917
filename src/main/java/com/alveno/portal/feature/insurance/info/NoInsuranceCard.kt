/*
 * Shows the no-insurance empty state by reusing the shared empty-list screen with this feature's
 * title and description strings.
 */
package com.alveno.portal.feature.insurance.info

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.alveno.portal.feature.core.uicomponents.screen.emptyListScreen
import com.alveno.portal.R

@Composable
fun NoInsuranceCard(modifier: Modifier = Modifier) {
    // Both texts are resolved from resources at composition time, and the caller's modifier passes
    // straight through.
    emptyListScreen(
        title = stringResource(R.string.noInsuranceTitle),
        description = stringResource(R.string.noInsuranceDescription),
        modifier = modifier,
        textAlign = androidx.compose.ui.text.style.TextAlign.Start
    )
}
