/*
 * The text action of a screen's top bar, written from its callers (the profile edit screen's save,
 * the vacation form's action): the title (save unless given) with an optional icon.
 */
package app.ui.actionbuttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.alveno.portal.R

@Composable
fun TopBarActionButton(
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    @StringRes titleResId: Int = R.string.save,
    @DrawableRes iconResId: Int? = null,
) {
    TextButton(onClick = onClick, enabled = enabled, modifier = modifier) {
        iconResId?.let { Icon(painter = painterResource(it), contentDescription = null) }
        Text(text = stringResource(titleResId))
    }
}
