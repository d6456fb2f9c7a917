/*
 * Shows a full-width promo banner: a Material 3 card in the theme's surfaceVariant colour holding
 * a drawable image that calls onOpenClick when tapped.
 */
package com.alveno.portal.feature.home.promos

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
fun PromoWidget(
    imageResId: Int,
    onOpenClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        ), modifier = modifier.fillMaxWidth()
    ) {
        // FillBounds stretches the drawable to the image's bounds without keeping its aspect
        // ratio. The null description marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(imageResId),
            contentScale = ContentScale.FillBounds,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onOpenClick() },
        )
    }
}
