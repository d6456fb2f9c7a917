/*
 * Renders a vertical list whose items expand and collapse one by one, with an optional header card
 * that expands or collapses them all at once. AccordionColumn keeps the set of expanded item
 * indices in a remembered snapshot list and gives AccordionColumnStateless lambdas that add to it,
 * remove from it, fill it or clear it. The stateless version only reads that list and reports
 * clicks back through those lambdas. Each item's expanded flag and interaction source go to the
 * caller's itemContent, which draws both looks. ExpandButtonCard shows the header toggle and
 * reports the state the user asked for.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.annotation.StringRes
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alveno.portal.R

import app.ads.ui.ActionButtonDefault
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalPopup

@Composable
fun AccordionColumn(
    items: List<Any>,
    key: (Any) -> Any,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(vertical = 8.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    expandOnItemClick: Boolean = true,
    clickableIndication: Indication? = LocalIndication.current,
    showExpandButtonCard: Boolean = false,
    expandButtonCardTitle: String? = null,
    leadingExpandButton: (@Composable () -> Unit)? = null,
    trailingExpandButton: (@Composable () -> Unit)? = null,
    showGlobalPopup: Boolean = true,
    scrollable: Boolean = true,
    itemContent: @Composable (Int, Any, Boolean, MutableInteractionSource) -> Unit,
) {
    // Expansion is tracked by list index, not by key, so after items are reordered or removed the
    // expanded set stays on positions rather than following the items.
    val expandedItems = remember { mutableStateListOf<Int>() }
    AccordionColumnStateless(
        items = items,
        key = key,
        expandedItems = expandedItems,
        expandItem = { expandedItems.add(it) },
        collapseItem = { expandedItems.remove(it) },
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        expandOnItemClick = expandOnItemClick,
        clickableIndication = clickableIndication,
        showExpandButtonCard = showExpandButtonCard,
        expandAll = { expandedItems.addAll(List(items.size) { it }) },
        collapseAll = { expandedItems.clear() },
        expandButtonCardTitle = expandButtonCardTitle,
        leadingExpandButton = leadingExpandButton,
        trailingExpandButton = trailingExpandButton,
        showGlobalPopup = showGlobalPopup,
        scrollable = scrollable,
        itemContent = itemContent
    )
}

@Composable
fun AccordionColumnStateless(
    items: List<Any>,
    key: (Any) -> Any,
    expandedItems: List<Int>,
    expandItem: (Int) -> Unit,
    collapseItem: (Int) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(vertical = 8.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    expandOnItemClick: Boolean = true,
    clickableIndication: Indication? = LocalIndication.current,
    showExpandButtonCard: Boolean = false,
    expandAll: () -> Unit = {},
    collapseAll: () -> Unit = {},
    expandButtonCardTitle: String? = null,
    leadingExpandButton: (@Composable () -> Unit)? = null,
    trailingExpandButton: (@Composable () -> Unit)? = null,
    showGlobalPopup: Boolean = true,
    scrollable: Boolean = true,
    itemContent: @Composable (Int, Any, Boolean, MutableInteractionSource) -> Unit,
) {
    // The Box lets the popup drawn after the Column overlay the list.
    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxSize()) {
            if (showExpandButtonCard) {
                // isExpanded is true as soon as any single item is expanded. With one of five
                // items open the header shows the expanded icon, and a click asks to collapse
                // everything.
                ExpandButtonCard(
                    title = expandButtonCardTitle,
                    isExpanded = expandedItems.isNotEmpty(),
                    onButtonClick = { expanded ->
                        if (expanded) {
                            expandAll.invoke()
                        } else {
                            collapseAll.invoke()
                        }
                    },
                    modifier = Modifier.padding(contentPadding),
                    leadingExpandButton = leadingExpandButton,
                    trailingExpandButton = trailingExpandButton
                )
            }
            // One shared item renderer serves both the lazy and the plain layout, so click
            // handling and the arguments passed to itemContent are the same in each.
            val oneItemView: @Composable (Int, item: Any) -> Unit = { index, item ->
                val isItemExpanded = expandedItems.contains(index)
                val interactionSource = remember { MutableInteractionSource() }
                val itemModifier = if (expandOnItemClick) {
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = clickableIndication,
                        onClick = {
                            if (!isItemExpanded) {
                                expandItem.invoke(index)
                            } else {
                                collapseItem.invoke(index)
                            }
                        }
                    )
                } else Modifier
                Surface(
                    modifier = itemModifier
                ) {
                    // itemContent gets the index, the item, its expanded flag and the shared
                    // interaction source.
                    itemContent.invoke(index, item, isItemExpanded, interactionSource)
                }
            }
            if (scrollable) {
                LazyColumn(contentPadding = contentPadding, verticalArrangement = verticalArrangement) {
                    // The caller's key keeps each lazy item's remembered state, such as its
                    // interaction source, tied to that item. LazyColumn needs these keys to be
                    // unique.
                    items(items.size, { key.invoke(items[it]) }) { oneItemView.invoke(it, items[it]) }
                }
            } else {
                // This branch composes every item at once and uses neither contentPadding nor key.
                Column(verticalArrangement = verticalArrangement) {
                    items.forEachIndexed { index, item -> oneItemView.invoke(index, item) }
                }
            }
        }

        // GlobalPopup is composed last inside the Box, so it draws above the list.
        if (showGlobalPopup) GlobalPopup()
    }
}

@Composable
fun ExpandButtonCard(title: String?, isExpanded: Boolean, onButtonClick: (Boolean) -> Unit, modifier: Modifier = Modifier, leadingExpandButton: (@Composable () -> Unit)? = null, trailingExpandButton: (@Composable () -> Unit)? = null) {
    Card(modifier = modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            if (title != null) Text(text = title, style = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp))
            // The weighted spacer pushes the buttons to the end whether or not a title is shown.
            Spacer(Modifier.weight(1f))

            leadingExpandButton?.invoke()
            // The click passes the inverse of the current state, so onButtonClick receives the
            // state being requested: true means expand all.
            ActionButtonDefault(iconRes = if (isExpanded) R.drawable.expandedIcon else R.drawable.collapsedIcon, onClick = { onButtonClick.invoke(!isExpanded) })
            trailingExpandButton?.invoke()
        }
    }
}

/**
 * One titled block (written from its caller, the claim editor's section): the header shows the
 * title after leadingContent and reports a tap as onExpand or onCollapse; the body shows while
 * isExpanded, the caller owning that state.
 */
@Composable
fun Accordion(
    @StringRes title: Int,
    leadingContent: @Composable () -> Unit,
    isExpanded: Boolean,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    showDivider: Boolean = true,
    content: @Composable () -> Unit,
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { if (isExpanded) onCollapse() else onExpand() }.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leadingContent()
            Text(text = stringResource(title), modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            CoreUiComponents.animatedArrow(ArrowDirection.Up, ArrowDirection.Down, !isExpanded, Modifier.padding(start = 8.dp), color = MaterialTheme.colorScheme.onSurface)
        }
        if (showDivider) HorizontalDivider()
        if (isExpanded) content()
    }
}
