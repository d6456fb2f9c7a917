/*
 * Holds fixed composable lambdas that put together a sample bottom sheet. sheetLambda passes
 * BottomSheetWithCloseIconAndFooterContent a tall text body, a header label and a footer row of
 * two buttons. Every callback is left empty. Keeping each lambda once as an object property lets
 * callers reuse the same instance rather than build a new lambda on each composition.
 */
package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton as ActionButtonWithResId
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId
import com.alveno.portal.R.string as StringResources

// Shared instances of the composable lambdas used by BottomSheetWithCloseIconHeaderFooter.
internal object `ComposableSingletons$BottomSheetWithCloseIconHeaderFooterKt` {
    /**
     * Each of the four empty lambdas emits nothing when invoked.
     */
    val emptyLambda1: @Composable () -> Unit = { }

    val emptyLambda2: @Composable () -> Unit = { }

    val emptyLambda3: @Composable () -> Unit = { }

    val emptyLambda4: @Composable () -> Unit = { }

    /**
     * Repeating the line many times at 25 sp gives a body far taller than the header or footer.
     */
    val contentTextLambda: @Composable () -> Unit = {
        Text(
            text = "Content\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\n",
            fontSize = 25.sp,
            textAlign = TextAlign.Center,
        )
    }

    val headerTextLambda: @Composable () -> Unit = {
        Text(text = "Header block")
    }

    val footerButtonsLambda: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // With weight(1f) on both buttons, the row's width left after the 16 dp gap is split
            // equally between them. Only the outer edges get the 16 dp side inset.
            OutlinedActionButtonResId(
                StringResources.outlineButtonText,
                { },
                Modifier.weight(1f).padding(start = 16.dp, top = 18.dp, bottom = 16.dp),
            )
            ActionButtonWithResId(
                StringResources.actionButtonText,
                { },
                Modifier.weight(1f).padding(top = 18.dp, end = 16.dp, bottom = 16.dp),
                true,
            )
        }
    }

    /**
     * The dismiss and click handlers are empty, so the sheet renders but reacts to nothing.
     */
    val sheetLambda: @Composable () -> Unit = {
        BottomSheetWithCloseIconAndFooterContent(
            title = "Title string",
            onDismiss = { },
            content = contentTextLambda,
            headerContent = headerTextLambda,
            footerContent = footerButtonsLambda,
        )
    }
}
