/*
 * Lazy-list item content that draws only the shared centered footer from CoreUiComponents.
 */
package com.alveno.portal.feature.news.ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents

internal val NewsListItemContent: @Composable LazyItemScope.() -> Unit = {
    CoreUiComponents.centeredFooter()
}
