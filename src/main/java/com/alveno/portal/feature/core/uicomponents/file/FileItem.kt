/*
 * Renders one file as an elevated card: the file name is on the left, with two optional actions, a
 * clickable view row above the name and a trailing IconButton on the right. Each action appears
 * only when its callback is non-null, so callers choose which actions exist by passing or omitting
 * lambdas. The component holds no state. Clicks go straight to the supplied callbacks, with no
 * handling in between.
 */
package com.alveno.portal.feature.core.uicomponents.file

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.ads.ui.defaultDeleteButton
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

import com.alveno.portal.R

@Composable
fun FileItem(
    name: String,
    modifier: Modifier = Modifier,
    onViewClick: (() -> Unit)? = null,
    onDeleteClick: (() -> Unit)? = null
) {
    // The caller's modifier is applied first and fillMaxWidth is chained after it, so a plain
    // modifier still yields a card that spans the available width.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // weight(1f) gives this column whatever width remains after the optional delete button
            // is measured, so a long name is cut short rather than pushing the button off the
            // card. There is no end padding, so without the button the text can run to the card's
            // right edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null onViewClick drops the whole view row, and the label moves up to the top
                // of the column.
                onViewClick?.let {
                    // clickable comes before padding, so the 10 dp bottom gap lies inside the
                    // tappable area.
                    Row(
                        modifier = Modifier
                            .clickable(
                                onClick = it
                            ).padding(bottom = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // contentDescription is null because the Text beside the icon already
                        // states the action for accessibility services.
                        Icon(
                            painter = painterResource(R.drawable.viewIcon),
                            contentDescription = null,
                            modifier = Modifier.size(width = 26.dp, height = 24.dp),
                            tint = AppColorPalette.paletteColor24
                        )
                        Text(
                            text = stringResource(R.string.viewAction),
                            modifier = Modifier.padding(start = 4.dp),
                            color = AppColorPalette.paletteColor24,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
                Text(
                    text = stringResource(R.string.fileNameLabel),
                    modifier = Modifier.padding(start = 4.dp),
                    color = AppColorPalette.paletteColor16,
                    style = MaterialTheme.typography.bodySmall,
                )
                // A name longer than two lines is cut at the end of the second line and shows an
                // ellipsis.
                Text(
                    text = name,
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodyLarge,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // When onDeleteClick is null, nothing is laid out here and the weighted column takes
            // the full row width.
            onDeleteClick?.let {
                defaultDeleteButton(
                    onClick = it,
                    modifier = Modifier.padding(4.dp)
                )
            }
        }
    }
}
