/*
 * Provides the reusable Compose pieces of the portal screens, gathered in one object: popups,
 * chips, a selector field, tab layouts, spinners, expandable lists, validated field rows and a
 * five-mark picker. Several pieces are layered. TabsScreen builds its strip from TabRow and
 * titleButton and, when a footer is given, lays the tab content out through contentBox, which
 * measures the footer and reserves that height below the content. keyedList owns the expansion
 * state and hands it to expandableList, which draws the rows and an optional expand/collapse-all
 * header. centeredSpinner, TempFullScreenLoader, screenFooter and centeredFooter all end in
 * SpinnerLoader, and bindMarksToView puts markList into a classic ComposeView.
 */
package com.alveno.portal.feature.core.uicomponents

import android.graphics.Bitmap
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.alveno.portal.R
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.core.uicomponents.sheets.OptionsBottomSheet
import com.alveno.portal.feature.core.uicomponents.textfields.ValidatedTextField
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.core.uicomponents.dialogs.AppAlertDialog
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.validationMessage
import components.FieldTitle
import com.alveno.portal.feature.core.uicomponents.sheets.ButtonsBottomSheet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import widgets.ListBottomOverlay

/**
 * A stateless holder: any state (expansion, visibility, footer height) is remembered per call site
 * in the composition, not in the object.
 */
object CoreUiComponents {

