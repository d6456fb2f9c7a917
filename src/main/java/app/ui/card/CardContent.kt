/*
 * Renders a card's content in Jetpack Compose through two invoke overloads, so a CardContent
 * instance is called like a composable function. The first overload lays a close button over
 * either the card's details or, when no data is given, an empty placeholder. The details run from
 * an icon, a status chip and several text lines to a one-line scrolling ticker and a closing line
 * that includes the index. The second overload draws a smaller block of icon, title, a fixed
 * resource text and the actions built from the given details and callback. The overloads share no
 * state and read only their parameters, resources and the theme.
 */
package app.ui.card

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.feature.core.uicomponents.EmptyCardPlaceholder
import com.alveno.portal.feature.core.uicomponents.StatusChip
import app.model.CardInfo
import app.theme.BannerBackground
import app.theme.TextSecondary
import app.ui.buttons.CloseButton
import app.ui.components.CardActions

/**
 * Has no fields, so equal arguments always give the same layout whichever instance is called.
 */
class CardContent {
    /**
     * The opt-in covers basicMarquee, which the ticker below uses.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        modifier: Modifier,
        onEvent: () -> Unit,
        data: CardInfo?,
        index: Int
    ) {
        // The close button is added whether or not data is present, so the placeholder card can be
        // closed too; onEvent is passed straight through as its click handler.
        Box(modifier = modifier) {
            CloseButton(
                onClick = onEvent,
                modifier = Modifier.align(Alignment.TopEnd).padding(8.dp).semantics { }
            )
            // The let block yields Unit, which is never null, so the elvis branch draws
            // EmptyCardPlaceholder only when data itself is null.
            data?.let {
                Column(modifier = Modifier.padding(vertical = 16.dp)) {
                    // Horizontal padding applies only to this inner block, so the ticker below
                    // spans the full width of the outer column.
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        Image(
                            painter = painterResource(it.iconRes),
                            contentDescription = null,
                            modifier = Modifier.semantics { }
                        )
                        // The chip has a fixed width of 120dp, whatever the length of the badge.
                        StatusChip(it.badge, Modifier.padding(top = 10.dp).width(120.dp))
                        Text(
                            text = it.title,
                            modifier = Modifier.padding(top = 10.dp).semantics { },
                            style = MaterialTheme.typography.titleMedium.copy(fontSize = 28.sp)
                        )
                        Text(
                            text = it.subtitle,
                            modifier = Modifier.padding(top = 16.dp).semantics { },
                            style = MaterialTheme.typography.titleMedium
                        )
                        // Description and note are each capped at two lines with an ellipsis, so
                        // long text is cut off and the card does not grow taller.
                        Text(
                            text = it.description,
                            modifier = Modifier.padding(top = 8.dp).semantics { },
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            text = it.note,
                            modifier = Modifier.padding(top = 8.dp).semantics { },
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // primaryDetail is passed as the format argument of a string resource
                        // rather than shown as raw text.
                        Text(
                            text = stringResource(2131886233, it.primaryDetail),
                            modifier = Modifier.padding(top = 8.dp).semantics { },
                            color = TextSecondary,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // When secondaryDetail is null, neither this line nor its 8dp top gap
                        // appears.
                        it.secondaryDetail?.let { detail ->
                            Text(
                                text = stringResource(2131886234, detail),
                                modifier = Modifier.padding(top = 8.dp).semantics { },
                                color = TextSecondary,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                    // The same text twice so the scrolling line has no gap
                    val tickerText = List(2) { stringResource(2131886231) }.joinToString(" ")
                    // maxLines = 1 keeps the ticker on one line so it can be wider than the
                    // screen, and basicMarquee then scrolls it sideways across the banner
                    // background.
                    Text(
                        text = tickerText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 45.dp)
                            .background(BannerBackground, RectangleShape)
                            .basicMarquee()
                            .semantics { },
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // The index goes into the resource unchanged; for example, 3 is inserted as 3,
                    // and nothing here checks its range.
                    Text(
                        text = stringResource(2131886232, index),
                        modifier = Modifier.padding(start = 16.dp, top = 18.dp, end = 16.dp).semantics { },
                        color = TextSecondary,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            } ?: EmptyCardPlaceholder()
        }
    }

    /**
     * Draws a compact block from plain values; unlike the first overload, it has no close button
     * and no null case.
     */
    @Composable
    operator fun invoke(iconRes: Int, title: String, details: List<String>, callback: ActionCallback) {
        Column {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp).size(20.dp)
            )
            // The 14dp top padding here adds to the title's own 14dp, which puts the title 28dp
            // below the icon.
            Column(modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 16.dp)) {
                Text(
                    text = title,
                    modifier = Modifier.padding(top = 14.dp).semantics { },
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = stringResource(2131886593),
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
                // The details list and callback are passed to CardActions unchanged.
                CardActions(details, callback)
            }
        }
    }
}
