/*
 * Renders a lazy-list item, 110 dp wide, that shows a label with the formatted amount when the
 * amount is positive, and otherwise an underlined clickable text that calls onRepeatRequest. The
 * caller owns the amount and the retry action; this item only reads them. After each composition
 * it also increments the shared recompositionCounter, so the caller can observe how often the item
 * was redrawn.
 */
package com.alveno.portal.feature.uss.ui.documentcard.signing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.uss.ui.documentcard.formattedAmountWithHrnInformation
import app.theme.ThemeColors

@Composable
internal fun LazyItemScope.SigningAmountItem(
    amount: Long,
    onRepeatRequest: () -> Unit,
    recompositionCounter: MutableIntState
) {
    Column(
        modifier = Modifier
            .width(110.dp)
            .padding(
                top = 36.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only strictly positive amounts are displayed. For example, an amount of 0 or a negative
        // value falls through to the else branch, and the user is offered the repeat request
        // instead of a figure.
        if (amount > 0) {
            Text(
                text = stringResource(2131887878),
                color = ThemeColors.primary,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall,
            )
            //для вывода суммы используем метод `formattedAmountWithHrnInformation`
            Text(
                text = formattedAmountWithHrnInformation(amount),
                color = ThemeColors.primary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleSmall,
                textAlign = TextAlign.Center,
            )
        } else {
            // This is the only clickable element, so the retry callback can fire only while no
            // positive amount is available.
            Text(
                text = stringResource(2131887877),
                color = ThemeColors.linkPrimary,
                fontWeight = FontWeight.SemiBold,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.clickable { onRepeatRequest() }
            )
        }
    }
    // SideEffect runs after a composition is applied, so the counter goes up once per applied
    // recomposition and not during one that is discarded.
    SideEffect { recompositionCounter.intValue += 1 }
}
