/*
 * Shows the platform's localized Cancel label in the app palette colour, as the content slot of a
 * text button placed inside a Row.
 */
package com.alveno.portal.feature.uss.search.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

@Suppress("UnusedReceiverParameter")
internal val FilterListBottomSheetTextButtonContent2: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(android.R.string.cancel),
    color = AppColorPalette.paletteColor5,
  )
}
