/*
 * Renders a survey promotion as a decorative illustration above a title and a centered
 * description. It is an invoke operator on an object, declared as a ColumnScope extension, so a
 * caller inside a Column writes SurveyCardContent() to place it. An outer Box fills the space, and
 * the inner Column is centered in it with 16dp side padding.
 */
package com.alveno.portal.feature.survey.ui.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.R

object SurveyCardContent {

    @Composable
    operator fun ColumnScope.invoke() {
        // TopStart only affects children without their own alignment, and the inner Column sets
        // Center, so the content ends up in the middle of the filled area.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Unspecified tint keeps the drawable's own colors instead of Icon's default tint,
                // and a null description leaves the image out for accessibility services.
                Icon(
                    painter = painterResource(R.drawable.img_survey),
                    contentDescription = null,
                    modifier = Modifier.size(width = 300.dp, height = 168.dp),
                    tint = Color.Unspecified,
                )

                Text(
                    text = stringResource(R.string.title_promotional_text_survey),
                    modifier = Modifier.padding(top = 16.dp),
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = 18.sp
                    ),
                )
                // Centered alignment makes wrapped lines centered too, while the title above keeps
                // start alignment across its own lines.
                Text(
                    text = stringResource(R.string.description_promotional_text_survey),
                    modifier = Modifier.padding(top = 16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
