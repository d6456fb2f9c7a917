/*
 * Draws a single row: a 24dp icon, a body-large title from a string resource, and a right-pointing
 * arrow pushed to the far edge. Callers pass resource ids, so an invalid id fails only when the
 * resource is loaded during composition.
 */
package app.ui.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.ArrowDirection
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.arrow

@Composable
fun ColumnScope.WeightedArrowCard(iconResId: Int, titleResId: Int) {
    Row(
        modifier = Modifier.padding(16.dp)
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        Text(
            text = stringResource(id = titleResId),
            modifier = Modifier.padding(start = 8.dp),
            style = MaterialTheme.typography.bodyLarge
        )

        // Inside the Row, weight(1f) gives this Spacer all the width left after the icon and the
        // title, which pins the arrow to the end however short the title is.
        Spacer(modifier = Modifier.weight(1f))

        arrow(direction = ArrowDirection.Right)
    }
}
