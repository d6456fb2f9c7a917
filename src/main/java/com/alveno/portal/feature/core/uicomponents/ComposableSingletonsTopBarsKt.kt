/*
 * Holds an empty RowScope action slot and a preview lambda that renders AppTopBar with a long
 * title and the back button, close button and divider all turned off.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTopBarsKt {
    @JvmField
    val emptyActions: @Composable RowScope.() -> Unit = {}

    @JvmField
    val topBarPreviewContent: @Composable () -> Unit = {
        AppTopBar(
            titleText = "Опитування з метою покращення функціоналу застосунку",
            showBackButton = false,
            showCloseButton = false,
            showDivider = false
        )
    }
}
