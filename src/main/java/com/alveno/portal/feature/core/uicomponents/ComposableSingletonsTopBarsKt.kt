/*
 * Holds an empty RowScope action slot and a preview lambda that renders AppTopBar with a long
 * title and the logo, back button, close button and elevation all turned off.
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
            text = "Опитування з метою покращення функціоналу застосунку",
            showLogo = false,
            showBackButton = false,
            showEndCloseButton = false,
            hasElevation = false
        )
    }
}
