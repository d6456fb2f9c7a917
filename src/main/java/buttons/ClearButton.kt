/*
 * The filter sheets' "clear" text button, written from its caller (uss/ui/search/filters): [text],
 * or the app's "clear" string when null; greyed out while not [enabled].
 */
package buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.alveno.portal.R

@Composable
fun ClearButton(text: String?, onClick: () -> Unit, enabled: Boolean) {
    TextButton(onClick = onClick, enabled = enabled) { Text(text ?: stringResource(R.string.clear)) }
}
