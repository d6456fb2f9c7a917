/*
 * Renders one document list entry as a row holding a text column (type, name, status, company) and
 * an optional trailing "next" icon. The selected flag overrides every text colour with the accent
 * colour. Otherwise type and company use the text colour, name uses the secondary text colour, and
 * status uses a colour looked up from its id. The caller's modifier is applied before the row's
 * padding, so a click handler or background passed in covers the whole padded area.
 */
package app.ui.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import app.liveevent.DocumentListItemUIModel
import app.liveevent.DocumentUtils.statusToColor
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette as ThemeColors

@Composable
fun ColumnScope.ItemCard(
    modifier: Modifier,
    showIcon: Boolean,
    item: DocumentListItemUIModel,
    selected: Boolean
) {
    Row(
        modifier = modifier.padding(top = 16.dp, bottom = 16.dp, start = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text column take all the width the icon does not, so long names wrap
        // and ellipsize instead of pushing the icon out. The 16dp end padding separates the text
        // from the icon and also stands in for the row's missing end padding when the icon is
        // hidden.
        Column(
            modifier = Modifier.weight(1f).padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.type,
                color = if (selected) ThemeColors.accent else ThemeColors.text,
                style = MaterialTheme.typography.bodyMedium
            )

            // The name allows three lines and the company two before cutting with an ellipsis;
            // type and status have no line limit.
            Text(
                text = item.name,
                modifier = Modifier.padding(top = 8.dp),
                color = if (selected) ThemeColors.accent else ThemeColors.secondaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
            )

            // statusToColor receives the status id, not its display text, so the colour does not
            // depend on the label shown.
            Text(
                text = item.documentStatus.value,
                modifier = Modifier.padding(top = 8.dp),
                color = if (selected) ThemeColors.accent else statusToColor(item.documentStatus.id),
                style = MaterialTheme.typography.bodyMedium
            )

            Text(
                text = item.companyName,
                modifier = Modifier.padding(top = 8.dp),
                color = if (selected) ThemeColors.accent else ThemeColors.text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        if (showIcon) {
            // Color.Unspecified as the tint draws the drawable in its own colours instead of the
            // default content colour.
            Icon(
                painter = painterResource(id = R.drawable.ic_next_type2),
                contentDescription = null,
                modifier = Modifier.padding(4.dp),
                tint = Color.Unspecified
            )
        }
    }
}
