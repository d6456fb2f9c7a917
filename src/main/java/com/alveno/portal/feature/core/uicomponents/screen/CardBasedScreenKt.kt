/*
 * Builds a full-height screen with optional content above a white card and an optional bottom
 * sheet below it. CardBasedScreen wraps the layout in a Scaffold only when a top bar is given.
 * CardBaseScreenContent does the column layout. stretchCardToBottomSheet decides whether the card
 * or a spacer takes the leftover height.
 */
package com.alveno.portal.feature.core.uicomponents.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.sheets.ButtonsBottomSheet
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette.paletteColor10

@Composable
public fun CardBasedScreen(
  modifier: Modifier = Modifier,
  topBar: (@Composable () -> Unit)? = null,
  bottomSheetContent: (@Composable () -> Unit)? = null,
  aboveCardContent: @Composable () -> Unit = {},
  stretchCardToBottomSheet: Boolean = false,
  content: @Composable ColumnScope.() -> Unit,
): Unit {
  // A Scaffold is only used when a top bar is given
  if (topBar != null) {
    // The caller's modifier goes on the Scaffold, while the content gets only the inner padding,
    // so it is not drawn under the top bar.
    Scaffold(modifier = modifier, topBar = topBar) { innerPadding ->
      CardBaseScreenContent(Modifier.padding(innerPadding), bottomSheetContent,
          aboveCardContent, stretchCardToBottomSheet, content)
    }
  } else {
    CardBaseScreenContent(modifier, bottomSheetContent, aboveCardContent,
        stretchCardToBottomSheet, content)
  }
}

@Composable
public fun CardBaseScreenContent(
  modifier: Modifier = Modifier,
  bottomSheetContent: (@Composable () -> Unit)? = null,
  aboveCardContent: @Composable () -> Unit = {},
  stretchCardToBottomSheet: Boolean = false,
  content: @Composable ColumnScope.() -> Unit,
): Unit {
  Column(modifier = modifier.fillMaxSize().background(paletteColor10)) {
    aboveCardContent()
    // With stretching, weight(1f) gives the card all height left after aboveCardContent and the
    // bottom sheet; otherwise the card wraps its content.
    Card(
        modifier = (if (stretchCardToBottomSheet) Modifier.weight(1.0f) else Modifier)
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        content = content,
    )
    // Without stretching, a spacer keeps the bottom sheet at the bottom
    if (!stretchCardToBottomSheet) {
      // Either way exactly one child is weighted, so the leftover height goes wholly to the card
      // or to this spacer.
      Spacer(Modifier.weight(1.0f))
    }
    if (bottomSheetContent != null) {
      // As the last child of the column, it is placed below the card and any spacer.
      ButtonsBottomSheet(modifier = Modifier.fillMaxWidth(), content = bottomSheetContent)
    }
  }
}
