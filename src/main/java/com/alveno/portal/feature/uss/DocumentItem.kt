/*
 * Renders one document list entry as a full-width card with a text column (type, name, status,
 * company) on the left and a fixed icon on the right. Tapping anywhere on the card calls onClick,
 * and the component holds no state of its own. The status is compared case-insensitively with the
 * localized success string, so any other value, including an empty one, is drawn in the error
 * color.
 */
package com.alveno.portal.feature.uss

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.liveevent.DocumentListItemUIModel
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

/**
 * The caller supplies click handling through onClick, and the modifier is applied to the card.
 */
@Composable fun DocumentItem(
  document: DocumentListItemUIModel,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Card(
    modifier = modifier.fillMaxWidth().clickable { onClick() },
    colors = CardDefaults.cardColors(
      containerColor = MaterialTheme.colorScheme.surface,
    ),
  ) {
    // Padding is set on start, top and bottom only, so the trailing gap comes from the icon's own
    // 4dp padding.
    Row(
      modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The weight makes the column fill the width left over after the icon, which keeps the icon
      // pinned at the end and lets long text wrap or ellipsize.
      Column(
        modifier = Modifier.weight(1f),
      ) {
        Text(
          document.type,
          color = AppColorPalette.colorAccentText,
          style = MaterialTheme.typography.titleMedium,
        )
        // Long names are cut to three lines with an ellipsis, which keeps card heights bounded.
        Text(
          document.name,
          modifier = Modifier.padding(top = 8.dp),
          overflow = TextOverflow.Ellipsis,
          maxLines = 3,
          style = MaterialTheme.typography.bodyLarge.copy(
            fontWeight = FontWeight.W500,
          ),
        )
        // A status equal to the success status text is shown in the success color
        Text(
          document.documentStatus.value,
          color = if (stringResource(R.string.document_status_success).equals(document.documentStatus.value, ignoreCase = true))
            AppColorPalette.colorSuccess
          else
            AppColorPalette.colorError,
          style = MaterialTheme.typography.bodyMedium,
          modifier = Modifier.padding(top = 8.dp),
        )
        // Company names are limited to two lines, ending in an ellipsis.
        Text(
          document.companyName,
          color = AppColorPalette.colorAccentText,
          style = MaterialTheme.typography.bodyMedium,
          modifier = Modifier.padding(top = 8.dp),
          overflow = TextOverflow.Ellipsis,
          maxLines = 2,
        )
      }

      // The null content description marks the icon as decorative, and Color.Unspecified keeps the
      // drawable's own colors instead of tinting it.
      Icon(
        painterResource(R.drawable.document_item_icon),
        null,
        Modifier.padding(4.dp),
        tint = Color.Unspecified,
      )
    }
  }
}
