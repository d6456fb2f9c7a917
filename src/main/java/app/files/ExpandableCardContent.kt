/*
 * Renders a titled card section whose list of files can be folded open or shut. The header row
 * shows the title from a string resource and an arrow toggle that flips the caller's
 * expandedState. When expanded, each FileUIModel becomes one row with optional delete and edit
 * actions, and an empty list shows a single dash instead.
 */
package app.files

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.ui.BundleArgs
import app.ui.ParcelWriter
import com.alveno.portal.feature.core.uicomponents.ArrowDirection

/**
 * expandedState is read and written here but owned by the caller, which chooses its starting value
 * and how long it lives.
 */
@Composable
fun ColumnScope.ExpandableCardContent(
    items: ArrayList<FileUIModel>,
    onDelete: ((String, String) -> Unit)?,
    onEdit: ((String, String) -> Unit)?,
    stringRes: Int,
    expandedState: MutableState<Boolean>
) {
    // animateContentSize animates the height change when the item rows appear or disappear.
    Column(modifier = Modifier.padding(16.dp).animateContentSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(stringRes),
                style = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp)
            )
            // The weighted spacer takes all free width, pushing the toggle to the row's end.
            Spacer(modifier = Modifier.weight(1f))

            // remember keeps one toggle lambda across recompositions; it captures the MutableState
            // object itself, so each tap still flips the current value.
            BundleArgs.ArrowToggle(
                upArrowDirection = ArrowDirection.Up,
                downArrowDirection = ArrowDirection.Down,
                expanded = expandedState.value,
                showTextButton = remember { { expandedState.value = !expandedState.value } },
            )
        }
        if (expandedState.value) {
            if (items.isNotEmpty()) {
                // When onDelete or onEdit is null, that action is passed on as null; otherwise a
                // per-item lambda binds this item's id and name.
                items.forEach { item ->
                    ParcelWriter.showTextButton(
                        text = item.name,
                        modifier = Modifier.padding(
                            start = 2.dp, top = 8.dp, end = 2.dp, bottom = 2.dp
                        ),
                        onDelete = onDelete?.let { onDelete -> { onDelete(item.id, item.name) } },
                        onEdit = onEdit?.let { onEdit -> { onEdit(item.id, item.name) } },
                    )
                }
            } else {
                // Placeholder shown only when expanded and the list is empty.
                Text(
                    text = "—",
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}
