package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A full-height column (written from the link dispatcher's call): [firstPart] on top, [secondPart] at
 * the bottom and [content] centred in the height left between them.
 */
@Composable
fun WeightedColumn(
    modifier: Modifier = Modifier,
    firstPart: @Composable () -> Unit,
    secondPart: @Composable () -> Unit,
    centralHorizontally: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    val alignment = if (centralHorizontally) Alignment.CenterHorizontally else Alignment.Start
    Column(modifier.fillMaxSize(), horizontalAlignment = alignment) {
        firstPart()
        Column(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = alignment, content = content)
        secondPart()
    }
}
