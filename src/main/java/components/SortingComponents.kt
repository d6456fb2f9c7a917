package components

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

/** The sorting options above a list (written from the USS list's call). */
object SortingComponents {
    /**
     * One sorting option: its name, and the direction arrow, shown only on the active option
     * ([isVisible]); checked is ascending (arrow up). A click selects the option or turns it round.
     */
    @Composable
    fun checkbox(@StringRes textResId: Int, isVisible: Boolean, isChecked: Boolean, onClick: () -> Unit) {
        Row(
            modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(textResId), color = if (isVisible) AppColorPalette.textPrimary else AppColorPalette.subtleTextColor)
            Icon(
                painter = painterResource(R.drawable.sortArrow),
                contentDescription = null,
                modifier = Modifier.size(16.dp).rotate(if (isChecked) 180f else 0f).alpha(if (isVisible) 1f else 0f),
            )
        }
    }
}
