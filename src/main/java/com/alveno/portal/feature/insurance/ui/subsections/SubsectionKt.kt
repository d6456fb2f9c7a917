/*
 * Renders one numbered, collapsible subsection of the insurance form. A tappable header shows the
 * one-based number, the title, an optional status icon and an arrow, and reports taps through a
 * callback. The caller owns the expanded state, so the body appears only after the caller flips
 * isExpanded.
 */
package com.alveno.portal.feature.insurance.ui.subsections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alveno.portal.R

import com.alveno.portal.feature.core.uicomponents.ArrowDirection
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.animatedArrow
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.insurance.InsuranceStringIds
import com.alveno.portal.feature.insurance.ui.sections.SubsectionType

/**
 * Stateless: every flag comes from the caller, and the two lambdas are the only way taps leave
 * this function.
 */
@Composable
internal fun Subsection(
    index: Int,
    subsectionType: SubsectionType,
    isExpanded: Boolean,
    isLast: Boolean,
    hasCheckedMark: Boolean,
    hasWarningMark: Boolean,
    onExpendButtonClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        // The whole padded header row is the tap target, not just the arrow.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onExpendButtonClick() }
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The index is zero-based, so index 0 shows as "1. " plus the title; weight 1f gives
            // the title whatever width the icons leave.
            Text(
                text = "${index + 1}. ${stringResource(subsectionType.title)}",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall,
            )

            // The checked mark wins when both flags are true; with neither, no icon or its padding
            // is drawn.
            val trailingIconId: Int? = when {
                hasCheckedMark -> R.drawable.icCheckedMark
                hasWarningMark -> R.drawable.icWarningMark
                else -> null
            }

            trailingIconId?.let {
                // Color.Unspecified keeps the drawable's own colours, and the null description
                // marks the icon as decorative.
                Icon(
                    painter = painterResource(id = trailingIconId),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 14.dp),
                    tint = Color.Unspecified,
                )
            }

            // The start image, Up, is chosen while collapsed and Down once expanded.
            animatedArrow(
                directionStart = ArrowDirection.Up,
                directionEnd = ArrowDirection.Down,
                isExpanded = !isExpanded,
                modifier = Modifier.padding(start = 8.dp),
                color = AppColorPalette.paletteColor24
            )
        }
        if (isExpanded) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
            ) {
                content()
                // Every subsection but the last ends with a Next button calling onNextClick; the
                // last gets the same 24 dp as empty space.
                if (!isLast) {
                    OutlinedActionButtonResId(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        textResId = InsuranceStringIds.nextButtonLabel,
                        onClick = onNextClick,
                    )
                } else {
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }
    }
}
