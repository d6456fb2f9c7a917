/*
 * The empty-list placeholder the lists show in place of items (a picture, a title and a
 * description). Nothing declared it; written from its callers (the vacations tabs, insurance,
 * surveys, the USS lists, ui's lists), handing on to the built emptystate.EmptyState.
 */
package com.alveno.portal.feature.core.uicomponents.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.alveno.portal.R
import emptystate.EmptyState

@Composable
fun emptyListScreen(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    imageResId: Int = R.drawable.ic_list_empty,
    textAlign: TextAlign = TextAlign.Center,
) = EmptyState(title, description, modifier, imageResId, if (textAlign == TextAlign.Center) 0 else 1, false)
