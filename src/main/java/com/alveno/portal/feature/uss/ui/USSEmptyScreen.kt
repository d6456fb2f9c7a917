/*
 * Draws an empty-list placeholder from a USSEmptyScreenType, which supplies three resource ids: an
 * image, a title and a description. The column stacks them and centres them both ways in the space
 * it gets.
 */
package com.alveno.portal.feature.uss.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.uss.USSEmptyScreenType

/**
 * What a USS list shows when it has no documents: the type's image, title and description.
 */
@Composable
fun USSEmptyScreen(type: USSEmptyScreenType, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain; the column then fills that space and pads it
    // by 24 dp, so centring happens inside the padding.
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // A null contentDescription marks the image as decorative for accessibility services; the
        // two texts carry the meaning.
        Image(painter = painterResource(type.imageResId), contentDescription = null)
        Text(
            text = stringResource(type.titleResId),
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        // The description gets a smaller top gap (8 dp) than the title's 16 dp.
        Text(
            text = stringResource(type.descriptionResId),
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}
