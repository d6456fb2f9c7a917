/*
 * Shows a user's bitmap cropped into a circle, or a default avatar drawable when no bitmap is
 * given.
 */
package com.alveno.portal.feature.core.uicomponents

import android.graphics.Bitmap

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.alveno.portal.R

@Composable
fun UserAvatar(avatar: Bitmap?, modifier: Modifier = Modifier) {
	// A null avatar skips this branch and falls through to the run block.
	avatar?.let {
		Image(
			bitmap = avatar.asImageBitmap(),
			contentDescription = null,
			modifier = modifier
				.clip(CircleShape)
				.semantics {
					contentDescription = "UserPhoto"
				},
			contentScale = ContentScale.Crop
		)
	} ?: run {
		// The default drawable is neither clipped nor cropped. Its description differs from the
		// photo's, so the semantics tree shows which state is displayed.
		Image(
			painter = painterResource(R.drawable.ic_default_avatar),
			contentDescription = null,
			modifier = modifier.semantics {
				contentDescription = "DefaultPhoto"
			}
		)
	}
}
