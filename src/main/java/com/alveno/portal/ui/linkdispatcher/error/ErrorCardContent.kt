/*
 * Lays out the body of an error card: an icon, a title and a message in a full-width column with
 * 40dp side padding, optionally followed by a swipe-arrow icon. The needWeight flag picks one of
 * two arrangements. When false, weighted spacers above and below centre the content. When true,
 * the content sits 56dp from the top, the lower spacer takes the free height, and one of two arrow
 * drawables is drawn under it, chosen by showCurvedArrow.
 */
package com.alveno.portal.ui.linkdispatcher.error

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.R

@Composable
internal fun ErrorCardColumn(
    needWeight: Boolean,
    @DrawableRes iconRes: Int,
    title: String,
    message: String,
    showCurvedArrow: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Without the arrow the content is centered vertically between two weighted spacers
        if (!needWeight) Spacer(Modifier.weight(1f))

        // Color.Unspecified draws the drawable in its own colours instead of tinting it with the
        // content colour, and both arrow icons do the same.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(top = if (needWeight) 56.dp else 0.dp),
            tint = Color.Unspecified
        )

        Text(
            title,
            modifier = Modifier.padding(top = 24.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium.copy(fontSize = 20.sp)
        )

        Text(
            message,
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp)
        )

        // This spacer is present in both arrangements; when needWeight is true it is the only
        // weighted child, so it takes all remaining height and pushes the arrow to the bottom.
        Spacer(Modifier.weight(1f))

        if (needWeight) {
            // True picks the compact 34x37dp arrow with 8dp above and 16dp below; false picks the
            // taller 32x66dp arrow with 26dp above and 24dp below.
            if (showCurvedArrow) {
                Icon(
                    painter = painterResource(R.drawable.arrow_swipe_icon_compact),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 16.dp)
                        .size(34.dp, 37.dp),
                    tint = Color.Unspecified
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.arrow_swipe_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 26.dp, bottom = 24.dp)
                        .size(32.dp, 66.dp),
                    tint = Color.Unspecified
                )
            }
        }
    }
}
