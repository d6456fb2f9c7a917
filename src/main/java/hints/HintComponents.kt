/*
 * Lays out a footer for a screen: a hint row with the icon of its HintType and a string resource,
 * placed above a row of two action buttons. Decline sits on the left and accept on the right. The
 * caller supplies both click lambdas and can pass a modifier, which is applied before the full
 * width, the white background and the padding.
 */
package hints

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId
import com.alveno.portal.feature.core.uicomponents.hint.HintType

/** Hints pinned to a screen (written from the USS consent screen's call). */
object HintComponents {
    /** A footer: the hint (its type's icon and text) above the decline and accept buttons. */
    @Composable
    fun screenFooter(
        type: HintType,
        @StringRes textResId: Int,
        decline: () -> Unit,
        accept: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The caller's modifier comes first, so any size or padding it sets is applied outside the
        // white background and the 16 dp inner padding.
        Column(modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Color.Unspecified leaves the drawable's own colours as they are, so each hint
                // type's icon keeps its colours.
                Icon(painterResource(type.iconResId), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
                // The text starts 8 dp after the 24 dp icon, and the Row centres the two
                // vertically.
                Text(stringResource(textResId), modifier = Modifier.padding(start = 8.dp))
            }
            // The button row is 16 dp below the hint, with a 16 dp gap between its two buttons.
            Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Both buttons have a weight of 1f, so each gets half of the width that is left
                // after the gap.
                OutlinedActionButtonResId(textResId = R.string.decline, onClick = decline, modifier = Modifier.weight(1f))
                // fillMaxWidth is false so that the button does not override its weight and take
                // the whole row.
                ActionButton(textResId = R.string.accept, onClick = accept, modifier = Modifier.weight(1f), fillMaxWidth = false)
            }
        }
    }
}
