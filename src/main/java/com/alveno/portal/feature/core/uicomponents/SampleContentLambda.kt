/*
 * Fixed composable lambdas held in a companion object, so each one is created once and shared.
 * Several draw nothing, one shows a title above a loading indicator, one shows a spinner footer
 * and one shows a down arrow.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.Unit

// Sample slot content lambdas (do not capture state or client callbacks)
class SampleContentLambda private constructor() {

    companion object {
        /**
         * This and the other empty lambdas compose no UI, so a slot filled with them takes up no
         * space of its own.
         */
        val emptyPlaceholder: @Composable () -> Unit = { }
        val emptyPlaceholderAlt: @Composable () -> Unit = { }
        val labeledText: @Composable () -> Unit = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The title text is looked up by resource ID during composition, so it follows the
                // current locale and configuration.
                Text(text = stringResource(2131886839), style = MaterialTheme.typography.titleMedium)
                // The indicator is 62 dp square and sits 31 dp below the title, with a 2 dp end
                // inset.
                LoadingIndicator(modifier = Modifier.padding(top = 31.dp, end = 2.dp).size(62.dp))
            }
        }
        val spinnerPlaceholder: @Composable () -> Unit = { CenteredSpinnerFooter() }
        val arrowIcon: @Composable () -> Unit = {
            ArrowIcon(direction = ArrowDirection.Down)
        }
        val emptyPlaceholderExtra: @Composable () -> Unit = { }
    }
}
