/*
 * Renders a paged list whose rows can be checked, with a choose-all card above it, while the
 * checked ids stay with the caller. Each recomposition rebuilds a set from checkedIds. Row toggles
 * and the choose-all card edit that set, and the whole result goes back through onCheckIdsChanged,
 * so the caller must pass the new list back in for the marks to change.
 */
package com.alveno.portal.feature.core.uicomponents.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.alveno.portal.feature.core.uicomponents.AppCheckbox
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalPopup
import com.alveno.portal.R

/**
 * Ids are compared by equality, so id must return equal values for the same item across reloads,
 * or the checks will not match their rows.
 */
@Composable
fun <T : Any> CheckableItemsList(
	showPullToRefreshLoader: Boolean,
	items: LazyPagingItems<T>,
	id: (T) -> Any,
	itemView: @Composable (
		item: T,
		isChecked: Boolean,
		onCheckChanged: (checked: Boolean) -> Unit
	) -> Unit,
	emptyView: @Composable (Modifier) -> Unit,
	checkedIds: List<Any>,
	onCheckIdsChanged: (List<Any>) -> Unit,
	onRefresh: () -> Unit,
	modifier: Modifier = Modifier,
	bottomButton: @Composable (() -> Unit)? = null,
	showGlobalPopup: Boolean = true,
) {
	// Working copy of the checked ids; every change reports a fresh list
	val mutableCheckedIds = checkedIds.toMutableSet()
	Box {
		Column {
			if (items.itemCount > 0) {
				// The card shows as checked only when the set size equals the loaded count: with 3
				// loaded items and checkedIds [a], 1 ≠ 3, so it shows unchecked.
				ChooseAllCard(
					checked = mutableCheckedIds.size == items.itemCount,
					onCheckedChange = {
						if (it) {
							// Only items already in the snapshot are added, and null placeholders
							// are skipped, so ticking with a, b and c loaded and [a] checked
							// reports [a, b, c].
							mutableCheckedIds.addAll(items.itemSnapshotList.mapNotNull { item -> item?.let(id) })
						} else {
							// Unchecking empties the whole set, including ids that are not among
							// the loaded items.
							mutableCheckedIds.clear()
						}

						onCheckIdsChanged(mutableCheckedIds.toList())
					},
					modifier = Modifier.padding(vertical = 8.dp)
				)
			}

			LazyPagingItemsList(
				showPullToRefreshLoader = showPullToRefreshLoader,
				items = items,
				key = id,
				itemView = { item ->
					val itemId = id(item)
					val isChecked = mutableCheckedIds.contains(itemId)
					itemView(
						item,
						isChecked
					) { checked ->
						if (checked) {
							mutableCheckedIds.add(itemId)
						} else {
							mutableCheckedIds.remove(itemId)
						}

						// A fresh copy is sent each time, so the caller never holds the working
						// set.
						onCheckIdsChanged(mutableCheckedIds.toList())
					}
				},
				emptyView = emptyView,
				onRefresh = onRefresh,
				modifier = modifier,
				bottomButton = bottomButton,
				false,
			)
		}
		// It comes after the Column inside the Box, so the popup draws over the list.
		if (showGlobalPopup) {
			GlobalPopup()
		}
	}
}

@Composable
fun ChooseAllCard(
	checked: Boolean,
	onCheckedChange: (checked: Boolean) -> Unit,
	modifier: Modifier = Modifier,
) {
	Card(
		modifier = modifier.fillMaxWidth(),
		colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primary),
		elevation = CardDefaults.cardElevation(
			defaultElevation = 4.dp,
		),
		content = {
			Row(
				verticalAlignment = Alignment.CenterVertically,
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 4.dp, vertical = 2.dp),
			) {
				AppCheckbox(
					checked = checked,
					onCheckedChange = onCheckedChange,
				)

				Text(
					text = stringResource(R.string.label_choose_all),
					style = MaterialTheme.typography.labelMedium,
					color = AppColorPalette.paletteColor24,
					modifier = Modifier.padding(start = 8.dp),
				)
			}
		},
	)
}
