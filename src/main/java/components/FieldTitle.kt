/*
 * The title line of a clickable form field: the title text and, when given, an icon after it.
 * The whole line reports a tap through onClick.
 */
package components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.theme.TitleTextColor

/**
 * The clickable modifier is chained after the caller's modifier. Any padding the caller passes
 * therefore lies outside the tappable area, while the rest of the row responds to taps.
 */
@Composable
fun FieldTitle(
    @StringRes titleRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
) {
    // SpaceBetween has little effect here because the text's weight takes all the width the icon
    // leaves. This keeps the icon at the end edge.
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight of 1f lets a long title wrap within the remaining width instead of pushing
        // the icon out of the row.
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.weight(1f),
            color = TitleTextColor,
            style = MaterialTheme.typography.bodyLarge,
        )
        // When iconRes is null, only the text is drawn, and it still fills the row through its
        // weight.
        if (iconRes != null) {
            // Color.Unspecified leaves the drawable's own colours untinted. With no content
            // description, screen readers announce only the title.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified,
            )
        }
    }
}
