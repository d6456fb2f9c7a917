/*
 * Renders one of three Compose layouts, chosen by kind: a request card row, a reference card row,
 * or a document screen body. The object is itself a three-argument function. A caller passes it a
 * scope or padding value, a Composer and change flags, and invoke picks a branch while runContent
 * forwards those three arguments into that branch's composable body. The five stored fields are
 * untyped and mean different things in each branch, so each branch casts them to the types it
 * needs. A value of the wrong type fails with a ClassCastException during composition.
 */
package com.alveno.portal.feature.itservice.ui.requests

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import com.alveno.portal.feature.itservice.ui.model.RequestStatusUIModel
import com.alveno.portal.feature.references.ui.ReferenceStatusUIModel
import controls.OverlayButton
import document.DocumentModel
import itemlist.ItemsList
import theme.SecondaryTextColor
import viewer.DocumentViewer

/**
 * In kind 0, text and label are Strings, payload is a RequestStatusUIModel and status is an
 * optional drawable id. In kind 1, status is a ReferenceStatusUIModel and payload is an optional
 * subtitle. For any other kind, modifier is a DocumentModel?, status is the item list, text is the
 * item callback, label is the list's Modifier and payload is the overlay button's click action.
 */
class RequestCardLambda(
    val modifier: Any?,
    val status: Any?,
    val text: Any?,
    val label: Any?,
    val payload: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Typed entry point for the reference card. It always sets kind to 1 and reorders the
     * arguments so that status fills the primary constructor's second slot.
     */
    constructor(
        modifier: Modifier,
        text: String,
        label: String,
        status: ReferenceStatusUIModel,
        payload: String?,
    ) : this(modifier, status, text, label, payload, 1)

    /**
     * Returns Unit in every branch. p1 is the branch argument (a ColumnScope for kinds 0 and 1,
     * PaddingValues otherwise), p2 is the Composer and p3 holds the change flags, which must be a
     * Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // The request card shows a bold title, a one-line label, a colored status line and
            // optional icons, followed by a chevron.
            0 -> runContent<ColumnScope>(p1, p2, p3) {
                Row(
                    modifier = (modifier as Modifier).padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f gives this column all the width left after the icons, so the icons
                    // keep their size and the label ellipsizes instead of pushing them off the
                    // row.
                    Column(Modifier.weight(1f)) {
                        // The request_title string resource is formatted with text as its
                        // argument.
                        Text(
                            text = stringResource(R.string.request_title, text as String),
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                        )

                        Text(
                            text = label as String,
                            modifier = Modifier.padding(top = 4.dp, end = 20.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium
                        )

                        val requestStatus = payload as RequestStatusUIModel
                        Text(
                            text = stringResource(requestStatus.titleResId),
                            modifier = Modifier.padding(top = 4.dp, end = 20.dp),
                            color = requestStatus.color,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }

                    // A null status skips this icon entirely, so the row then ends with only the
                    // chevron.
                    val iconResId = status as Int?
                    if (iconResId != null) {
                        Icon(
                            painter = painterResource(iconResId),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = Color.Unspecified
                        )
                    }

                    // Color.Unspecified applies no tint, so the drawable keeps its own colors.
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 12.dp),
                        tint = Color.Unspecified
                    )
                }
            }
            // Only the secondary constructor produces this kind. Here the first line is plain text
            // in the secondary color, and the typed status model comes from status rather than
            // payload.
            1 -> runContent<ColumnScope>(p1, p2, p3) {
                Row(
                    modifier = (modifier as Modifier).padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            text = text as String,
                            color = SecondaryTextColor,
                            style = MaterialTheme.typography.bodyLarge
                        )

                        Text(
                            text = label as String,
                            modifier = Modifier.padding(top = 4.dp, end = 20.dp),
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                        )

                        val referenceStatus = status as ReferenceStatusUIModel
                        Text(
                            text = stringResource(referenceStatus.titleResId),
                            modifier = Modifier.padding(top = 4.dp),
                            color = referenceStatus.color,
                            style = MaterialTheme.typography.bodyLarge
                        )

                        (payload as String?)?.let {
                            // The subtitle line is added only when payload is non-null.
                            Text(
                                text = it,
                                modifier = Modifier.padding(top = 4.dp, end = 20.dp),
                                color = SecondaryTextColor,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }

                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_right),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            }
            else -> runContent<PaddingValues>(p1, p2, p3) { innerPadding ->
                val configuration = LocalConfiguration.current

                // innerPadding is the PaddingValues received through p1, and it insets the whole
                // body.
                Column(modifier = Modifier.padding(innerPadding)) {
                    val document = modifier as DocumentModel?
                    val file = document?.file
                    // When the document or its file is null, neither the viewer nor the overlay
                    // button is drawn.
                    if (file != null) {
                        Box {
                            DocumentViewer(file, Modifier.fillMaxSize())
                            // The button appears only in landscape. Because it shares the Box with
                            // the viewer, it is drawn over the viewer's top-start corner, and
                            // payload must be a () -> Unit at that point.
                            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                @Suppress("UNCHECKED_CAST")
                                OverlayButton(
                                    modifier = Modifier.align(Alignment.TopStart),
                                    onClick = payload as () -> Unit
                                )
                            }
                        }
                    }

                    val description = document?.description
                    // The description card appears only when the document exists and has a
                    // description. Only its bottom corners are rounded.
                    if (description != null) {
                        Card(
                            modifier = Modifier.padding(16.dp),
                            shape = RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp),
                            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
                        ) {
                            Text(text = description)
                        }
                    }
                    // The list is composed even when the document is null, below any viewer or
                    // description card above it.
                    @Suppress("UNCHECKED_CAST")
                    ItemsList(status as List<Any?>, text as (Any?) -> Unit, label as Modifier)
                }
            }
        }
        return Unit
    }

    // The composer and change flags arrive as plain arguments, so the composable body is called in its compiled form.
    @Suppress("UNCHECKED_CAST")
    private fun <T> runContent(argument: Any?, composer: Any?, changed: Any?, content: @Composable (T) -> Unit) {
        (content as (T, Composer, Int) -> Unit).invoke(argument as T, composer as Composer, (changed as Number).toInt())
    }
}
