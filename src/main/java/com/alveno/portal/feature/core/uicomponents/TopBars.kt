/*
 * Draws a centered top app bar with a one-line title inside a Surface that supplies the shadow.
 * The Boolean flags decide which icons appear: a logo and one back-or-close button share the
 * leading slot, and an optional close button trails the caller's actions. Every navigation button
 * calls the same onNavigateBackClick callback.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.ads.ui.ActionButtonAlt
import com.alveno.portal.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
	text: String,
	showLogo: Boolean,
	modifier: Modifier = Modifier,
	showBackButton: Boolean = false,
	showStartCloseButton: Boolean = false,
	showEndCloseButton: Boolean = false,
	hasElevation: Boolean = true,
	onNavigateBackClick: () -> Unit = {},
	actions: @Composable RowScope.() -> Unit = {}
) {
	// The shadow comes from the Surface, so with hasElevation false the bar is flat at 0.dp. The
	// caller's modifier sizes and places the Surface, not the app bar inside it.
	Surface(
		shadowElevation = if (hasElevation) 4.dp else 0.dp,
		modifier = modifier
	) {
		CenterAlignedTopAppBar(
			title = {
				Text(
					text = text,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					style = MaterialTheme.typography.titleLarge
				)
			},
			navigationIcon = {
				if (showLogo) {
					Icon(
						painter = painterResource(R.drawable.ic_logo),
						contentDescription = null,
						tint = Color.White,
						modifier = Modifier.padding(start = 16.dp)
					)
				}
				if (showBackButton || showStartCloseButton) {
					// If both showBackButton and showStartCloseButton are true, only the back
					// arrow is drawn. The logo can appear beside it.
					ActionButtonAlt(
						iconRes = if (showBackButton) R.drawable.ic_arrow_back else R.drawable.ic_close,
						onClick = onNavigateBackClick,
						modifier = Modifier.semantics {
							// This description is a fixed string that matches the icon chosen
							// above.
							contentDescription = if(showBackButton) "BackButton" else "CloseButton"
						},
						size = 48.dp
					)
				}
			},
			actions = {
				actions()
				if (showEndCloseButton) {
					// The caller's actions come first, so this close button is always last. It
					// calls onNavigateBackClick as well, so the handler can't tell it apart from
					// the back button.
					ActionButtonAlt(
						iconRes = R.drawable.ic_close,
						onClick = onNavigateBackClick,
						modifier = Modifier.semantics {
							contentDescription = "CloseButton"
						},
						size = 48.dp
					)
				}
			}
		)
	}
}
