/*
 * Holds composable lambdas for the alternative auth screen as fields, so each is created once and
 * reused. lambda3 places lambda2 inside a Surface, and lambda2 renders
 * AlternativeAuthScreenContent with an empty callback. lambda1 draws a fixed 107 by 32 dp icon
 * with no content description.
 */
package com.alveno.portal.feature.auth.ui.chooseauth

import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.R.drawable as MiscResIds

object ComposableSingletons {

	object AlternativeAuthScreenKt {
		// Content of the OutlinedActionButton on the alternative auth screen
		val lambda1: @Composable o0_2.() -> Unit = {
			Icon(
				painter = painterResource(MiscResIds.alternativeAuthButtonIcon),
				contentDescription = null,
				modifier = Modifier.size(107.dp, 32.dp)
			)
		}

		val lambda2: @Composable () -> Unit = {
			AlternativeAuthScreenContent {}
		}

		val lambda3: @Composable () -> Unit = {
			Surface(content = lambda2)
		}
	}
}
