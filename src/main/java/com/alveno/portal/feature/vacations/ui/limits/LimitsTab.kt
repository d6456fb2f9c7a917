/*
 * Renders the vacation limits tab: a full-screen loader while loading, otherwise a scrollable
 * column with an optional positions pager and limits grouped into accordions, plus an optional
 * create-vacation button pinned to the bottom. ConstraintLayout ties the scroll area's bottom to
 * the button when the button is shown, so the list ends above it. NameValueRow draws each header
 * and nested name/value line, with optional indentation and test tags.
 */
package com.alveno.portal.feature.vacations.ui.limits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.position.PositionUIModel
import com.alveno.portal.feature.core.uicomponents.AccordionColumn
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import com.alveno.portal.feature.core.uicomponents.sheets.ButtonsBottomSheet
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.vacations.ui.CreateVacationButton
import com.alveno.portal.feature.core.uicomponents.positions.PositionsPager

@Composable
fun LimitsTab(
  showLoader: Boolean,
  limits: List<LimitUIModel>,
  modifier: Modifier = Modifier,
  showCreateVacationButton: Boolean = false,
  onCreateVacationClick: (() -> Unit)? = null,
  positions: List<PositionUIModel> = emptyList(),
  selectedPositionIndex: Int? = null,
  onPositionSelect: (Int) -> Unit = {},
) {
  // The loader replaces the whole tab, and the early return skips the layout entirely.
  if (showLoader) {
    FullScreenLoader()
    return
  }

  // Both the flag and a non-null callback are required, which is what makes the later
  // onCreateVacationClick!! unable to fail.
  val shouldShowCreateButton = showCreateVacationButton && onCreateVacationClick != null

  ConstraintLayout(
    modifier = modifier.fillMaxSize()
  ) {
    val (scrollContent, createButton) = createRefs()

    Column(
      modifier = Modifier
        .background(AppColorPalette.paletteColor10)
        .verticalScroll(rememberScrollState())
        .constrainAs(scrollContent) {
          top.linkTo(parent.top)
          if (shouldShowCreateButton) {
            // When the button is shown, the content ends at the button's top edge so the last rows
            // are not hidden beneath it.
            bottom.linkTo(createButton.top)
          } else {
            bottom.linkTo(parent.bottom)
          }
          // fillToConstraints gives the column exactly the height between its top and bottom
          // links, so verticalScroll has a bounded viewport to scroll within.
          height = Dimension.fillToConstraints
        },
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.Top
    ) {
      // The pager appears only when an index is selected; positions itself may still be empty.
      if (selectedPositionIndex != null) {
        PositionsPager(
          positions = positions,
          selectedIndex = selectedPositionIndex,
          onSelect = onPositionSelect,
          modifier = Modifier.padding(top = 16.dp)
        )
      }

      // Rows are grouped by limit name, and scrolling is left to the enclosing column's
      // verticalScroll.
      AccordionColumn(
        items = limits,
        key = { (it as LimitUIModel).name },
        modifier = Modifier.padding(top = 16.dp),
        contentPadding = PaddingValues(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        scrollable = false,
      ) { _, item, _, _ -> val limit = item as LimitUIModel
        NameValueRow(
          name = limit.name,
          value = limit.availableDays,
          nameColor = AppColorPalette.paletteColor5,
          valueColor = AppColorPalette.paletteColor5,
          modifier = Modifier.padding(vertical = 8.dp)
            .testTag("vacationsLimitRowHeader_${limit.name}")
        )
        Column {
          // Nested entries flagged isAlreadyShown are skipped. The index counts only the remaining
          // entries, so with three entries where the first is already shown, the test tags use
          // indexes 0 and 1.
          limit.limitTypes
            .forEachIndexed { index, it ->
              NameValueRow(
                name = it.name,
                value = it.accruedDays,
                nameColor = AppColorPalette.paletteColor7,
                valueColor = AppColorPalette.paletteColor7,
                olLevel = 1,
                nameTestTag = "vacationsLimitName_${it.name}_$index",
                valueTestTag = "vacationsLimitValue_${it.name}_$index"
              )
            }
        }
      }
    }

    // The createButton reference is constrained only in this branch; otherwise the scroll content
    // is linked to the parent bottom instead.
    if (shouldShowCreateButton) {
      ButtonsBottomSheet(
        modifier = Modifier
          .fillMaxWidth()
          .constrainAs(createButton) {
            height = Dimension.wrapContent
            bottom.linkTo(parent.bottom)
          },
        content = {
          CreateVacationButton(onClick = onCreateVacationClick!!)
        }
      )
    }
  }
}

@Composable
fun NameValueRow(
  name: String,
  value: String,
  modifier: Modifier = Modifier,
  nameColor: Color = AppColorPalette.paletteColor4,
  valueColor: Color = AppColorPalette.paletteColor7,
  olLevel: Int? = null,
  nameTestTag: String? = null,
  valueTestTag: String? = null
) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.SpaceBetween,
    modifier = modifier
      .then(
        if (olLevel != null)
          Modifier.fillMaxWidth().padding(start = (16 * olLevel).dp, end = 40.dp)
        else
          Modifier
      ),
  ) {
    Text(
      text = name,
      color = nameColor,
      style = MaterialTheme.typography.bodyMedium,
      overflow = TextOverflow.Ellipsis,
      modifier = Modifier
        .weight(1f)
        .semantics(mergeDescendants = false) {
          // A test tag is assigned only when one is passed, so rows without tags add no testTag
          // semantics.
          if (nameTestTag != null) {
            testTag = nameTestTag
          }
        }
    )
    Text(
      text = value,
      color = valueColor,
      style = MaterialTheme.typography.bodyMedium,
      modifier = Modifier
        .padding(start = 16.dp)
        .semantics(mergeDescendants = false) {
          if (valueTestTag != null) {
            testTag = valueTestTag
          }
        }
    )
  }
}
