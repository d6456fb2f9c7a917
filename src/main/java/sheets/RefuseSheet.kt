package sheets

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton

/**
 * The refusal sheet (written from sign-doc's call): a title, the reason typed into one field and the
 * main button, enabled as the caller says, that sends it. Closing the sheet goes to [onBackClick].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefuseSheet(
    visible: Boolean,
    generalTitle: String,
    value: String,
    enabled: Boolean,
    @StringRes buttonMainText: Int,
    onValueChange: (String) -> Unit,
    onBackClick: () -> Unit,
    onSignDocClick: () -> Unit,
) {
    if (!visible) return
    ModalBottomSheet(onDismissRequest = onBackClick) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(generalTitle, style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(value = value, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp))
            ActionButton(textResId = buttonMainText, onClick = onSignDocClick, enabled = enabled)
        }
    }
}
