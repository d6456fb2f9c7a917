/*
 * Lays out a request's details as labelled values, one part per kind, each taken from the same
 * RequestDetailsUIModel. RequestStatusCardContent is invoked like DetailsSectionContent: a
 * Composer as the second argument and change flags as the third. It may skip, and otherwise
 * composes its kind's entries through composeInto. Each entry is an ItServiceDetailsScreen call
 * that passes a value and an optional label string id. ItServiceDetailsScreen turns the colour
 * into a long and forwards everything, with the current composer, to DetailsValue.
 */
package com.alveno.portal.feature.itservice.ui.details

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import itservice.request.ui.RequestDetailsUIModel

/**
 * Renders one of three parts of a request's details from a single model: kind 0 people, number and
 * place; kind 1 dates, urgency and text fields; any other kind only the resolution.
 */
internal class RequestStatusCardContent(
    private val model: RequestDetailsUIModel,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        // The same skip rule applies: flags 16 with a skipping composer end the group untouched.
        val changed = (p3 as Number).toInt()
        // Nothing changed since the last composition: skip this content.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> composeInto(composer) {
                with(model) {
                    // Two entries with weight 0.5 each split the row's width evenly.
                    Row {
                        ItServiceDetailsScreen(
                            content = initiator,
                            modifier = Modifier.weight(0.5f),
                            model = 2131887112
                        )
                        // The status is shown by its string resource, and its text takes the
                        // status's own colour.
                        ItServiceDetailsScreen(
                            content = stringResource(status.titleResId),
                            modifier = Modifier.weight(0.5f),
                            model = 2131887125,
                            textColor = status.color
                        )
                    }

                    ItServiceDetailsScreen(
                        content = id,
                        model = 2131887082
                    )

                    ItServiceDetailsScreen(
                        content = address,
                        model = 2131887163
                    )

                    ItServiceDetailsScreen(
                        content = room,
                        model = 2131887120
                    )
                }
            }
            1 -> composeInto(composer) {
                with(model) {
                    // The created and completed dates share a row in equal halves.
                    Row {
                        ItServiceDetailsScreen(
                            content = createdAt,
                            modifier = Modifier.weight(0.5f),
                            model = 2131887071
                        )

                        ItServiceDetailsScreen(
                            content = completedAt,
                            modifier = Modifier.weight(0.5f),
                            model = 2131887068
                        )
                    }

                    // The urgency is resolved to its display string before it is passed on.
                    ItServiceDetailsScreen(
                        content = stringResource(urgency.titleResId),
                        model = 2131887152
                    )

                    ItServiceDetailsScreen(
                        content = title,
                        model = 2131887138
                    )

                    ItServiceDetailsScreen(
                        content = description,
                        model = 2131887073
                    )
                }
            }
            else -> composeInto(composer) {
                // The resolution is passed with no label id, so model stays null.
                ItServiceDetailsScreen(
                    content = model.resolution
                )
            }
        }
        // Unit satisfies the Any return type for every kind.
        return Unit
    }
}

/**
 * A labelled value as the cards call it (declared nowhere under this name; written from its
 * callers): hands on to the compiled-form DetailsValue, [model] being the label's string id.
 */
@Composable
internal fun ItServiceDetailsScreen(content: String?, modifier: Modifier = Modifier, model: Int? = null, textColor: Color = Color.Unspecified) =
    DetailsValue(content, modifier, model, textColor.value.toLong(), currentComposer, 0, 0)
