/*
 * Provides a read-only address field that opens a bottom sheet for searching and picking an
 * address. Tapping the field sets a remembered flag, and that flag composes
 * AddressSearchBottomSheet. The sheet collects AddressSearchViewModel's state and passes its paged
 * results to AddressSearchScreenContent. Each keystroke calls searchAddress, which stores the
 * keyword and swaps in a new paging flow, and results are shown only from three characters on.
 * Picking an address reports it through onValueChanged and closes the sheet, and leaving the sheet
 * resets the keyword to empty.
 */
package com.alveno.portal.feature.itservice.ui.edit.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveno.portal.feature.core.uicomponents.sheets.BottomSheetWithCloseIconHeaderFooter
import com.alveno.portal.feature.core.uicomponents.list.LazyPagingItemsList
import androidx.compose.ui.res.stringResource
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.emptyStateMessage
import com.alveno.portal.feature.core.uicomponents.textfields.SearchField
import com.alveno.portal.feature.core.uicomponents.textfields.ValidatedTextField
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import uimodel.AddressField
import androidx.hilt.navigation.compose.hiltViewModel
import com.alveno.portal.feature.core.uicomponents.theme.PageBackgroundColor

/**
 * Main search address bottom sheet.
 */
@Composable
internal fun AddressSearchBottomSheet(
    selectAddress: (AddressField) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AddressSearchViewModel = hiltViewModel(),
) {
    // The state is read on recomposition, so when searchAddress replaces the addresses flow, the
    // list is built from the new flow.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val addressItems = state.value.addresses.collectAsLazyPagingItems()

    // Refresh does not reload the current paging items; it runs searchAddress again with the same
    // keyword, which builds a fresh flow.
    BottomSheetWithCloseIconHeaderFooter(
        title = stringResource(R.string.portal_itservice_search_address),
        onDismissRequest = { onDismiss() },
        content = {
            AddressSearchScreenContent(
                enabled = state.value.showPullToRefreshLoader,
                keyword = state.value.keyword,
                setKeyword = { value -> viewModel.searchAddress(keyword = value) },
                addresses = addressItems,
                onAddressClick = { address -> selectAddress(address) },
                onRefresh = { viewModel.searchAddress(keyword = state.value.keyword) },
                modifier = modifier,
            )
        },
    )

    // Reset the search when the sheet is dismissed
    DisposableEffect(Unit) {
        onDispose {
            // After this reset, a reopened sheet starts on the empty-state message, because the
            // content needs at least three characters.
            viewModel.searchAddress(keyword = "")
        }
    }
}

/**
 * Holds no search state of its own. The keyword, the paged items and every action come from the
 * caller.
 */
@Composable
internal fun AddressSearchScreenContent(
    enabled: Boolean,
    keyword: String,
    setKeyword: (String) -> Unit,
    addresses: LazyPagingItems<AddressField>,
    onAddressClick: (AddressField) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so that the same requester links SearchField with the LaunchedEffect at the end
    // of this function.
    val focusRequester = remember { FocusRequester() }

    // This can be null, which is why the scroll handler calls hide with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .background(color = PageBackgroundColor, shape = RectangleShape),
        ) {
            // Clearing goes through setKeyword(""), so it also starts a new search and drops below
            // the three-character threshold.
            SearchField(
                text = keyword,
                onChange = setKeyword,
                onClear = { setKeyword("") },
                focusRequester = focusRequester,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
            )
        }
        // Searching starts from three characters
        if (keyword.length < 3) {
            // For example, "ab" shows this message and "abc" shows the list. The view model still
            // starts a paging flow for short keywords; only the display is gated here.
            emptyStateMessage(resourceId = R.string.portal_query_input_empty_state)
        } else {
            // Items are keyed by id, and scrolling the list hides the soft keyboard.
            LazyPagingItemsList(
                enabled,
                addresses,
                { it.id },
                { address ->
                    Text(
                        text = address.text,
                        modifier = Modifier.clickable { onAddressClick(address) },
                    )
                },
                {},
                onRefresh,
                Modifier.padding(horizontal = 16.dp),
                showGlobalPopup = false,
                onScrolled = { keyboardController?.hide() },
            )
        }
    }

    LaunchedEffect(Unit) {
        // Runs once after the first composition, when SearchField is already attached to the
        // requester.
        focusRequester.requestFocus()
    }
}

/**
 * Read-only address field that opens [AddressSearchBottomSheet] to pick an address.
 */
@Composable
internal fun AddressTextField(
    address: AddressField?,
    onValueChanged: (AddressField) -> Unit,
    hintText: String,
    modifier: Modifier = Modifier,
    validation: ValidationResult,
    onClear: ((Boolean) -> Unit)? = null,
    required: Boolean = false,
) {
    // isFocused stands for "sheet open" and is not tied to real text-field focus.
    val (isFocused, onFocusChanged) = remember { mutableStateOf(false) }
    val addressValue = address?.text
    // Shared with ValidatedTextField so that presses on the read-only field can be observed here.
    val interactionSource = remember { MutableInteractionSource() }

    // Open the address search when the field is tapped
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
                // Only Release opens the sheet, so a press that ends as PressInteraction.Cancel,
                // for example after dragging away, does nothing.
                onFocusChanged(true)
            }
        }
    }

    // onValueChange is empty because the field is read-only; its value changes only through
    // onValueChanged.
    ValidatedTextField(
        value = addressValue,
        onValueChange = {},
        hintText = hintText,
        validationResult = validation,
        modifier = modifier,
        trailingIcon = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = Icons.Outlined.LocationOn, contentDescription = null)
            }
        },
        isRequired = required,
        readOnly = true,
        interactionSource = interactionSource,
    )

    // The sheet is composed only while open; leaving composition runs its onDispose keyword reset.
    if (isFocused) {
        // A selection reports the address and then closes the sheet; a dismiss closes it without
        // reporting.
        AddressSearchBottomSheet(
            selectAddress = { selected ->
                onValueChanged(selected)
                onFocusChanged(false)
            },
            onDismiss = { onFocusChanged(false) },
        )
    }

    if (onClear != null) {
        // The flag is remembered, so the skip happens only for the first run of the effect below.
        val isInitialized = remember { mutableStateOf(false) }
        // Report visibility changes of the search sheet, skipping the first composition
        LaunchedEffect(isFocused) {
            if (isInitialized.value) {
                // Opening the sheet calls onClear(true) and closing it calls onClear(false).
                onClear(isFocused)
            } else {
                isInitialized.value = true
            }
        }
    }
}
