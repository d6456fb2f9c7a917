/*
 * A full-screen placeholder for a survey that cannot be shown. It puts an illustration, a title
 * and a centred message on a white card over the app's surface background. The layers nest so that
 * the Surface fills the space it is given, the Card fills the Surface apart from a top and bottom
 * inset, and a Box centres a wrap-height Column in the middle of the card. The screen has no state
 * and no callbacks, so it can only be left through the caller's own navigation.
 */
package com.alveno.portal.feature.survey.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.R

/**
 * Only the caller's modifier reaches the outer Surface, so the caller controls the screen's size
 * and placement. Every inner layer starts from a fresh Modifier.
 */
@Composable
fun SurveyNotFoundScreen(
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = AppColorPalette.surfaceBackground
    ) {
        // The card fills the surface except for 8dp at the top and 16dp at the bottom. Its white
        // container stands out from the surfaceBackground colour behind it.
        Card(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 8.dp, bottom = 16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // The Column fills the width but wraps its height, so align(Center) inside the Box
                // centres the whole group vertically. The horizontal padding keeps wrapped text
                // away from the card edges.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Color.Unspecified draws the drawable in its own colours instead of tinting
                    // it with the content colour. A null contentDescription marks the image as
                    // decorative for accessibility services.
                    Icon(
                        modifier = Modifier
                            .size(width = 300.dp, height = 168.dp),
                        painter = painterResource(R.drawable.surveyNotFound),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                    // The title keeps the titleSmall style, with only the font size raised to
                    // 18sp.
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = stringResource(R.string.surveyNotFoundTitle),
                        style = MaterialTheme.typography.titleSmall.copy(fontSize = 18.sp),
                    )
                    // TextAlign.Center centres each line when the message wraps onto several
                    // lines.
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = stringResource(R.string.surveyNotFoundMessage),
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * The preview renders the screen with the default modifier.
 */
@Composable
@Preview
private fun SurveyNotAvailableScreenPreview() {
    SurveyNotFoundScreen()
}
