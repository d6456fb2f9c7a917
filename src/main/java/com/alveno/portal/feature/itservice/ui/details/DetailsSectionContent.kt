/*
 * Supplies the composable bodies of the details cards: a titled section, a collapsible section
 * whose arrow turns when open, a date picker whose headline shows the picked day, a tab row, and a
 * mark's card. DetailsSectionContent is a three-argument function object that its caller invokes
 * with a Composer as the second argument and change flags as the third. It first checks whether
 * the content may be skipped, then picks a layout by kind and runs it through composeInto. The
 * secondary constructors fix kind at 1 or 3; kinds 0 and 2 are reached only through the primary
 * constructor.
 */
package com.alveno.portal.feature.itservice.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.core.uicomponents.theme.CardBackgroundColor
import com.alveno.portal.feature.core.uicomponents.theme.ArrowIconColor
import com.alveno.portal.feature.core.uicomponents.theme.TitleTextColor

/**
 * Runs the composable [body] in [composer]; used by the content callbacks below,
 * which are invoked with an explicit composer instead of a composable context.
 */
internal fun composeInto(composer: Composer, body: @Composable () -> Unit) {
    // A composable lambda with no parameters is called with a composer and an integer of change
    // flags; 0 gives it no knowledge of unchanged inputs.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The mark card's content, the case R8 merged into the bag ComposableSwitchLambda as its case 1 (MarkDetails hands
 * it on): the prefix string, a space and the mark's title, bold, with the mark's icon at the row's end; below, the
 * note when there is one.
 */
@Composable
internal fun MarkCardContent(mark: MarkUIModel, note: String?) {
    // The column is padded by 16dp, with 8dp between the title row and the note.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(2131887076) + " " + stringResource(mark.titleResId),
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
            )
            // The weighted spacer takes all free width, which pushes the icon to the row's end.
            Spacer(Modifier.weight(1f))
            // An unspecified tint draws the icon in its own colours instead of one tint colour.
            Icon(painterResource(mark.activeIconResId), null, tint = Color.Unspecified)
        }
        // With a null note, the column holds only the title row.
        if (note != null) Text(note)
    }
}

/**
 * The opt-in is needed because kind 2 uses DatePicker and DatePickerState, which are experimental
 * Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class DetailsSectionContent(
    private val value: Int,
    private val kind: Int,
    private val state: Any,
    private val content: Any,
) : (Any?, Any?, Any?) -> Any {
    /**
     * Builds a collapsible section: value is the heading's string id, state is the expanded flag,
     * and content is the body shown while expanded.
     */
    constructor(content: @Composable () -> Unit, value: Int, state: MutableState<Boolean>) : this(value = value, kind = 1, state = state, content = content)
    /**
     * Builds a tab row: value is the selected index, state holds the tab items, and content
     * receives the index of a clicked tab.
     */
    constructor(value: Int, state: ArrayList<*>, content: (Int) -> Unit) : this(value = value, kind = 3, state = state, content = content)

    /**
     * p1 is not read; p2 must be a Composer and p3 a Number, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Nothing changed since the last composition: skip this content.
        if ((changed and 0x11) == 16 && composer.skipping) {
            // For example, flags 16 give 16 and 0x11 = 16, so the group is skipped when the
            // composer allows it; flags 17 or 0 fail the test and the content is recomposed.
            composer.skipToGroupEnd()
            return Unit
        }
        // The casts of state and content in each branch must match kind; a mismatched pair throws
        // ClassCastException during composition.
        when (kind) {
            0 -> composeInto(composer) {
                val body = content as @Composable ColumnScope.() -> Unit
                // state supplies extra PaddingValues, which are applied inside the fixed 16dp.
                Column(
                    modifier = Modifier.padding(16.dp).padding(state as PaddingValues),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    Text(
                        text = stringResource(value),
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
                    )
                    // The body runs in ColumnScope, so it is spaced 14dp below the heading and can
                    // use column modifiers such as weight.
                    body()
                }
            }
            1 -> composeInto(composer) {
                // Reading expanded.value here ties this composition to the flag, so changing it
                // recomposes the header and body.
                @Suppress("UNCHECKED_CAST")
                val expanded = state as MutableState<Boolean>
                Column(
                    modifier = Modifier.padding(16.dp),
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(value),
                            modifier = Modifier.weight(1f).padding(vertical = 4.dp),
                            color = TitleTextColor,
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
                        )

                        // The arrow is rotated 180 degrees while expanded and 0 degrees while
                        // collapsed.
                        Icon(
                            painter = painterResource(2131231005),
                            contentDescription = null,
                            modifier = Modifier.rotate(if (expanded.value) 180f else 0f),
                            tint = ArrowIconColor,
                        )
                    }

                    // While collapsed, the body is not composed at all, so it holds no state of
                    // its own until it is shown again.
                    if (expanded.value) {
                        (content as @Composable () -> Unit)()
                    }
                }
            }
            2 -> composeInto(composer) {
                val locale = content as Locale
                val datePickerState = state as DatePickerState
                // The picker has a fixed height of 500dp; with the mode toggle hidden, only the
                // calendar input is offered.
                DatePicker(
                    state = datePickerState,
                    modifier = Modifier.fillMaxWidth().height(500.dp),
                    title = {
                        Text(text = stringResource(value))
                    },
                    headline = {
                        Text(
                            text = datePickerState.selectedDateMillis
                                ?.let {
                                    // selectedDateMillis marks midnight UTC of the picked day.
                                    // Formatting it in UTC keeps that day, whereas in a zone
                                    // behind UTC it would show as the previous day. When nothing
                                    // is selected, orEmpty leaves the headline blank.
                                    DateFormat.getDateInstance(DateFormat.DEFAULT, locale)
                                        .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                        .format(Date(it))
                                }
                                .orEmpty()
                        )
                    },
                    showModeToggle = false,
                    colors = DatePickerDefaults.colors().copy(containerColor = CardBackgroundColor),
                )
            }
            else -> composeInto(composer) {
                // Each tab's label is its item's toString().
                val items = state as ArrayList<*>
                @Suppress("UNCHECKED_CAST")
                val onTabSelected = content as (Int) -> Unit
                TabRow(
                    selectedTabIndex = value,
                    modifier = Modifier,
                ) {
                    // Only the tab whose index equals value is marked selected. A click reports
                    // its index, and the highlight moves only when a new object is built with the
                    // new value.
                    items.forEachIndexed { index, item ->
                        Tab(
                            selected = index == value,
                            onClick = { onTabSelected(index) },
                            text = { Text(text = item.toString()) },
                        )
                    }
                }
            }
        }
        // The Any return type requires a value; Unit is returned on both the skip path and the
        // drawn path.
        return Unit
    }
}
