/*
 * An arrow button pointing one way (the profile's organisation card: down to expand, up to
 * collapse). Written from its callers: nothing in the sources declares it; it draws the arrow
 * button of AnimatedArrowButton with both ends in the one direction.
 */
package com.alveno.portal.feature.core.uicomponents.buttons.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveno.portal.feature.core.uicomponents.ArrowDirection

@Composable
fun ArrowIconButton(onClick: () -> Unit, direction: ArrowDirection, modifier: Modifier = Modifier) =
    AnimatedArrowButton(direction, direction, true, onClick, modifier)
