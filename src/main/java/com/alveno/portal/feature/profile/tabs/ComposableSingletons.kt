/*
 * Holds composable lambdas stored as top-level values: a bordered square card that shows one
 * org-structure entry's name, a preview body that feeds PositionsTab a fixed list of two sample
 * positions, and two empty default tab bodies. Because each is a val rather than a function, every
 * caller invokes the same lambda instance, and none of them keeps state between calls.
 */
package com.alveno.portal.feature.profile.tabs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.m0
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.theme.BorderColor
import uimodel.OrgStructureUIModel
import uimodel.PositionInfoUIModel
import uimodel.PositionUIModel

/**
 * Draws a rectangle with a 1 dp BorderColor border and no rounding, with the entry's name padded
 * 16 dp inside; the text also gets a semantics block that calls m0 with "OrgName".
 */
internal val orgItemCard: @Composable (OrgStructureUIModel) -> Unit = { orgItem ->
    Card(
        shape = RectangleShape,
        colors = CardDefaults.b(MaterialTheme.colorScheme.K()),
        border = BorderStroke(1.dp, BorderColor),
    ) {
        Text(
            text = orgItem.name,
            modifier = Modifier
                .padding(16.dp)
                .semantics { m0("OrgName") },
            style = MaterialTheme.typography.b(),
        )
    }
}

/**
 * Calls PositionsTab with false and one PositionInfoUIModel that wraps two fixed positions; each
 * position carries two org-structure entries, and only the first entry is flagged true.
 */
internal val positionsTabPreviewContent: @Composable () -> Unit = {
    PositionsTab(
        false,
        listOf(
            PositionInfoUIModel(
                PositionUIModel(
                    200727,
                    "Менеджер",
                    null,
                    "54456003",
                    "22.09.2020",
                    "(4 р. 1 міс.)",
                    "Штатний склад",
                    listOf(
                        OrgStructureUIModel(1898, "Подразделнеие_41001137", true),
                        OrgStructureUIModel(1137, "Подразделнеие_40004392", false),
                    ),
                    "м. Київ, вул. Прикладна, 1",
                ),
                PositionUIModel(
                    200876,
                    "Керівник департаменту з розвитку інформаційних технологій",
                    "6 розряд",
                    "46132135",
                    "22.09.2020",
                    "(4 р. 1 міс.)",
                    "Штатний склад",
                    listOf(
                        OrgStructureUIModel(1898, "Зразок Груп", true),
                        OrgStructureUIModel(1137, "Департамент з розвитку інформаційних систем", false),
                    ),
                    "м. Київ, вул. Прикладна, 1",
                ),
            )
        ),
    )
}

// Empty default tab contents
internal val firstTabDefaultContent: @Composable () -> Unit = {}

/**
 * Like firstTabDefaultContent, this emits nothing when invoked.
 */
internal val secondTabDefaultContent: @Composable () -> Unit = {}
