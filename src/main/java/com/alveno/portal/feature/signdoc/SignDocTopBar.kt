/*
 * Draws the screen's top bar with a fixed title and sends taps on its navigation icon to
 * onBackClick.
 */
package com.alveno.portal.feature.signdoc

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.alveno.portal.feature.core.uicomponents.AppTopBar

@Composable
internal fun SignDocTopBar(
    onBackClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // The two flags are passed by position, so they depend on AppTopBar's parameter order.
    AppTopBar(
        stringResource(StringResIds.signDocTopBarTitle),
        false,
        modifier,
        true,
        onNavigateBackClick = onBackClick,
    )
}
