/*
 * Composable bodies meant to sit inside a caller's Column: a label over a value, a bare title, and
 * a full-screen message layout. Each is an extension on ColumnScope, so it can only be called from
 * inside a Column. The label and the screen title come from fixed resource ids, and the other text
 * comes from the arguments. In the message layout, a weighted spacer pushes the bottom icon down
 * to the end of the available height.
 */
package com.alveno.portal.feature.uss.ui.documentcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LabelTextColor
import theme.ValueTextColor

// Card body: a fixed label above the given value
@Composable
internal fun ColumnScope.LabeledValueCardContent(value: String) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = stringResource(2131887805),
            color = LabelTextColor,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            text = value,
            color = ValueTextColor,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

// Card body showing only the given title
@Composable
internal fun ColumnScope.TitleCardContent(title: String) {
    Text(
        text = title,
        style = MaterialTheme.typography.titleMedium
    )
}

// Screen body: illustration, fixed title, the given message and a logo at the bottom
@Composable
internal fun ColumnScope.CardBasedScreenMessageContent(message: String) {
    Column(
        modifier = Modifier.padding(horizontal = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null content description and an unspecified tint, the image is drawn in its own
        // colors and is skipped by accessibility services.
        Icon(
            painter = painterResource(2131231063),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 56.dp)
                .size(216.dp, 180.dp),
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(2131886434),
            modifier = Modifier.padding(top = 36.dp),
            style = MaterialTheme.typography.titleMedium.copy(fontSize = 20.sp)
        )
        // The message is centered and may wrap within the 40 dp side padding.
        Text(
            text = message,
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp)
        )
        // This weight belongs to the inner Column. When the height is bounded, the spacer takes
        // the space left after the message, which places the last icon at the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Whatever the image's own size, sizeIn keeps the logo between 11×33 and 32×66 dp.
        Icon(
            painter = painterResource(2131231007),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 26.dp, bottom = 24.dp)
                .sizeIn(minWidth = 11.dp, minHeight = 33.dp, maxWidth = 32.dp, maxHeight = 66.dp),
            tint = Color.Unspecified
        )
    }
}