    @Composable
    fun PopupMessage(popupType: PopupType, message: String, modifier: Modifier) {
        // The caller's modifier comes first and full width is added after it. The container color
        // comes from popupType, while the text always uses onSurface, whatever that container
        // color is.
        Card(
            modifier = modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors().copy(containerColor = popupType.containerColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        ) {
            Text(message, color = MaterialTheme.colorScheme.onSurface)
        }
    }

    @Composable
    fun IconChip(label: String, onIconClick: () -> Unit, modifier: Modifier = Modifier) {
        // The chip is fixed as unselected and its own onClick does nothing, so tapping the label
        // has no effect. Only the leading cancel icon calls onIconClick.
        FilterChip(
            selected = false,
            onClick = {},
            label = { Text(label) },
            modifier = modifier.height(32.dp),
            leadingIcon = {
                IconButton(onClick = onIconClick) {
                    Icon(painter = painterResource(R.drawable.ic_cancel), contentDescription = null)
                }
            },
            shape = RoundedCornerShape(4.dp),
            colors = FilterChipDefaults.filterChipColors(
                containerColor = AppColorPalette.ChipBackgroundColor,
                selectedContainerColor = AppColorPalette.SecondaryAccentColor,
            ),
        )
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun RemovableChips(chips: ArrayList<String>, onRemove: (Int) -> Unit, modifier: Modifier = Modifier) {
        // Chips wrap onto new lines with 4dp gaps both ways.
        FlowRow(
            modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // onRemove gets the position the chip had when this row was composed. For example,
            // with ["a", "b", "c"], cancelling "b" calls onRemove(1). Removing the entry is up to
            // the caller. An ArrayList is not Compose state, so the row only changes once the
            // caller recomposes it with the new list.
            chips.forEachIndexed { index, chip ->
                IconChip(chip, { onRemove(index) })
            }
        }
    }

    @Composable
    fun SpinnerLoader(modifier: Modifier) {
        // The animated SVG spinner is rendered by a transparent WebView
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // A transparent page background lets the spinner sit over whatever is drawn
                    // behind the view.
                    setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    // The SVG is loaded once, when the view is created. Its animation is driven by
                    // the animate elements inside the SVG, not by Compose, so recomposition does
                    // not restart it.
                    loadDataWithBaseURL(null, SPINNER_SVG, "image/svg+xml", "utf-8", null)
                }
            },
            modifier = modifier.fillMaxSize(),
        )
    }

    @Composable
    fun SelectableRow(
        isSelected: Boolean,
        onSelect: () -> Unit,
        modifier: Modifier,
        content: @Composable ColumnScope.() -> Unit
    ) {
        // Selection shows only as a 2dp highlight border, and there is no border otherwise. The
        // padding comes after fillMaxWidth, so the card is drawn 16dp in from each side of the
        // full width.
        Card(
            onClick = onSelect,
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            border = if (isSelected) BorderStroke(2.dp, AppColorPalette.BorderHighlightColor) else null,
            content = content,
        )
    }

    /**
     * value is the text shown in the field and selectedValue is the option marked in the sheet.
     * Nothing here keeps the two in step, so the caller updates both from onValueChanged.
     * optionLabel turns each option into its label in the sheet and defaults to toString().
     */
    @Composable
    fun <T> SelectorTextField(
        value: String?,
        selectedValue: T?,
        onValueChanged: (T) -> Unit,
        hintText: String,
        optionValues: List<T>,
        modifier: Modifier = Modifier,
        validationResult: ValidationResult = SuccessValidationResult,
        onExpandedChange: ((Boolean) -> Unit)? = null,
        isOptional: Boolean = false,
        sheetTitle: String?,
        isSearchable: Boolean = false,
        optionLabel: (T) -> String = { it.toString() },
    ) {
        // The open/closed state is local to this call site and is lost when the field leaves the
        // composition.
        val (expanded, setExpanded) = remember { mutableStateOf(false) }
        // The supporting text appears only on optional fields. Required fields get none and are
        // marked through isRequired instead.
        val supportingText = if (isOptional) stringResource(2131886693) else null
        val interactionSource = remember { MutableInteractionSource() }
        // The field is read-only; a press on it opens the selector
        LaunchedEffect(interactionSource) {
            // The effect is keyed on a remembered source, so one collector runs for as long as the
            // field is composed. Only a Release opens the sheet. A press that is cancelled, for
            // example by dragging off the field, leaves it closed.
            interactionSource.interactions.collect { interaction ->
                if (interaction is PressInteraction.Release) setExpanded(true)
            }
        }
        // The change callback is a no-op because the field is read-only. The text changes only
        // through onValueChanged from the sheet and a new value from the caller.
        ValidatedTextField(
            value,
            {},
            hintText,
            validationResult,
            modifier,
            trailingIcon = {
                Icon(painter = painterResource(R.drawable.ic_arrow_down), contentDescription = null)
            },
            isRequired = !isOptional,
            readOnly = true,
            singleLine = true,
            supportingText = supportingText,
            interactionSource = interactionSource,
        )
        // The sheet is composed only while expanded. Dismissing it closes it without calling
        // onValueChanged.
        if (expanded) {
            // The sheet title falls back to the field hint when no sheetTitle is given.
            OptionsBottomSheet(
                sheetTitle ?: hintText,
                optionValues,
                selectedValue,
                { setExpanded(false) },
                { option: T ->
                    onValueChanged(option)
                    // Closing comes after the value is reported, so the caller sees the choice
                    // before the sheet goes away.
                    setExpanded(false)
                },
                null,
                isSearchable,
                optionLabel,
            )
        }
        // The listener is told about opening and closing only. The remembered flag lives inside
        // this branch, so it starts over if onExpandedChange switches between null and a lambda.
        if (onExpandedChange != null) {
            val wasExpanded = remember { mutableStateOf(false) }
            // The flag keeps the first run quiet. On first composition expanded is false and
            // wasExpanded is false, so nothing is reported. Opening reports true, and each later
            // close reports false.
            LaunchedEffect(expanded) {
                if (expanded) {
                    wasExpanded.value = true
                    onExpandedChange(true)
                } else if (wasExpanded.value) {
                    onExpandedChange(false)
                }
            }
        }
    }

    @Composable
    fun ColorDot(color: DotColor, modifier: Modifier) {
        // This when is an expression over DotColor, so a new constant needs a branch here.
        val dotColor = when (color) {
            DotColor.YELLOW -> Color.Yellow
            DotColor.GRAY -> AppColorPalette.InactiveColor
        }
        // The Surface has no size of its own. It takes the 8dp of its Spacer unless the modifier
        // sets a size.
        Surface(modifier, shape = CircleShape, color = dotColor) {
            Spacer(Modifier.size(8.dp))
        }
    }

    @Composable
    fun Separator(visible: Boolean, modifier: Modifier) {
        // A hidden separator is drawn transparent instead of being dropped, so it keeps its height
        // and the layout does not shift when visibility toggles.
        HorizontalDivider(modifier, color = if (visible) AppColorPalette.NeutralColor else Color.Transparent)
    }

    @Composable
    fun TabRow(tabs: List<TabItem>, selectedIndex: Int, onTabClick: (Int) -> Unit) {
        // Emits only the Tab items, with no container around them. TabsScreen passes it as the
        // tabs slot of the material rows. Because the name is the same, TabsScreen calls the
        // material TabRow fully qualified.
        tabs.forEachIndexed { index, tab ->
            titleButton(tab.title, selectedIndex == index, { onTabClick(index) })
        }
    }

    @Composable
    fun TabsScreen(
        tabs: List<TabItem>,
        selectedIndex: Int,
        onTabClick: (Int) -> Unit,
        modifier: Modifier = Modifier,
        isScrollable: Boolean = false,
        isContentScrollable: Boolean = true,
        footer: (@Composable () -> Unit)? = null,
    ) {
        val tabsContent = @Composable { TabRow(tabs, selectedIndex, onTabClick) }
        Column(modifier) {
            val tabRowModifier = Modifier.shadow(4.dp)
            // With fewer than two tabs no strip is shown. selectedIndex must still be a valid
            // index into tabs, or the content lookup below throws.
            if (tabs.size > 1) {
                if (isScrollable) {
                    // The scrollable row starts flush with the edge (0dp padding). The fixed row
                    // shares the width equally among its tabs.
                    ScrollableTabRow(
                        selectedTabIndex = selectedIndex,
                        modifier = tabRowModifier,
                        edgePadding = 0.dp,
                        tabs = tabsContent,
                    )
                } else {
                    androidx.compose.material3.TabRow(
                        selectedTabIndex = selectedIndex,
                        modifier = tabRowModifier,
                        tabs = tabsContent,
                    )
                }
            }
            // isContentScrollable only has an effect on this footer path. Without a footer the
            // content is placed straight in the Column.
            if (footer != null) {
                val scrollState = rememberScrollState()
                contentBox(
                    content = { tabs[selectedIndex].content() },
                    footer = footer,
                    isScrollable = isContentScrollable,
                    scrollState = scrollState,
                )
                // All tabs share one scroll state, so switching tabs scrolls back to the top
                // rather than keeping the previous tab's offset.
                LaunchedEffect(selectedIndex) { scrollState.scrollTo(0) }
            } else {
                // Without a footer each tab's content handles its own scrolling.
                tabs[selectedIndex].content()
            }
        }
    }

    @Composable
    fun TempFullScreenLoader(modifier: Modifier = Modifier) {
        // Starts visible. Once hidden it stays hidden across recompositions, but it shows again if
        // this call leaves and re-enters the composition.
        val shouldShow = remember { mutableStateOf(true) }
        val scope = rememberCoroutineScope()
        if (shouldShow.value) {
            // The Box always fills the available space. The caller's modifier goes to the spinner,
            // and the 48dp size and centering are added to it.
            Box(Modifier.fillMaxSize()) {
                centeredSpinner(modifier.size(48.dp).align(Alignment.Center))
            }
        }
        // The loader hides itself after six seconds
        LaunchedEffect(6000L) {
            // The effect key is constant, so the timer starts once per entry into the composition.
            // The delay runs in the scope from rememberCoroutineScope, which is cancelled when
            // this call leaves the composition.
            scope.launch {
                delay(6000L)
                shouldShow.value = false
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ContentSwitch(
        title: @Composable () -> Unit,
        navigationIcon: @Composable () -> Unit,
        actions: @Composable RowScope.() -> Unit,
        isCentered: Boolean,
    ) {
        // Both variants get the same three slots. Only the title placement differs.
        if (isCentered) {
            CenterAlignedTopAppBar(title = title, navigationIcon = navigationIcon, actions = actions)
        } else {
            TopAppBar(title = title, navigationIcon = navigationIcon, actions = actions)
        }
    }

    @Composable
    fun ClickableFieldItem(
        titleRes: Int,
        onClick: () -> Unit,
        modifier: Modifier,
        iconRes: Int?,
        validationResult: ValidationResult,
        isRequired: Boolean,
    ) {
        // Only SuccessValidationResult counts as valid; every other result is shown as an error.
        val isValid = validationResult == SuccessValidationResult
        // Captured by the drawBehind lambda below, which redraws whenever the validation result
        // changes.
        val hasError = !isValid
        Box(
            modifier
                .fillMaxWidth()
                .drawBehind {
                    // The error underline is drawn along the bottom edge of the box only while the
                    // result is anything other than SuccessValidationResult.
                    if (hasError) {
                        // The line runs from the bottom-left to the bottom-right corner at y =
                        // size.height, using drawLine's default hairline width.
                        drawLine(
                            AppColorPalette.ErrorColor,
                            Offset(0f, size.height),
                            Offset(size.width, size.height),
                        )
                    }
                }
                .clickable { onClick() }
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 16.dp, end = 14.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title gets the same onClick as the surrounding box.
                FieldTitle(titleRes, onClick, iconRes = iconRes)
                // Empty or whitespace-only messages become null, so no empty Text line takes up
                // space under the title.
                val message = validationMessage(validationResult, isRequired).takeUnless { it.isBlank() }
                if (message != null) {
                    // A message shown for a valid field, such as one from validationMessage for a
                    // non-required field, uses the muted color. Any other result uses the error
                    // color.
                    Text(
                        message,
                        color = if (isValid) AppColorPalette.MutedColor else AppColorPalette.ErrorColor,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }

    @Composable
    fun BitmapImage(bitmap: Bitmap?, modifier: Modifier) {
        // Only a real bitmap is clipped to a circle. The ic_user placeholder is drawn unclipped.
        // Both carry the Image role for accessibility.
        if (bitmap != null) {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = modifier.clip(CircleShape).semantics { role = Role.Image },
            )
        } else {
            Image(
                painter = painterResource(R.drawable.ic_user),
                contentDescription = null,
                modifier = modifier.semantics { role = Role.Image },
            )
        }
    }

    @Composable
    fun StringResourceText(
        modifier: Modifier = Modifier,
        buttonTextRes: Int = 2131886368,
        isLoading: Boolean,
        onButtonClick: () -> Unit,
        isSecondaryLoading: Boolean,
        onSecondaryButtonClick: () -> Unit,
    ) {
        // The body text is one fixed string resource with no styling, wrapped as an
        // AnnotatedString for AnnotatedTextBlock.
        val text = buildAnnotatedString { append(stringResource(2131886910)) }
        // No icon and no secondary label resource are passed.
        AnnotatedTextBlock(
            text,
            modifier,
            null,
            buttonTextRes,
            null,
            isLoading,
            onButtonClick,
            isSecondaryLoading,
            onSecondaryButtonClick,
        )
    }

    @Composable
    fun AnnotatedTextBlock(
        annotatedText: AnnotatedString,
        modifier: Modifier,
        iconRes: Int?,
        buttonTextRes: Int = 2131886368,
        secondaryButtonTextRes: Int?,
        isLoading: Boolean = false,
        onButtonClick: () -> Unit = {},
        isSecondaryLoading: Boolean = false,
        onSecondaryButtonClick: () -> Unit = {},
        enabled: Boolean = true,
        cornerRadius: Float = 0f,
    ) {
        // cornerRadius is read as dp and used for all four corners. The default of 0 gives square
        // corners.
        Card(
            modifier,
            shape = RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, cornerRadius.dp, cornerRadius.dp),
        ) {
            Column(Modifier.padding(16.dp)) {
                if (iconRes != null) {
                    Icon(painter = painterResource(iconRes), contentDescription = null)
                }
                Text(annotatedText)
                // The primary button is disabled while loading or when enabled is false. For
                // example, enabled = true with isLoading = true gives a disabled button. Loading
                // does not show a spinner here.
                Button(
                    onClick = onButtonClick,
                    enabled = enabled && !isLoading,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(buttonTextRes))
                }
                // The secondary button exists only when a label resource is given. It has its own
                // loading flag but shares enabled with the primary button.
                if (secondaryButtonTextRes != null) {
                    TextButton(
                        onClick = onSecondaryButtonClick,
                        enabled = enabled && !isSecondaryLoading,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(stringResource(secondaryButtonTextRes))
                    }
                }
            }
        }
    }

    @Composable
    fun ColoredText(
        text: String,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        style: TextStyle,
    ) {
        // Subcomposes a single Text under the slot id Unit, measures its first measurable with the
        // incoming constraints, and sizes this layout exactly to it. It relies on that Text
        // emitting at least one measurable, since first() throws on an empty list. The layout
        // itself always gets a plain Modifier.
        SubcomposeLayout(Modifier) { constraints ->
            val placeable = subcompose(Unit) {
                Text(
                    text,
                    color = color,
                    fontSize = fontSize,
                    letterSpacing = letterSpacing,
                    lineHeight = lineHeight,
                    overflow = overflow,
                    softWrap = softWrap,
                    maxLines = maxLines,
                    onTextLayout = onTextLayout,
                    style = style,
                )
            }.first().measure(constraints)
            // The text is placed at the origin, so this layout adds no offset or padding of its
            // own.
            layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        }
    }

    /**
     * Bridges into the View system. The whole mark row is composed inside the given ComposeView.
     * There is no remembered state, so a new selection needs another call.
     */
    fun bindMarksToView(composeView: ComposeView, markUIModel: MarkUIModel?, marks: List<MarkUIModel>, onMarkClick: (MarkUIModel) -> Unit) {
        composeView.apply {
            // The composition is disposed only when the view tree's lifecycle is destroyed, not on
            // detach, so it survives the view being detached and reattached while that lifecycle
            // lives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // setContent replaces any earlier content of the view, so calling again rebinds with
            // the new selection and list.
            setContent { markList(markUIModel, marks, onMarkClick) }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    fun rippleConfiguration(color: Color): RippleConfiguration {
        // All four alpha values are 1, so the ripple uses the given color at full strength in
        // every interaction state.
        return RippleConfiguration(color = color, rippleAlpha = RippleAlpha(1f, 1f, 1f, 1f))
    }

    /**
     * Maps the five marks to 1 to 5. As a when expression it must cover every case, so a new mark
     * needs a branch here.
     */
    fun MarkUIModel.markNumber(): Int = when (this) {
        MarkUIModel.Mark_1 -> 1
        MarkUIModel.Mark_2 -> 2
        MarkUIModel.Mark_3 -> 3
        MarkUIModel.Mark_4 -> 4
        MarkUIModel.Mark_5 -> 5
    }

    @Composable
    fun <T> keyedList(
        items: List<T>,
        key: (T) -> Any,
        modifier: Modifier = Modifier,
        paddingValues: PaddingValues = PaddingValues(vertical = 8.dp),
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        enabled: Boolean = true,
        indication: Indication = LocalIndication.current,
        showHeader: Boolean = false,
        title: String? = null,
        headerLeading: (@Composable () -> Unit)? = null,
        headerTrailing: (@Composable () -> Unit)? = null,
        showBottomOverlay: Boolean = true,
        isLazy: Boolean = true,
        itemBuilder: @Composable (index: Int, item: T, isExpanded: Boolean) -> Unit,
    ) {
        // Expansion is tracked by item equality in a snapshot list, so add and remove recompose
        // the affected rows. The list is remembered without a key, so entries for items that drop
        // out of the list stay until collapsed or cleared.
        val expandedItems = remember { mutableStateListOf<T>() }
        // Items are only expanded through the row click when they are not already in the list, so
        // that path never adds duplicates. remove drops the first equal element.
        val expandItem: (T) -> Unit = remember { { expandedItems.add(it) } }
        val collapseItem: (T) -> Unit = remember { { expandedItems.remove(it) } }
        // Keyed on items, so the lambda always copies the current list. For example, with items
        // [A, B, C] and [B] expanded, it clears and then adds all three, giving [A, B, C] with no
        // duplicate B. Without the key it would keep the first list it saw.
        val expandAll: () -> Unit = remember(items) {
            {
                expandedItems.clear()
                expandedItems.addAll(items)
            }
        }
        val collapseAll: () -> Unit = remember { { expandedItems.clear() } }
        expandableList(
            items,
            key,
            expandedItems,
            expandItem,
            collapseItem,
            modifier,
            paddingValues,
            verticalArrangement,
            enabled,
            indication,
            showHeader,
            expandAll,
            collapseAll,
            title,
            headerLeading,
            headerTrailing,
            showBottomOverlay,
            isLazy,
            itemBuilder,
        )
    }

    @Composable
    fun <T> expandableList(
        items: List<T>,
        key: (T) -> Any,
        expandedItems: List<T>,
        expandItem: (T) -> Unit,
        collapseItem: (T) -> Unit,
        modifier: Modifier = Modifier,
        paddingValues: PaddingValues = PaddingValues(vertical = 8.dp),
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        enabled: Boolean,
        indication: Indication = LocalIndication.current,
        showHeader: Boolean = false,
        onExpandAll: () -> Unit = {},
        onCollapseAll: () -> Unit = {},
        title: String? = null,
        headerLeading: (@Composable () -> Unit)? = null,
        headerTrailing: (@Composable () -> Unit)? = null,
        showBottomOverlay: Boolean = true,
        isLazy: Boolean = true,
        itemBuilder: @Composable (index: Int, item: T, isExpanded: Boolean) -> Unit,
    ) {
        Box(modifier) {
            Column(Modifier.fillMaxSize()) {
                // The header counts as expanded when any row is open, and its click gets that flag
                // back. With one of five rows open, a click collapses all. With none open, a click
                // expands all.
                if (showHeader) {
                    actionButton(
                        title,
                        expandedItems.isNotEmpty(),
                        { hasExpanded -> if (hasExpanded) onCollapseAll() else onExpandAll() },
                        Modifier.padding(paddingValues),
                        headerLeading,
                        headerTrailing,
                    )
                }
                // Membership is checked with equals against the expanded list, a linear scan per
                // row. Two equal items therefore expand and collapse together, even if their keys
                // differ.
                val itemContent: @Composable (Int, T) -> Unit = { index, item ->
                    val isExpanded = item in expandedItems
                    Box(
                        Modifier.clickable(interactionSource = null, indication = indication, enabled = enabled) {
                            if (isExpanded) collapseItem(item) else expandItem(item)
                        }
                    ) {
                        itemBuilder(index, item, isExpanded)
                    }
                }
                // In the lazy path key(item) becomes the LazyColumn key, so keys must be unique
                // within items. LazyColumn rejects duplicates. The plain Column path ignores key
                // and composes every row at once.
                if (isLazy) {
                    LazyColumn(contentPadding = paddingValues, verticalArrangement = verticalArrangement) {
                        itemsIndexed(items, key = { _, item -> key(item) }) { index, item ->
                            itemContent(index, item)
                        }
                    }
                } else {
                    Column(verticalArrangement = verticalArrangement) {
                        items.forEachIndexed { index, item -> itemContent(index, item) }
                    }
                }
            }
            // Composed after the Column in the same Box, so the overlay is drawn on top of the
            // list's lower part.
            if (showBottomOverlay) ListBottomOverlay()
        }
    }

    @Composable
    fun animatedArrow(directionStart: ArrowDirection, directionEnd: ArrowDirection, isExpanded: Boolean, modifier: Modifier, strokeWidth: Float = 24f, color: Color) {
        // When isExpanded flips, the angle animates from its current value to the other
        // direction's rotation, so a reversal mid-animation turns back smoothly instead of
        // jumping.
        val rotation by animateFloatAsState(
            if (!isExpanded) directionStart.rotation else directionEnd.rotation,
            label = "arrow animation",
        )
        // strokeWidth is handed to rotatedIcon as the icon size in dp. The default of 24f gives a
        // 24dp square icon.
        rotatedIcon(rotation, strokeWidth, color, modifier)
    }

    @Composable
    fun AnimatedPopup(popupType: PopupType, message: String, onPopupHidden: () -> Unit, duration: Long, modifier: Modifier) {
        // The initial and target states are both true, so the popup appears at once without the
        // fadeIn. The enter animation would only play if the popup became visible again.
        val visibleState = remember { MutableTransitionState(true) }
        val scope = rememberCoroutineScope()
        AnimatedVisibility(
            visibleState = visibleState,
            enter = fadeIn(initialAlpha = 0.4f),
            exit = fadeOut(animationSpec = tween(durationMillis = 2000)),
        ) {
            PopupMessage(popupType, message, modifier)
        }
        // After duration ms the target turns false and the 2000 ms fade-out starts. For example,
        // with duration 3000 the popup stays fully visible for 3 s, fades until about 5 s, and
        // then onPopupHidden runs.
        LaunchedEffect(true) {
            scope.launch {
                delay(duration)
                visibleState.targetState = false
            }
        }
        // Reports the popup as hidden once the exit animation has finished
        LaunchedEffect(visibleState.currentState) {
            // currentState turns false only when the exit animation ends, and isIdle confirms no
            // transition is running. On the first run currentState is still true, so nothing is
            // reported.
            if (!visibleState.currentState && visibleState.isIdle) onPopupHidden()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun checkbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
        // One interaction source is shared with the Checkbox, so its press state drives both
        // animated colors below.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        // While pressed, the checked and unchecked colors animate to their pressed variants and
        // back on release.
        val checkedColor by animateColorAsState(
            if (isPressed) AppColorPalette.PressedCheckedColor else AppColorPalette.CheckedColor,
            label = "checkedColor",
        )
        val uncheckedColor by animateColorAsState(
            if (isPressed) AppColorPalette.MutedColor else AppColorPalette.UncheckedColor,
            label = "uncheckedColor",
        )
        // The ripple follows the current value, using the active color when checked and the
        // neutral color otherwise, at the full alpha from rippleConfiguration.
        CompositionLocalProvider(
            LocalRippleConfiguration provides rippleConfiguration(if (checked) AppColorPalette.ActiveColor else AppColorPalette.NeutralColor)
        ) {
            Checkbox(
                checked,
                onCheckedChange,
                colors = CheckboxDefaults.colors(checkedColor = checkedColor, uncheckedColor = uncheckedColor),
                interactionSource = interactionSource,
            )
        }
    }

    @Composable
    fun centeredSpinner(modifier: Modifier) {
        SpinnerLoader(modifier)
    }

    @Composable
    fun labeledButton(isSelected: Boolean, label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
        // The height is fixed at 32dp. Only the container color marks selection, using the accent
        // color when selected.
        FilterChip(
            selected = isSelected,
            onClick = onClick,
            label = { Text(label) },
            modifier = modifier.height(32.dp),
            shape = RoundedCornerShape(4.dp),
            colors = FilterChipDefaults.filterChipColors(
                containerColor = AppColorPalette.NeutralColor,
                selectedContainerColor = AppColorPalette.AccentColor,
            ),
        )
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun chipRow(chips: ArrayList<String>, onClick: (Int) -> Unit, modifier: Modifier) {
        FlowRow(
            modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Every chip here is shown unselected. A tap reports the chip's index in the list at
            // composition time.
            chips.forEachIndexed { index, chip -> labeledButton(false, chip, { onClick(index) }) }
        }
    }

    @Composable
    fun spacer(modifier: Modifier = Modifier) {
        // Draws a VerticalDivider in the neutral color. It takes its height from the modifier or
        // the parent.
        VerticalDivider(modifier, color = AppColorPalette.NeutralColor)
    }

    @Composable
    fun switchRow(text: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier) {
        // Only the Switch reacts to taps, because the Row and its text are not clickable. With a
        // null onCheckedChange the Switch does not toggle on its own.
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Switch(
                checked,
                onCheckedChange,
                Modifier,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = AppColorPalette.CheckedColor,
                    checkedTrackColor = AppColorPalette.ActiveColor,
                    checkedBorderColor = AppColorPalette.InactiveColor,
                    uncheckedThumbColor = AppColorPalette.InactiveColor,
                    uncheckedTrackColor = AppColorPalette.MutedColor,
                    uncheckedBorderColor = AppColorPalette.MutedColor,
                ),
            )
            Text(text, Modifier.padding(start = 4.dp), style = MaterialTheme.typography.bodyLarge)
        }
    }

    @Composable
    fun surfaceText(
        text: String,
        enabled: Boolean,
        modifier: Modifier = Modifier,
        checked: Boolean = false,
        selected: Boolean = false,
        pressed: Boolean = false,
        hovered: Boolean = false,
        dragged: Boolean = true,
        focused: Boolean = false,
        onClick: () -> Unit = {},
        content: @Composable () -> Unit = {},
    ) {
        // The shadow elevation follows dragged, which defaults to true, so a call with defaults
        // draws a 4dp shadow.
        Surface(modifier, shadowElevation = if (dragged) 4.dp else 0.dp) {
            // clickable comes before padding, so the click area and ripple cover the padded row.
            // The text takes the remaining width and pushes content to the end.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable(enabled = enabled, onClick = onClick)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text, modifier = Modifier.weight(1f))
                content()
            }
        }
    }

    @Composable
    fun arrow(direction: ArrowDirection, modifier: Modifier = Modifier, strokeWidth: Float = 24f, color: Color = Color.Unspecified) {
        // The static form of animatedArrow: the direction's rotation is applied at once, without
        // animation.
        rotatedIcon(direction.rotation, strokeWidth, color, modifier)
    }

    @Composable
    fun rotatedIcon(rotation: Float, iconSize: Float, tintColor: Color, modifier: Modifier) {
        // Size is applied before rotate, so the icon turns about its own centre within an
        // iconSize-dp square.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = modifier.size(iconSize.dp).rotate(rotation),
            tint = tintColor,
        )
    }

    @Composable
    fun iconButton(onClick: () -> Unit) {
        // Color.Unspecified turns tinting off, so the drawable keeps its own colors. Only the icon
        // itself is the click target.
        Icon(
            painter = painterResource(R.drawable.ic_cancel),
            contentDescription = null,
            modifier = Modifier.clickable(onClick = onClick),
            tint = Color.Unspecified
        )
    }

    @Composable
    fun <T> columnWithDots(
        items: List<T>,
        modifier: Modifier = Modifier,
        spacing: Float,
        dotColor: (T) -> DotColor = { DotColor.YELLOW },
        content: @Composable (T) -> Unit,
    ) {
        // The first and last flags come from the index. A single item is both first and last, and
        // an empty list gives an empty Column.
        Column(modifier) {
            items.forEachIndexed { index, item ->
                ItemWithSideDot(item, content, dotColor, index == 0, index == items.lastIndex, spacing)
            }
        }
    }

    @Composable
    fun contentBox(
        content: @Composable ColumnScope.() -> Unit,
        modifier: Modifier = Modifier,
        footer: (@Composable () -> Unit)?,
        isScrollable: Boolean,
        scrollState: ScrollState,
    ) {
        // Height of the footer, reserved at the end of the content so nothing stays hidden behind it
        val footerHeight = remember { mutableIntStateOf(0) }
        Box(modifier.fillMaxSize()) {
            // The spacer sits inside the scrolled column, so the last content can be scrolled up
            // above the footer. Without scrolling it still adds height at the end.
            Column(if (isScrollable) Modifier.verticalScroll(scrollState) else Modifier) {
                content()
                // Converts pixels to dp with the current density. For example, a 168px footer at
                // density 2 reserves 84dp.
                Spacer(Modifier.height(with(LocalDensity.current) { footerHeight.intValue.toDp() }))
            }
            // Without a footer the stored height stays 0 and the spacer adds nothing.
            if (footer != null) {
                // The footer is aligned to the bottom of the Box and drawn over the content, not
                // below it. onGloballyPositioned reports its measured height after each layout.
                ButtonsBottomSheet(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .onGloballyPositioned { footerHeight.intValue = it.size.height },
                ) {
                    footer()
                }
            }
        }
    }

    @Composable
    fun titleButton(title: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
        // Only the selected tab gets the accent background. The label gets 12dp of vertical
        // padding inside the Tab.
        Tab(
            selected = selected,
            onClick = onClick,
            modifier = modifier.background(if (selected) AppColorPalette.AccentColor else Color.Unspecified, RectangleShape),
        ) {
            Text(title, modifier = Modifier.padding(vertical = 12.dp))
        }
    }

    @Composable
    fun actionButton(
        text: String?,
        isExpanded: Boolean,
        onButtonClick: (Boolean) -> Unit,
        modifier: Modifier,
        leadingIcon: (@Composable () -> Unit)?,
        content: (@Composable () -> Unit)?,
    ) {
        // onButtonClick gets back the isExpanded value it was given, and the caller decides what
        // it means. In expandableList, true means collapse all.
        Card(
            modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { onButtonClick(isExpanded) }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When text is null there is no weighted element, so the trailing content sits
                // right after the leading icon instead of at the end.
                leadingIcon?.invoke()
                if (text != null) Text(text, modifier = Modifier.weight(1f))
                content?.invoke()
            }
        }
    }

    @Composable
    fun screenFooter(modifier: Modifier = Modifier) {
        // The scrim covers the whole area. The caller's modifier goes to the spinner, not to the
        // Box.
        Box(Modifier.fillMaxSize().background(AppColorPalette.ScrimColor, RectangleShape)) {
            centeredSpinner(modifier.size(48.dp).align(Alignment.Center))
        }
    }

    @Composable
    fun centeredFooter(modifier: Modifier = Modifier) {
        // Unlike screenFooter, the caller's modifier goes to the Box here, and the spinner keeps a
        // fixed 48dp centred size.
        Box(modifier.fillMaxSize()) {
            centeredSpinner(Modifier.size(48.dp).align(Alignment.Center))
        }
    }

    @Composable
    fun preview() {
        // Renders centeredFooter inside PortalTheme with both flags set to false.
        PortalTheme(false, false) {
            centeredFooter()
        }
    }

    @Composable
    fun emptyStateMessage(resourceId: Int) {
        // The icon is 40dp below the top. The message is centred, with 32dp side insets, in
        // bodyLarge with its size set to 16sp.
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                painter = painterResource(R.drawable.ic_clear_chat),
                contentDescription = null,
                modifier = Modifier.padding(top = 40.dp),
                tint = Color.Unspecified,
            )
            Text(
                stringResource(resourceId),
                Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp),
                color = AppColorPalette.EmptyStateTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 16.sp),
            )
        }
    }

    @Composable
    fun <T> ItemWithSideDot(
        item: T,
        content: @Composable (T) -> Unit,
        dotColor: (T) -> DotColor,
        isFirst: Boolean,
        isLast: Boolean,
        spacing: Float,
        modifier: Modifier = Modifier,
    ) {
        ConstraintLayout(modifier.fillMaxWidth()) {
            // The refs name the dot and content so each can be constrained against the other.
            val (dotRef, contentRef) = createRefs()
            // The dot's top and bottom are linked to the content's, so it stays vertically centred
            // on the content, however tall that is.
            ColorDot(
                dotColor(item),
                Modifier
                    .size(8.dp)
                    .constrainAs(dotRef) {
                        start.linkTo(parent.start)
                        top.linkTo(contentRef.top)
                        bottom.linkTo(contentRef.bottom)
                    },
            )
            Box(
                Modifier.constrainAs(contentRef) {
                    // Inner edges get half the spacing each, outer edges none. For example, with
                    // spacing 16 the first item has bottom 8, middle items 8 top and 8 bottom, and
                    // the last item top 8. That leaves 16dp between neighbours and nothing at the
                    // column ends.
                    top.linkTo(parent.top, margin = if (isFirst) 0.dp else (spacing / 2).dp)
                    bottom.linkTo(parent.bottom, margin = if (isLast) 0.dp else (spacing / 2).dp)
                    // The content starts 12dp after the dot. fillToConstraints gives it all the
                    // width left up to the parent's end.
                    start.linkTo(dotRef.end, margin = 12.dp)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
            ) {
                content(item)
            }
        }
    }

    @Composable
    fun dismissableDialog(onDismiss: () -> Unit, modifier: Modifier = Modifier) {
        // No actions and no content are passed. Tapping outside calls onDismiss, and the caller
        // then removes the dialog from the composition.
        AppAlertDialog(
            actions = {},
            modifier = modifier,
            onDismiss = onDismiss,
            dismissOnClickOutside = true,
            content = {},
        )
    }

    @Composable
    fun markItem(mark: MarkUIModel, isSelected: Boolean, isEnabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .clickable { onClick() }
            ) {
                // The inactive icon appears only when the mark is neither selected nor enabled.
                // Selected gives active. Unselected and enabled gives active. Unselected and
                // disabled gives inactive.
                Image(
                    painter = painterResource(if (!isSelected && !isEnabled) mark.inactiveIconResId else mark.activeIconResId),
                    contentDescription = null,
                )
            }
            Text(
                stringResource(mark.titleResId),
                Modifier.padding(top = 8.dp),
                style = if (isSelected) {
                    // A selected mark's title switches to a bold titleSmall. Others use
                    // bodyMedium.
                    MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                } else {
                    MaterialTheme.typography.bodyMedium
                },
            )
        }
    }

    @Composable
    fun markList(selectedItem: MarkUIModel?, marks: List<MarkUIModel>, onMarkClick: (MarkUIModel) -> Unit, modifier: Modifier = Modifier) {
        Row(
            modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // isEnabled is true only while nothing is selected, so all marks first show their
            // active icons. After selecting, for example, Mark_3, that mark stays active and bold
            // and the rest switch to inactive icons. Every mark stays clickable either way.
            marks.forEach { mark ->
                markItem(mark, mark == selectedItem, selectedItem == null, { onMarkClick(mark) })
            }
        }
    }

    /** The task details' status button (declared nowhere; written from its caller, TaskDetailsContent): "change status". */
    @Composable
    fun RedButton(isOutlined: Boolean, onClick: () -> Unit) {
        // Both variants fill the width and share the same label resource and onClick. Only the
        // outlined or filled style differs.
        if (isOutlined) com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId(R.string.it_change_status, onClick, Modifier.fillMaxWidth())
        else com.alveno.portal.feature.core.uicomponents.buttons.ActionButton(R.string.it_change_status, onClick, Modifier.fillMaxWidth())
    }

    /**
     * Twelve copies of one radius-4 circle sit 30 units above the centre (50, 50), rotated in 30°
     * steps. Each fades 0, 1, 0 over 1 s, starting index/12 s later, so the copy at 90° starts at
     * 0.25 s. This makes a bright dot appear to travel round the ring once per second.
     */
    private const val SPINNER_SVG = "<svg id=\"spinnerLoaderRef\" xmlns=\"http://www.w3.org/2000/svg\" xmlns:xlink=\"http://www.w3.org/1999/xlink\" viewBox=\"0 0 100 100\" width=\"100\" height=\"100\" overflow=\"visible\" fill=\"#ffe500\" stroke=\"#ffe500\" class=\"single-loader\"><defs> <circle id=\"spinner\" r=\"4\" cx=\"50\" cy=\"50\" transform=\"translate(0 -30)\"/>    </defs> <use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(0 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(30 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.08333333333333333s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(60 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.16666666666666666s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(90 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.25s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(120 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.3333333333333333s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(150 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.4166666666666667s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(180 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.5s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(210 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.5833333333333334s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(240 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.6666666666666666s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(270 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.75s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(300 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.8333333333333334s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(330 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.9166666666666666s\" repeatCount=\"indefinite\"/>    </use> </svg>"
}
